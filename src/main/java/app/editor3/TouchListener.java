/*
 * Touch dispatcher for three kinds of targets, chosen by kind, with target holding the view or
 * handler. Kind 0 turns a press or drag on a CustomVolumeSeekbar into progress from the angle of
 * the touch around its centre. Kind 1 drags or resizes the watermark rectangle of EditAndPlayView:
 * press flags are set on ACTION_DOWN, used on ACTION_MOVE and cleared on ACTION_UP. Any other kind
 * marks quick successive taps on a TapHandler and calls its onTap. Per-gesture state lives in the
 * target objects.
 */
package app.editor3;

import app.crashreport.AppUtils;
import app.touch.TapHandler;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.jalrizo.watermark_video_editor.views.CustomVolumeSeekbar;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int i,  Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                int i = CustomVolumeSeekbar.DEFAULT_PROGRESS;
                CustomVolumeSeekbar seekbar = (CustomVolumeSeekbar) this.target;
                Intrinsics.checkNotNullParameter(seekbar, "this$0");
                Integer seekbarAction = event != null ? Integer.valueOf(event.getAction()) : null;
                Rect bounds = seekbar.bounds;
                // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE, so a press and every drag step
                // both set progress and return true to keep the gesture; other actions return
                // false.
                if (seekbarAction != null && seekbarAction.intValue() == 0) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // The centre is half of bounds.right and bounds.bottom, and the reference
                    // point sits on the right edge at that height; for example, bounds
                    // (0,0,200,100) give centre (100,50) and reference (200,50). The angle is
                    // truncated to int.
                    seekbar.setProgress((int) AppUtils.angleBetween(new Point(bounds.right / 2, bounds.bottom / 2), new Point(bounds.right, bounds.bottom / 2), new Point(x, y)));
                    return true;
                }
                if (seekbarAction != null && seekbarAction.intValue() == 2) {
                    int x2 = (int) event.getX();
                    int y2 = (int) event.getY();
                    seekbar.setProgress((int) AppUtils.angleBetween(new Point(bounds.right / 2, bounds.bottom / 2), new Point(bounds.right, bounds.bottom / 2), new Point(x2, y2)));
                    return true;
                }
                return false;
            case 1:
                int i2 = EditAndPlayView.NONE;
                EditAndPlayView editView = (EditAndPlayView) this.target;
                Intrinsics.checkNotNullParameter(editView, "this$0");
                Integer viewAction = event != null ? Integer.valueOf(event.getAction()) : null;
                Rect watermark = editView.watermarkRect;
                if (viewAction != null && viewAction.intValue() == 0) {
                    editView.pressedX = event.getX();
                    float touchY = event.getY();
                    editView.pressedY = touchY;
                    float touchX = editView.pressedX;
                    Rect sizeHandle = editView.sizeHandleRect;
                    // This test is independent of the ones below, so a press inside both the size
                    // handle and the rotate handle or watermark sets two flags.
                    if (touchX >= sizeHandle.left && touchX <= sizeHandle.right && touchY >= sizeHandle.top && touchY <= sizeHandle.bottom) {
                        editView.pressedOnSize = true;
                    }
                    Rect rotateHandle = editView.rotateHandleRect;
                    // The rotate handle takes priority over the body: pressedOnArea is set only
                    // for presses outside the rotate handle.
                    if (touchX >= rotateHandle.left && touchX <= rotateHandle.right && touchY >= rotateHandle.top && touchY <= rotateHandle.bottom) {
                        editView.pressedOnRotate = true;
                    } else if (touchX >= watermark.left && touchX <= watermark.right && touchY >= watermark.top && touchY <= watermark.bottom) {
                        editView.pressedOnArea = true;
                    }
                    return true;
                }
                // ACTION_MOVE applies the movement since the last recorded point, and the point is
                // reset at the end, so each step adds only its own increment.
                if (viewAction != null && viewAction.intValue() == 2) {
                    float currentX = event.getX();
                    float dx = currentX - editView.pressedX;
                    float currentY = event.getY();
                    float dy = currentY - editView.pressedY;
                    // Resizing wins over moving: right and bottom follow the pointer while left
                    // and top stay fixed, and the rotate flag blocks moving. Deltas are truncated
                    // toward zero, so dx 10.8 moves an edge by 10.
                    if (editView.pressedOnSize) {
                        watermark.right += (int) dx;
                        watermark.bottom += (int) dy;
                        editView.updateHandles();
                    } else if (!editView.pressedOnRotate && editView.pressedOnArea) {
                        // For example, a press at (100,100) followed by a move to (110,95) gives
                        // dx 10 and dy -5, which shifts the whole rectangle 10 right and 5 up.
                        watermark.left += (int) dx;
                        watermark.right += (int) dx;
                        watermark.top += (int) dy;
                        watermark.bottom += (int) dy;
                        editView.updateHandles();
                    }
                    editView.postInvalidate();
                    editView.pressedX = event.getX();
                    editView.pressedY = event.getY();
                    return true;
                }
                // ACTION_UP clears all three flags so the next gesture starts from a fresh hit
                // test.
                if (viewAction != null && viewAction.intValue() == 1) {
                    editView.pressedOnArea = false;
                    editView.pressedOnSize = false;
                    editView.pressedOnRotate = false;
                    return true;
                }
                // Any other action, or a null event, still returns true, so this view keeps the
                // whole gesture.
                return true;
            default:
                TapHandler inlineRecyclerview = (TapHandler) this.target;
                inlineRecyclerview.getClass();
                int action = event.getAction();
                if (action == 1) {
                    // A tap counts as quick only within 300 ms of the previous one
                    long elapsed = System.currentTimeMillis() - inlineRecyclerview.lastTapTime;
                    boolean z = false;
                    if (elapsed < 0 || elapsed > 300) {
                        z = true;
                    }
                    if (z) {
                        // doubleTap is cleared only for slow taps; a quick tap keeps the true left
                        // by the previous tap, so it holds the quick result while onTap runs. For
                        // example, taps at 800 and 1000 ms give an elapsed time of 200 and leave
                        // doubleTap true.
                        inlineRecyclerview.doubleTap = false;
                    }
                    inlineRecyclerview.onTap();
                    // Set after onTap so that only the elapsed check on the next ACTION_UP can
                    // clear it; lastTapTime becomes that check's reference.
                    inlineRecyclerview.doubleTap = true;
                    inlineRecyclerview.lastTapTime = System.currentTimeMillis();
                }
                // Returns false so the event still goes on to the view's own handling.
                return false;
        }
    }
}
