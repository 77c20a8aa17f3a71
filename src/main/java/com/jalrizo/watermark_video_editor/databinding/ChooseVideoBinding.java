/*
 * Looks up the two cards of choose_video once, at bind time. The constructor is private, so bind
 * is the only way in.
 */
package com.jalrizo.watermark_video_editor.databinding;

import android.view.View;

import com.jalrizo.watermark_video_editor.R;

import databinding.Views;

/** Binding of choose_video. */
public class ChooseVideoBinding {
    public final View pickVideoCard;
    public final View secondaryCard;

    private ChooseVideoBinding(View root) {
        // A missing id throws at bind, so callers need not null-check the cards.
        this.pickVideoCard = Views.require(root, R.id.pickVideoCard);
        this.secondaryCard = Views.require(root, R.id.secondaryCard);
    }

    public static ChooseVideoBinding bind(View root) {
        return new ChooseVideoBinding(root);
    }
}
