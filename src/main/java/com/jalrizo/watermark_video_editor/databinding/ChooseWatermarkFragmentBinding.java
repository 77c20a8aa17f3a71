/*
 * Finds the views of choose_watermark_fragment under root through Views.require, which throws if
 * any is absent. The final fields are fixed at bind. progressBar is also found here but stays
 * reassignable. actionButton is not looked up here and starts null.
 */
package com.jalrizo.watermark_video_editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrizo.watermark_video_editor.R;

import databinding.Views;

/** Binding of choose_watermark_fragment. */
public class ChooseWatermarkFragmentBinding {
    public ImageButton actionButton;
    public ProgressBar progressBar;
    public final VideoView videoView;
    public final View button;
    public final View button1;
    public final View button2;
    public final View button3;
    public final RecyclerView recyclerView;

    /**
     * The lookups run in this order, so when several views are missing the first one in this order
     * is the one reported.
     */
    private ChooseWatermarkFragmentBinding(View root) {
        this.videoView = Views.require(root, R.id.videoView);
        this.button = Views.require(root, R.id.button);
        this.button1 = Views.require(root, R.id.button1);
        this.button2 = Views.require(root, R.id.button2);
        this.button3 = Views.require(root, R.id.button3);
        this.recyclerView = Views.require(root, R.id.recyclerView);
        this.progressBar = Views.require(root, R.id.progressBar);
    }

    public static ChooseWatermarkFragmentBinding bind(View root) {
        return new ChooseWatermarkFragmentBinding(root);
    }
}
