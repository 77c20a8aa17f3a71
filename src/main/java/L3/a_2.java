package L3;

/** Hilt's activity entry point to the view-model factory, looked up by this type. */
public interface a_2 {
}
