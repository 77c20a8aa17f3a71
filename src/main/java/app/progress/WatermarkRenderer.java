/*
 * Builds a transparent overlay bitmap the size of the video frame and paints a decoded watermark
 * image into a rectangle taken from the user input. The constructor turns the input into pixel
 * bounds, a velocity and an adjusted animation period, and draws the first frame. drawFrame then
 * moves that same rectangle on each call and redraws into the same bitmap. Position therefore
 * carries over between calls, and callers all get one shared bitmap that the next call overwrites.
 */
package app.progress;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.jalrizo.watermark_video_editor.model.UserInput;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkRenderer {
    public final UserInput input;
    /**
     * Mutable: drawFrame shifts it in place, so it holds the current position, not the starting
     * one.
     */
    public final Rect bounds;
    public final Bitmap watermark;
    public final Canvas canvas;
    public final Paint paint;
    public final int width;
    public final int height;
    public final int boundsWidth;
    public final int boundsHeight;
    public final Bitmap bitmap;
    public int velocityX;
    public int velocityY;
    /**
     * Starts at zero, so the first animated frame's elapsed time equals its timestamp.
     */
    public long lastFrameTime;

    public WatermarkRenderer(int width, int height, UserInput input, ContentResolver contentResolver) {
        this.width = width;
        this.height = height;
        this.input = input;
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(frame, "createBitmap(...)");
        this.bitmap = frame;
        this.canvas = new android.graphics.Canvas(this.bitmap);
        this.paint = new android.graphics.Paint(1);
        // The input's edges are given in thousandths of the frame size.
        this.bounds = new android.graphics.Rect((int) ((input.getLeft() / 1000.0F) * ((float) width)), (int) ((input.getTop() / 1000.0F) * ((float) height)), (int) ((input.getRight() / 1000.0F) * ((float) width)), (int) ((input.getBottom() / 1000.0F) * ((float) height)));
        // Size is fixed here; wrapping in drawFrame rebuilds the far edge from it.
        this.boundsWidth = this.bounds.right - this.bounds.left;
        this.boundsHeight = this.bounds.bottom - this.bounds.top;
        // Velocity is a unit vector scaled by 1000: angle 0 gives (1000, 0), and angle 90 gives
        // (0, 1000) after truncation.
        this.velocityX = (int) (Math.cos((input.getAnim().getDirAngle() * 3.141592653589793d) / 180) * ((double) 1000));
        this.velocityY = (int) (Math.sin((input.getAnim().getDirAngle() * 3.141592653589793d) / 180) * ((double) 1000));
        // Overwrites the input's duration: speed 2 turns 4000 into 2000, and speed 0 sets a huge
        // period so the watermark barely moves.
        input.getAnim().setDuration(input.getSpeed() == 0.0F ? 1000000000L : (long) (input.getAnim().getDuration() / input.getSpeed()));
        // Alpha is clamped to 0..255, so 300 becomes 255.
        this.paint.setAlpha(java.lang.Math.max(0, java.lang.Math.min(255, input.getAlpha())));
        android.graphics.Bitmap decoded = null;
        try (android.os.ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(android.net.Uri.parse(input.getWmUri()), "r")) {
            Intrinsics.checkNotNull(descriptor);
            decoded = android.graphics.BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
        } catch (java.lang.Exception e) {
            // A failed open or decode is only printed; watermark stays null and nothing is drawn.
            e.printStackTrace();
        }
        this.watermark = decoded;
        android.graphics.Bitmap bitmap = this.watermark;
        if (bitmap != null) {
            this.canvas.drawBitmap(bitmap, (android.graphics.Rect) null, this.bounds, this.paint);
        }
    }

    // Returns the overlay frame for the given time, moving the watermark when it is animated.
    public final android.graphics.Bitmap drawFrame(long time) {
        if (this.input.getAnim().getNoAnimation()) {
            return this.bitmap;
        }
        // Clears the shared bitmap, so times outside the start and end window yield a fully
        // transparent frame.
        this.canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        if (time >= this.input.getStartTime() && time <= this.input.getEndTime()) {
            long elapsed = time - this.lastFrameTime;
            this.lastFrameTime = time;
            // Fraction of one period covered since the last call: 40 ms of a 4000 ms period gives
            // 0.01.
            float duration = ((float) (elapsed % this.input.getAnim().getDuration())) / ((float) this.input.getAnim().getDuration());
            android.graphics.Rect rect = this.bounds;
            // With velocityX 1000 and width 1920, 0.01 moves the rectangle 19 px.
            int offsetX = (int) (this.velocityX * this.width * duration / 1000.0F);
            rect.left = rect.left + offsetX;
            rect.right += offsetX;
            int offsetY = (int) (this.velocityY * this.height * duration / 1000.0F);
            rect.top = rect.top + offsetY;
            rect.bottom += offsetY;
            if (this.input.getAnim().getReflex()) {
                // Bounce off the frame edges.
                if (this.bounds.left < 0 || this.bounds.right > this.width) {
                    // Only the sign flips; the rectangle stays past the edge this frame and heads
                    // back on the next.
                    this.velocityX *= -1;
                }
                if (this.bounds.top < 0 || this.bounds.bottom > this.height) {
                    this.velocityY *= -1;
                }
            } else {
                // Wrap around to the opposite edge once the watermark leaves the frame.
                if (rect.left > this.width) {
                    // With width 1920, boundsWidth 200 and left 1930, right becomes 10 and left
                    // -190, so the watermark re-enters from the left edge.
                    rect.right = rect.left - this.width;
                    rect.left = rect.right - this.boundsWidth;
                } else {
                    int right = rect.right;
                    if (right < 0) {
                        rect.left = this.width - (-right);
                        rect.right = rect.left + this.boundsWidth;
                    }
                }
                if (rect.top > this.height) {
                    rect.bottom = rect.top - this.height;
                    rect.top = rect.bottom - this.boundsHeight;
                } else {
                    int bottom = rect.bottom;
                    if (bottom < 0) {
                        rect.top = this.height - (-bottom);
                        rect.bottom = rect.top + this.boundsHeight;
                    }
                }
            }
            android.graphics.Bitmap bitmap = this.watermark;
            if (bitmap != null) {
                this.canvas.drawBitmap(bitmap, (android.graphics.Rect) null, this.bounds, this.paint);
            }
        }
        return this.bitmap;
    }

    public final android.graphics.Bitmap renderFrame(long time) {
        return drawFrame(time);
    }
}
