package homescreen;

/** The fragment component as MyCreationFragment looks it up. */
public interface FragmentEntryPoint {
}
