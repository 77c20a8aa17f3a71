/*
 * Hands the view-model factory's inputs out of the activity component in one call.
 */
package factories;

/** The activity component's entry point to what the view-model factory needs. */
public interface ActivityEntryPoint {
    ViewModelFactoryParts getViewModelFactoryParts();
}
