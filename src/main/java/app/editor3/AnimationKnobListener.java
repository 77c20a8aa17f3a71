/*
 * Stores the two references as plain Object fields and declares no methods, so any behaviour comes
 * from the code that reads them back.
 */
package app.editor3;

/** The old animation fragment's knob listener: the fragment and its delay holder. */
public final class AnimationKnobListener implements SeekListener {
    public final Object fragment;
    public final Object delay;

    public AnimationKnobListener(Object fragment, Object delay) {
        this.fragment = fragment;
        this.delay = delay;
    }
}
