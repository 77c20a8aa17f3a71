/*
 * Preview dialog that binds a status text, a progress bar, a play button and a video view from its
 * layout and exposes them through getters. A stores the four views. It wires the play button to
 * ActionClickListener and video completion to ReplayCompletionListener, both given this fragment.
 * W builds the dialog and attaches BottomSheetShowListener.
 */
package app.editor3;

import app.editor.ActionClickListener;
import app.editor.ReplayCompletionListener;

import app.editor2.EditorViewModel2;

import J1.m_2;
import J1.ChooserDialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom-sheet dialog that plays the processed video. It is tied to a view model whose scope is
 * cancelled when the dialog is dismissed.
 */
public final class VideoPreviewFragment extends ChooserDialog {
    /**
     * Supplies the coroutine scope that onDismiss cancels; the constructor requires it to be
     * non-null.
     */
    public final EditorViewModel2 listener;
    /**
     * These four fields stay null until A runs, so a getter called earlier returns null.
     */
    public TextView statusText;
    public ProgressBar progressBar;
    public ImageButton playButton;
    public VideoView videoView;

    public VideoPreviewFragment( EditorViewModel2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override 
    public final View A( LayoutInflater layoutInflater,  ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131492902, viewGroup, false);
        Intrinsics.checkNotNull(view);
        View foundStatus = view.findViewById(2131296861);
        Intrinsics.checkNotNullExpressionValue(foundStatus, "findViewById(...)");
        this.statusText = (TextView) foundStatus;
        View foundProgress = view.findViewById(2131296685);
        Intrinsics.checkNotNullExpressionValue(foundProgress, "findViewById(...)");
        this.progressBar = (ProgressBar) foundProgress;
        View foundPlay = view.findViewById(2131296540);
        Intrinsics.checkNotNullExpressionValue(foundPlay, "findViewById(...)");
        this.playButton = (ImageButton) foundPlay;
        View foundVideo = view.findViewById(2131296884);
        Intrinsics.checkNotNullExpressionValue(foundVideo, "findViewById(...)");
        this.videoView = (VideoView) foundVideo;
        ImageButton imageButton = this.playButton;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playProcessedVideo");
            throw null;
        }
        imageButton.setOnClickListener(new ActionClickListener(1, this));
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.setOnCompletionListener(new ReplayCompletionListener(5, this));
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("processedVideoView");
        throw null;
    }

    @Override
    public final void J() {
        Window backgroundWindow;
        Window dimWindow;
        Dialog dialog = this.o0;
        if (dialog != null && (dimWindow = dialog.getWindow()) != null) {
            // Clears flag value 2, WindowManager.LayoutParams.FLAG_DIM_BEHIND, so content behind
            // the dialog is not darkened; both window changes come before super.J(), unlike in
            // QualityDialogFragment.
            dimWindow.clearFlags(2);
        }
        Dialog currentDialog = this.o0;
        if (currentDialog != null && (backgroundWindow = currentDialog.getWindow()) != null) {
            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        super.J();
    }

    @Override 
    public final Dialog W( Bundle bundle) {
        // Built with P() and the theme id in i0; the show listener is attached before the dialog
        // is returned, so it covers the first show.
        Dialog dialog = new m_2(P(), this.i0);
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override 
    public final void onDismiss( DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Cancelled before super.onDismiss so running work stops as the dialog closes; a cancelled
        // scope stays cancelled, so coroutines launched into it later are cancelled at once.
        CoroutineScopeKt.cancel(this.listener.scope, null);
        super.onDismiss(dialogInterface);
    }

    public final TextView getPercentTextVew() {
        return this.statusText;
    }

    public final VideoView getProcessedVideoView() {
        return this.videoView;
    }

    public final ImageButton getPlayProcessedVideo() {
        return this.playButton;
    }
}
