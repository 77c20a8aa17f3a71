/*
 * Preview overlay that either stretches a live frame over the whole view or, when not live, draws
 * a watermark bitmap in watermarkRect with a resize icon at its bottom-right corner. The
 * watermark's position is exchanged with a BoundsListener in thousandths of the view size.
 * setWatermark() converts such bounds to pixels, updateHandles() places the handles and reports
 * the pixels back in thousandths, and onSizeChanged() rescales the rect when the view size
 * changes. Touch input goes to a TouchListener, and the pressed fields hold state exposed through
 * getters and setters.
 */
package com.jalrizo.watermark_video_editor.views;

import app.editor3.BoundsListener;
import app.editor3.TouchListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public final class EditAndPlayView extends View {
    public static final int NONE = 0;
    public final Rect sizeHandleRect;
    public Bitmap liveFrame;
    public boolean pressedOnArea;
    public BoundsListener listener;
    public boolean live;
    public final Paint paint;
    public Bitmap sizeIcon;
    public Bitmap watermark;
    public boolean pressedOnRotate;
    public final Rect viewRect;
    public final Rect watermarkRect;
    public final Rect rotateHandleRect;
    /**
     * Source rect covering the whole watermark bitmap, set in setWatermark().
     */
    public final Rect watermarkSrcRect;
    /**
     * Current size in pixels, 0 until the first onSizeChanged().
     */
    public int viewHeight;
    public float pressedX;
    public float pressedY;
    public boolean pressedOnSize;
    public int viewWidth;

    public EditAndPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewRect = new Rect(0, 0, 0, 0);
        this.watermarkRect = new Rect(0, 0, 250, 250);
        // These handle values are overwritten when updateHandles() runs at the end of the
        // constructor.
        this.sizeHandleRect = new Rect(225, 225, 275, 275);
        this.rotateHandleRect = new Rect(-25, 225, 25, 275);
        this.watermarkSrcRect = new Rect(0, 0, 0, 0);
        Paint paint = new Paint();
        // -65536 is opaque red; this paint is passed when drawing the watermark bitmap.
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        Paint extraPaint = new Paint();
        extraPaint.setColor(-16711936);

        extraPaint.setStyle(Paint.Style.FILL);
        extraPaint = new Paint();
        extraPaint.setColor(-16776961);

        extraPaint.setStyle(Paint.Style.FILL);
        this.updateHandles();
        this.setOnTouchListener(new TouchListener(1, this));
    }

    public final void setWatermark(BoundsListener listener,
                                   Bitmap watermark,
                                   Rect bounds,
                                   Bitmap sizeIc) {
        this.listener = listener;
        this.watermark = watermark;
        this.sizeIcon = sizeIc;
        // watermark must be non-null; its full size becomes the source rect, so the whole bitmap
        // is drawn.
        this.watermarkSrcRect.right = watermark.getWidth();
        this.watermarkSrcRect.bottom = watermark.getHeight();

        // Bounds are given in thousandths of the view size. Until the view has a size they are kept
        // as they are, and the first onSizeChanged converts them.
        int width = this.viewWidth > 0 ? this.viewWidth : 1000;
        int height = this.viewHeight > 0 ? this.viewHeight : 1000;
        // Left 100 on a 1080-pixel-wide view gives 108; the int cast truncates any fraction.
        this.watermarkRect.left = (int) (bounds.left * width / 1000.0f);
        // Top 200 on a 1600-pixel-high view gives 320 px.
        this.watermarkRect.top = (int) (bounds.top * height / 1000.0f);
        this.watermarkRect.right = (int) (bounds.right * width / 1000.0f);
        this.watermarkRect.bottom = (int) (bounds.bottom * height / 1000.0f);

        // updateHandles() also reports the new bounds, so once the view has a size the listener
        // hears of every setWatermark().
        this.updateHandles();
        this.postInvalidate();
    }

    public final void updateHandles() {
        float density = this.getContext()
                .getResources()
                .getDisplayMetrics().density;
        // A 16 dp radius at density 2.0 is 32 px, giving 64-pixel square handles centered on the
        // watermark's corners.
        int handleRadius = (int) (16f * density);

        // Size handle in bottom right
        this.sizeHandleRect.left = this.watermarkRect.right - handleRadius;
        this.sizeHandleRect.top = this.watermarkRect.bottom - handleRadius;
        this.sizeHandleRect.right = this.watermarkRect.right + handleRadius;
        this.sizeHandleRect.bottom = this.watermarkRect.bottom + handleRadius;

        // Rotate handle in bottom left
        this.rotateHandleRect.left = this.watermarkRect.left - handleRadius;
        this.rotateHandleRect.top = this.watermarkRect.bottom - handleRadius;
        this.rotateHandleRect.bottom = this.watermarkRect.bottom + handleRadius;
        this.rotateHandleRect.right = this.watermarkRect.left + handleRadius;

        // Nothing is reported before the view has a size, so the listener keeps its bounds.
        if (this.listener != null && this.viewWidth > 0 && this.viewHeight > 0) {
            // Converting back truncates, so a right edge of 1079 on a 1080 view reports 999 rather
            // than 999.07.
            Rect resultBounds = new Rect(
                    (int) (this.watermarkRect.left / (float) this.viewWidth * 1000.0f),
                    (int) (this.watermarkRect.top / (float) this.viewHeight * 1000.0f),
                    (int) (this.watermarkRect.right / (float) this.viewWidth * 1000.0f),
                    (int) (this.watermarkRect.bottom / (float) this.viewHeight * 1000.0f)
            );
            this.listener.onBoundsChanged(resultBounds);
        }
    }


    public final float getPressedX() {
        return this.pressedX;
    }

    public final void setPressedX(float pressedX) {
        this.pressedX = pressedX;
    }

    public final float getPressedY() {
        return this.pressedY;
    }

    public final void setPressedY(float pressedY) {
        this.pressedY = pressedY;
    }

    public final boolean getPressedOnSize() {
        return this.pressedOnSize;
    }

    public final void setPressedOnSize(boolean pressedOnSize) {
        this.pressedOnSize = pressedOnSize;
    }

    public final boolean getPressedOnArea() {
        return this.pressedOnArea;
    }

    public final void setPressedOnArea(boolean pressedOnArea) {
        this.pressedOnArea = pressedOnArea;
    }

    public final boolean getPressedOnRotate() {
        return this.pressedOnRotate;
    }

    public final void setPressedOnRotate(boolean pressedOnRotate) {
        this.pressedOnRotate = pressedOnRotate;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawColor(0);

        // In live mode only the frame is drawn, or nothing when liveFrame is null; the watermark
        // and handle are hidden.
        if (this.live) {
            if (this.liveFrame != null) {
                canvas.drawBitmap(this.liveFrame, null, this.viewRect, null);
            }
        } else if (this.watermark != null && this.sizeIcon != null) {
            canvas.drawBitmap(this.watermark, this.watermarkSrcRect, this.watermarkRect, paint);
            canvas.drawBitmap(this.sizeIcon, null, this.sizeHandleRect, null);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The rect is converted with the old size (1000 before the first layout, as setWatermark
        // keeps it), so the watermark keeps its fraction of the view.
        float oldWidth = oldw > 0 ? oldw : 1000.0f;
        float oldHeight = oldh > 0 ? oldh : 1000.0f;
        // viewWidth and viewHeight are updated before setWatermark() runs, so the thousandths
        // become pixels for the new size; for example, left 108 on a 1080 view becomes 100 and
        // then 72 on a 720 view.
        this.viewWidth = w;
        this.viewHeight = h;
        this.viewRect.right = w;
        this.viewRect.bottom = h;
        BoundsListener listener = this.listener;
        if (listener != null) {
            Bitmap watermark = this.watermark;
            if (watermark != null) {
                Rect watermarkRect = this.watermarkRect;
                Rect bounds = new Rect(
                        (int) ((float) watermarkRect.left / oldWidth * 1000.0f),
                        (int) ((float) watermarkRect.top / oldHeight * 1000.0f),
                        (int) ((float) watermarkRect.right / oldWidth * 1000.0f),
                        (int) ((float) watermarkRect.bottom / oldHeight * 1000.0f)
                );
                this.setWatermark(listener, watermark, bounds, this.sizeIcon);
            }
        }

        super.onSizeChanged(w, h, oldw, oldh);
        this.postInvalidate();
    }

    public final void setLive(boolean live) {
        // Only the flag changes; nothing is redrawn until the next invalidate.
        this.live = live;
    }
}
