/*
 * One callback class handles seven different observed values; branch chooses which one, and each
 * reacts by updating the owner passed at construction. ObserverAdapter wraps an instance and
 * forwards every LiveData change to i. Inside i, owner is cast to the screen or adapter that the
 * branch expects, and that object's state and views are refreshed. Branches that keep a userInput
 * field compare the new value with it first and skip redundant work. Binding fields are checked on
 * every read and throw UninitializedPropertyAccessException while unset.
 */
package app.editor;

import thumbnails.ThumbnailAdapter;
import thumbnails.WatermarkTemplateAdapter;
import com.jalrizo.watermark_video_editor.databinding.ChooseWatermarkFragmentBinding;
import com.jalrizo.watermark_video_editor.databinding.FragmentEffectBarBinding;
import databinding.EditorActivityBinding;
import app.home.HomeClickListener;
import B3.HomeActivityOldBinding;
import app.util.DelayedUpdateRunnable;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.slider.RangeSlider;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.model.Video;
import com.jalrizo.watermark_video_editor.screens.AnimationFragment;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.EffectFragment;
import com.jalrizo.watermark_video_editor.screens.SplashActivity;
import com.jalrizo.watermark_video_editor.screens.home.ChooseWatermarkFragment;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivityOld;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputCallback extends m4.h_2 implements l4.l_2 {
    /**
     * branch fixes the runtime type that owner must have: 0 AnimationFragment, 1 EditorActivity, 2
     * EffectFragment, 3 SplashActivity, 4 ChooseWatermarkFragment, 5 HomeActivityOld, and any
     * other value ThumbnailAdapter.
     */
    public final int branch;
    /**
     * owner is cast only when a value arrives, so a mismatch with branch surfaces as a
     * ClassCastException inside i, not at construction.
     */
    public final Object owner;

    public InputCallback(int branch, Object owner) {
        super(1);
        this.branch = branch;
        this.owner = owner;
    }

    /**
     * Branches 0 to 3 ignore a null value. Branches 4, 5 and the default pass the value to
     * Intrinsics.checkNotNull before using it.
     */
    @Override
    public final Object i(Object obj) {
        Object owner = this.owner;
        switch (this.branch) {
            // Only a value that differs by equals from the fragment's stored userInput is stored
            // and has its anim applied. Re-emitting an equal UserInput therefore does not restart
            // the animation.
            case 0: {
                UserInput userInput = (UserInput) obj;
                if (userInput != null) {
                    AnimationFragment animationFragment = (AnimationFragment) owner;
                    if (!userInput.equals(animationFragment.userInput)) {
                        animationFragment.userInput = userInput;
                        animationFragment.applyAnimation(userInput.getAnim());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UserInput userInput2 = (UserInput) obj;
                if (userInput2 != null) {
                    int initState = EditorActivity.defaultState;
                    EditorActivity editorActivity = (EditorActivity) owner;
                    // This comparison reads the old editorActivity.userInput, which is replaced
                    // only at the end of the branch. If that assignment moved earlier, the URIs
                    // would always match and the delayed update would never be posted.
                    if (!Intrinsics.areEqual(userInput2.getVideoUri(), editorActivity.userInput.getVideoUri())) {
                        // When the video URI changes, DelayedUpdateRunnable is posted in mode 1
                        // with the new input and runs on the main looper 250 ms later. The alpha
                        // change and playback reset below still run at once.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateRunnable(editorActivity, 1, userInput2), 250L);
                    }
                    EditorActivityBinding editorViewBinding = editorActivity.binding;
                    if (editorViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditAndPlayView editAndPlayView = (EditAndPlayView) editorViewBinding.editAndPlayView;
                    int alpha = userInput2.getAlpha();
                    // Alpha goes straight onto the view's paint, and postInvalidate requests a
                    // redraw even when called off the UI thread.
                    editAndPlayView.paint.setAlpha(alpha);
                    editAndPlayView.postInvalidate();
                    // resetPlayback runs while editorActivity.userInput still holds the previous
                    // input; it is replaced on the next line.
                    editorActivity.resetPlayback();
                    editorActivity.userInput = userInput2;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UserInput it = (UserInput) obj;
                if (it != null) {
                    EffectFragment effectFragment = (EffectFragment) owner;
                    // Equal inputs are ignored, so the seek bars and slider are rewritten only
                    // when something changed. The stored userInput is updated before any binding
                    // is read.
                    if (!it.equals(effectFragment.userInput)) {
                        effectFragment.userInput = it;
                        FragmentEffectBarBinding editorActivityBinding2 = effectFragment.binding;
                        if (editorActivityBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SeekBar) editorActivityBinding2.alphaSeekBar).setProgress(it.getAlpha());
                        // speeds above 1 map to 10 and up, slower speeds to tenths
                        float speed = it.getSpeed();
                        // Worked values: 0.5 gives 5, 1.0 gives 10 because 1.0 is not above 1, 1.9
                        // gives 10, and 3.0 gives 12. The cast truncates, so 1.2 and 1.9 land on
                        // the same step.
                        int speed2 = speed > 1.0f ? ((int) speed) + 9 : (int) (speed * 10.0f);
                        FragmentEffectBarBinding editorActivityBinding3 = effectFragment.binding;
                        if (editorActivityBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SeekBar) editorActivityBinding3.speedSeekBar).setProgress(speed2);
                        FragmentEffectBarBinding editorActivityBinding4 = effectFragment.binding;
                        if (editorActivityBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RangeSlider) editorActivityBinding4.timeRangeSlider).setValueFrom(0.0f);
                        FragmentEffectBarBinding editorActivityBinding5 = effectFragment.binding;
                        if (editorActivityBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RangeSlider) editorActivityBinding5.timeRangeSlider).setValueTo(Math.max((float) it.getEndTime(), Math.max(5.0f, (float) it.getTotalTime())));
                        FragmentEffectBarBinding editorActivityBinding6 = effectFragment.binding;
                        if (editorActivityBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RangeSlider) editorActivityBinding6.timeRangeSlider).setValues(CollectionsKt.listOf(new Float[]{Float.valueOf((float) it.getStartTime()), Float.valueOf((float) it.getEndTime())}));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                // Only the exact string "con-suc" moves on; null or any other string leaves the
                // splash screen as it is.
                if (str != null && str.equals("con-suc")) {
                    SplashActivity splashActivity = (SplashActivity) owner;
                    // HomeActivity is started first, and finish then removes the splash screen, so
                    // Back from home does not return to it.
                    splashActivity.startActivity(new Intent(splashActivity, (Class<?>) HomeActivity.class));
                    splashActivity.finish();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList arrayList = (ArrayList) obj;
                ChooseWatermarkFragment chooseWatermarkFragment = (ChooseWatermarkFragment) owner;
                // The adapter is checked before the list. An unset adapter therefore throws
                // UninitializedPropertyAccessException even when the list is null.
                WatermarkTemplateAdapter adapter = chooseWatermarkFragment.watermarkTemplateAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("watermarkTemplateAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(arrayList);
                // The list replaces the adapter's items as a whole, and notifyDataSetChanged asks
                // its view to rebind every row.
                adapter.items = arrayList;
                adapter.notifyDataSetChanged();
                ChooseWatermarkFragmentBinding chooseWatermarkFragmentBinding = chooseWatermarkFragment.binding;
                if (chooseWatermarkFragmentBinding != null) {
                    ((ProgressBar) chooseWatermarkFragmentBinding.progressBar).setVisibility(8);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                UserInput userInput3 = (UserInput) obj;
                Intrinsics.checkNotNull(userInput3);
                HomeActivityOld homeActivityOld = (HomeActivityOld) owner;
                // The new input is stored before the checks below, and each of them reads it back
                // from homeActivityOld.userInput.
                homeActivityOld.userInput = userInput3;
                // A missing video is marked by the text "null", not by a null reference. Only a
                // URI string equal to "null" takes the else branch.
                if (!Intrinsics.areEqual(userInput3.getVideoUri(), "null")) {
                    String videoPath = homeActivityOld.userInput.getVideoUri();
                    HomeActivityOldBinding homeActivityOldBinding = homeActivityOld.binding;
                    if (homeActivityOldBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With a video, the preview layout and video view become visible (0 is
                    // View.VISIBLE) and the select-video prompt is hidden (8 is View.GONE). The
                    // URI is handed to the VideoView, and the play button, controls and click
                    // handler are set up.
                    homeActivityOldBinding.previewLayout.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding2 = homeActivityOld.binding;
                    if (homeActivityOldBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding2.selectVideoView.setVisibility(8);
                    HomeActivityOldBinding homeActivityOldBinding3 = homeActivityOld.binding;
                    if (homeActivityOldBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding3.videoView.setVideoURI(Uri.parse(videoPath));
                    HomeActivityOldBinding homeActivityOldBinding4 = homeActivityOld.binding;
                    if (homeActivityOldBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding4.videoView.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding5 = homeActivityOld.binding;
                    if (homeActivityOldBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding5.videoButton.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding6 = homeActivityOld.binding;
                    if (homeActivityOldBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding6.videoControls.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding7 = homeActivityOld.binding;
                    if (homeActivityOldBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // HomeClickListener in mode 2 is attached each time a video input arrives, and
                    // it replaces any earlier listener on the button.
                    homeActivityOldBinding7.videoButton.setOnClickListener(new HomeClickListener(homeActivityOld, 2));
                } else {
                    // Without a video, the prompt returns and the video view, button and controls
                    // are hidden. previewLayout keeps its current visibility, since the watermark
                    // block below may also show it.
                    HomeActivityOldBinding homeActivityOldBinding8 = homeActivityOld.binding;
                    if (homeActivityOldBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding8.videoView.setVisibility(8);
                    HomeActivityOldBinding homeActivityOldBinding9 = homeActivityOld.binding;
                    if (homeActivityOldBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding9.selectVideoView.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding10 = homeActivityOld.binding;
                    if (homeActivityOldBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding10.videoButton.setVisibility(8);
                    HomeActivityOldBinding homeActivityOldBinding11 = homeActivityOld.binding;
                    if (homeActivityOldBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding11.videoControls.setVisibility(8);
                }
                // The watermark is checked separately with the same "null" text marker. The
                // preview can therefore show a video, a watermark, both or neither.
                if (!Intrinsics.areEqual(homeActivityOld.userInput.getWmUri(), "null")) {
                    String wmPath = homeActivityOld.userInput.getWmUri();
                    HomeActivityOldBinding homeActivityOldBinding12 = homeActivityOld.binding;
                    if (homeActivityOldBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding12.previewLayout.setVisibility(0);
                    // Glide ties the request to homeActivityOld's lifecycle through its request
                    // manager. The getClass call throws NullPointerException if no manager came
                    // back.
                    RequestManager requestManager = Glide.get(homeActivityOld).getRequestManagerRetriever().get(homeActivityOld);
                    requestManager.getClass();
                    RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(wmPath);
                    HomeActivityOldBinding homeActivityOldBinding13 = homeActivityOld.binding;
                    if (homeActivityOldBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // into starts the asynchronous load of wmPath into watermarkImage; the image
                    // view is made visible below, after the request is queued.
                    requestBuilder.into(homeActivityOldBinding13.watermarkImage);
                    HomeActivityOldBinding homeActivityOldBinding14 = homeActivityOld.binding;
                    if (homeActivityOldBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding14.selectWatermarkView.setVisibility(8);
                    HomeActivityOldBinding homeActivityOldBinding15 = homeActivityOld.binding;
                    if (homeActivityOldBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding15.watermarkControls.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding16 = homeActivityOld.binding;
                    if (homeActivityOldBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding16.watermarkImage.setVisibility(0);
                } else {
                    // With no watermark, the select-watermark prompt is shown, and the watermark
                    // controls and image are both hidden.
                    HomeActivityOldBinding homeActivityOldBinding17 = homeActivityOld.binding;
                    if (homeActivityOldBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding17.selectWatermarkView.setVisibility(0);
                    HomeActivityOldBinding homeActivityOldBinding18 = homeActivityOld.binding;
                    if (homeActivityOldBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding18.watermarkControls.setVisibility(8);
                    HomeActivityOldBinding homeActivityOldBinding19 = homeActivityOld.binding;
                    if (homeActivityOldBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeActivityOldBinding19.watermarkImage.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null list fails checkNotNull. Otherwise a new list is built, so arrayList2
                // itself is left unchanged.
                ArrayList<Video> arrayList2 = (ArrayList) obj;
                Intrinsics.checkNotNull(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    // The match is case-sensitive because ignoreCase is false: "WM_clip.mp4" is
                    // kept, while "wm_clip.mp4" and "clip.mp4" are dropped.
                    if (StringsKt.contains(((Video) obj2).getDisplayName(), "WM", false)) {
                        arrayList3.add(obj2);
                    }
                }
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) owner;
                // The filtered list replaces the adapter's videos, so any video without "WM" in
                // its display name is not shown.
                thumbnailAdapter.videos = arrayList3;
                thumbnailAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
