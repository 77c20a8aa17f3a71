/*
 * Holds tap timing state per handler in public fields, which subclasses read when onTap runs.
 */
package app.touch;

/** Receives taps from TouchListener; doubleTap tells whether this tap came soon after the last. */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean doubleTap;

    public abstract void onTap();
}
