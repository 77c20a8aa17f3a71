// Stands in for androidx.transition's Transition as its end listener sees it (end() is restricted).
package transitions;

public interface TransitionController {
    void finish();
}
