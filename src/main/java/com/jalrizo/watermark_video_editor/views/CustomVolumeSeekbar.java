/*
 * Round knob view that draws one bitmap rotated by angle degrees, with touches handled by a
 * TouchListener. setProgress() stores the angle and redraws. When a listener is set, it also
 * pushes the angle to an AnimationFragmentOld's animation view and schedules a delayed apply on
 * the main thread.
 */
package com.jalrizo.watermark_video_editor.views;

import app.editor.DelayedApplyRunnable;

import app.editor3.SeekListener;
import app.editor3.TouchListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.editor3.AnimationKnobListener;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.screens.AnimationFragmentOld;

import m4.l_2;

public final class CustomVolumeSeekbar extends View {
    public static final int DEFAULT_PROGRESS = 0;
    public int angle;
    public final Bitmap bitmap;
    public final Rect bounds;
    public SeekListener listener;

    public CustomVolumeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new TouchListener(0, this));
        Resources resources = context.getResources();
        Bitmap decodeResource = BitmapFactory.decodeResource(resources, R.drawable.ic_volume);
        this.bitmap = decodeResource;
        // getWidth() and getHeight() are still 0 here; onSizeChanged() fills in the real right and
        // bottom.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public final SeekListener getListener() {
        return this.listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Draw the knob rotated around the view center, then undo the rotation
        float f = ((float) this.angle) + 90.0f;
        // With angle 30 the canvas turns 120 degrees about the center of bounds; the pivot uses
        // integer halves, so a 101-pixel width pivots at 50.
        canvas.rotate(f, this.bounds.right / 2, this.bounds.bottom / 2);
        canvas.drawBitmap(this.bitmap, null, this.bounds, null);
        canvas.rotate(-f, this.bounds.right / 2, this.bounds.bottom / 2);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.bounds.right = w;
        this.bounds.bottom = h;
        // The bitmap is stretched to fill the whole view at its new size.
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public final void setListener(SeekListener seekListener) {
        this.listener = seekListener;
    }

    /**
     * Same effect as setListener().
     */
    public final void setMyListener(SeekListener l) {
        this.listener = l;
    }

    public final void setProgress(int i) {
        this.angle = i;
        // postInvalidate() also works when called off the UI thread.
        postInvalidate();
        SeekListener seekListener = this.listener;
        if (seekListener != null) {
            // The listener must be an AnimationKnobListener; any other SeekListener throws ClassCastException here.
            AnimationKnobListener callback = (AnimationKnobListener) seekListener;
            AnimationFragmentOld fragment = (AnimationFragmentOld) callback.fragment;
            // The animation view is updated at once, while the apply step waits delay.i
            // milliseconds.
            fragment.animationView.setDirAngle(i);
            l_2 delay = (l_2) callback.delay;
            // Each call posts its own runnable and none is removed, so repeated progress changes
            // schedule one apply per change.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedApplyRunnable(fragment, delay, 2),
                    delay.i
            );
        }
    }
}
