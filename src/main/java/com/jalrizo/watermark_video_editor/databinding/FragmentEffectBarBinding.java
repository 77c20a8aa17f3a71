/*
 * Binds the two seek bars of fragment_effect_bar, their labels and the range slider, each by
 * required lookup, so a missing id fails at bind. The seek bars and timeRangeSlider stay
 * reassignable, but rangeSlider does not.
 */
package com.jalrizo.watermark_video_editor.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.jalrizo.watermark_video_editor.R;

import databinding.Views;

/** Binding of fragment_effect_bar; the range slider is also set as timeRangeSlider. */
public class FragmentEffectBarBinding {
    public SeekBar alphaSeekBar;
    public SeekBar speedSeekBar;
    public RangeSlider timeRangeSlider;
    public final RangeSlider rangeSlider;
    public final TextView alphaLabel;
    public final TextView speedLabel;

    private FragmentEffectBarBinding(View root) {
        this.alphaSeekBar = Views.require(root, R.id.alphaSeekBar);
        this.alphaLabel = Views.require(root, R.id.alphaLabel);
        this.speedSeekBar = Views.require(root, R.id.speedSeekBar);
        this.speedLabel = Views.require(root, R.id.speedLabel);
        // Both fields start out as the same slider. Reassigning timeRangeSlider later leaves
        // rangeSlider on the original.
        this.rangeSlider = this.timeRangeSlider = Views.require(root, R.id.rangeSlider);
    }

    public static FragmentEffectBarBinding bind(View root) {
        return new FragmentEffectBarBinding(root);
    }
}
