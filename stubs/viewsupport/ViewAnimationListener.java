// Stands in for core's ViewPropertyAnimatorCompat listener wrapper (a listener bound to its view).
package viewsupport;

public interface ViewAnimationListener {
    void onStart();

    void onEnd();

    void onCancel();
}
