package factories;

/** L3.a_2, the activity entry point, as the home screen looks it up. */
public interface ActivityEntryPoint extends L3.a_2 {
}
