/*
 * Runs the editing screen. It inflates the layout, reads a JSON UserInput from the launching
 * intent, puts it and an animation fragment into a shared EditorViewModel2, and subscribes to that
 * view model's animation, bottom-sheet and input state. Export stops the video, cancels the
 * activity's coroutine scope and shows a quality dialog. The chosen resolution is written into the
 * UserInput, which is serialised again and passed to ProcessingActivity under the same
 * "user_input" key. onBoundsChanged copies rectangle edges into the view model's current input,
 * and resetPlayback puts the player and its labels back into a stopped state.
 */
package com.jalrizo.watermark_video_editor.screens;

import app.util.DelayedUpdateRunnable;

import app.crashreport.AppUtils;
import app.crashreport.EditorActivityBinding;

import app.editor.MediaErrorListener;
import app.editor.OldEditorClickListener;
import app.editor.OldEditorInputCallback;
import app.editor.OldEditorValueSupplier;
import app.editor.ObserverFunctionWrapper;

import app.editor2.EditorViewModel2;

import app.editor3.BoundsListener;
import app.editor3.QualityDialogFragment;
import app.editor3.QualityListener;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The activity passes itself to QualityDialogFragment as a QualityListener, which makes
 * onQualitySelected the route from the dialog back into this screen.
 */
public final class EditorActivityOld extends AppCompatActivity implements QualityListener, BoundsListener {
    /**
     * Stays null until onCreate finds every required view. Each method re-reads it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public EditorActivityBinding binding;
    /**
     * Filled only in onCreate from the intent extra. Other code reads it through getUserInput,
     * which throws while it is unset.
     */
    public UserInput userInput;
    /**
     * resetPlayback clears this flag and isPlaying together, so after a reset both read false.
     */
    public boolean playing;
    public boolean isPlaying;
    /**
     * The view model is created on the first getValue call and is reused for the rest of the
     * activity's life.
     */
    public final ViewModelLazy<EditorViewModel2> viewModelLazy;
    /**
     * Runs on the default dispatcher. exportClicked and resetPlayback cancel it, and after that
     * any coroutine launched on it starts already cancelled unless the field is given a new scope.
     */
    public CoroutineScope scope;
    public final Gson gson;
    public static final int $stable = 0;
    public static final int initMarker = 0;
    public static final int DEFAULT_VALUE = 0;

    public EditorActivityOld() {
        OldEditorValueSupplier factoryProducer = new OldEditorValueSupplier(this, 0);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // creation-extras producer. Here those are suppliers 1, 0 and 2, in that order.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditorViewModel2.class), new OldEditorValueSupplier(this, 1), factoryProducer, new OldEditorValueSupplier(this, 2));
        // Created once per activity instance, so cancelling it in exportClicked or resetPlayback
        // affects every later use of this field.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.gson = new Gson();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout constraintLayout;
        // Inflated without a parent because the root itself becomes the content view below.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_editor, null, false);
        // id always holds the view being looked up next, so the exception at the end names the
        // first missing view. For example, if nextButton is absent, the message ends with the
        // nextButton resource name.
        int id = R.id.exportButton;
        Button export_um_button = (Button) AppUtils.findChildViewById(viewInflate, R.id.exportButton);
        if (export_um_button != null) {
            // nav_view, nextButton, panels, playElements, replayPlayer and view only have to
            // exist; none of them is stored in the binding.
            id = R.id.nav_view;
            BottomNavigationView nav_view = (BottomNavigationView) AppUtils.findChildViewById(viewInflate, R.id.nav_view);
            if (nav_view != null) {
                id = R.id.nextButton;
                Button nextButton = (Button) AppUtils.findChildViewById(viewInflate, R.id.nextButton);
                if (nextButton != null) {
                    id = R.id.panels;
                    ConstraintLayout panels = (ConstraintLayout) AppUtils.findChildViewById(viewInflate, R.id.panels);
                    if (panels != null) {
                        id = R.id.playElements;
                        ConstraintLayout playElements = (ConstraintLayout) AppUtils.findChildViewById(viewInflate, R.id.playElements);
                        if (playElements != null) {
                            id = R.id.qouteBox;
                            EditAndPlayView editAndPlayView = (EditAndPlayView) AppUtils.findChildViewById(viewInflate, R.id.qouteBox);
                            if (editAndPlayView != null) {
                                id = R.id.replayPlayer;
                                FragmentContainerView fragmentContainerView = (FragmentContainerView) AppUtils.findChildViewById(viewInflate, R.id.replayPlayer);
                                if (fragmentContainerView != null) {
                                    id = R.id.topLine;
                                    ImageButton playButton = (ImageButton) AppUtils.findChildViewById(viewInflate, R.id.topLine);
                                    if (playButton != null) {
                                        id = R.id.view;
                                        ImageView view = (ImageView) AppUtils.findChildViewById(viewInflate, R.id.view);
                                        if (view != null) {
                                            id = R.id.vx;
                                            TextView vx = (TextView) AppUtils.findChildViewById(viewInflate, R.id.vx);
                                            if (vx != null) {
                                                id = R.id.video_view;
                                                VideoView videoView = (VideoView) AppUtils.findChildViewById(viewInflate, R.id.video_view);
                                                if (videoView != null) {
                                                    constraintLayout = (ConstraintLayout) viewInflate;
                                                    // The binding keeps the root, the export button, the
                                                    // qouteBox view, the topLine play button, the vx
                                                    // time label and the video view.
                                                    this.binding = new EditorActivityBinding(constraintLayout, export_um_button, editAndPlayView, playButton, vx, videoView);
                                                    setContentView(constraintLayout);
                                                    // The next three blocks attach an error listener to
                                                    // the video, a click listener to the topLine button
                                                    // and a click listener to the export button. Each
                                                    // block first checks that binding is set.
                                                    EditorActivityBinding editorActivityBinding = this.binding;
                                                    if (editorActivityBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        editorActivityBinding = null;
                                                    }
                                                    ((VideoView) editorActivityBinding.video_view).setOnErrorListener(new MediaErrorListener(1));
                                                    EditorActivityBinding editorActivityBinding2 = this.binding;
                                                    if (editorActivityBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        editorActivityBinding2 = null;
                                                    }
                                                    ((ImageButton) editorActivityBinding2.topLine).setOnClickListener(new OldEditorClickListener(this, 0));
                                                    EditorActivityBinding editorActivityBinding3 = this.binding;
                                                    if (editorActivityBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        editorActivityBinding3 = null;
                                                    }
                                                    ((Button) editorActivityBinding3.exportButton).setOnClickListener(new OldEditorClickListener(this, 1));
                                                    // Same extra key that onQualitySelected uses when it
                                                    // forwards the input to ProcessingActivity.
                                                    String string = getIntent().getStringExtra("user_input");
                                                    Object objFromJson = new Gson().fromJson(string, UserInput.class);
                                                    // Gson returns null when the extra is missing. This
                                                    // check then throws a NullPointerException, so
                                                    // userInput is never left null after onCreate.
                                                    Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
                                                    this.userInput = (UserInput) objFromJson;
                                                    ((EditorViewModel2) this.viewModelLazy.getValue()).inputState.setValue(getUserInput());
                                                    ((EditorViewModel2) this.viewModelLazy.getValue()).animationState.setValue(new AnimationFragmentOld(getUserInput().getAnim()));
                                                    // Runs on the main thread half a second after being
                                                    // posted, which is after onCreate has returned.
                                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateRunnable(2, this), 500L);
                                                    // Sets the end time on the same object that was just
                                                    // placed in inputState, and does so before the
                                                    // observers are registered, so the input that
                                                    // observers receive already carries the duration.
                                                    getUserInput().setEndTime(AppUtils.getVideoDuration(getUserInput().getVideoUri(), getContentResolver()));
                                                    ((EditorViewModel2) this.viewModelLazy.getValue()).animationState.observe(this, new ObserverFunctionWrapper(new OldEditorInputCallback(this, 0), 0));
                                                    ((EditorViewModel2) this.viewModelLazy.getValue()).bottomSheetState.observe(this, new ObserverFunctionWrapper(new OldEditorInputCallback(this, 1), 0));
                                                    ((EditorViewModel2) this.viewModelLazy.getValue()).inputState.observe(this, new ObserverFunctionWrapper(new OldEditorInputCallback(this, 2), 0));
                                                    // The three observers are bound to this activity's
                                                    // lifecycle. LiveData gives each one the value set
                                                    // above once the activity reaches the started state.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that view's ID.
        String strResourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * Order matters: pending coroutines are cancelled and playback is stopped before the quality
     * dialog opens, so nothing keeps updating the screen behind it.
     */
    public final void exportClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CoroutineScopeKt.cancel(this.scope, null);
        EditorActivityBinding editorActivityBinding = this.binding;
        if (editorActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding = null;
        }
        ((VideoView) editorActivityBinding.video_view).stopPlayback();
        // The dialog is shown without a tag and is given this activity as its listener.
        new QualityDialogFragment(this).show(getSupportFragmentManager(), null);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has parsed the intent
     * extra.
     */
    public final UserInput getUserInput() {
        UserInput userInput = this.userInput;
        if (userInput != null) {
            return userInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userInput");
        return null;
    }

    @Override
    public final void onBoundsChanged(Rect bounds) {
        EditorViewModel2 editorViewModel2 = (EditorViewModel2) this.viewModelLazy.getValue();
        MutableLiveData<UserInput> inputState = editorViewModel2.inputState;
        UserInput value = inputState.getValue();
        if (value != null) {
            value.setLeft(bounds.left);
            value.setTop(bounds.top);
            value.setRight(bounds.right);
            value.setBottom(bounds.bottom);
            // Setting the same object again is what notifies inputState observers of the new
            // bounds. setValue has to be called on the main thread.
            inputState.setValue(value);
        }
    }

    @Override
    public final void onQualitySelected(int quality) {
        // Resolution is set on the activity's own UserInput before serialising. If inputState
        // still holds the object set in onCreate, bounds written by onBoundsChanged are carried
        // along too.
        getUserInput().setRes(quality);
        Intent intent = new Intent(this, (Class<?>) ProcessingActivity.class);
        // ProcessingActivity parses this JSON back from the "user_input" extra.
        intent.putExtra("user_input", new Gson().toJson(getUserInput()));
        startActivity(intent);
    }

    /**
     * Resets the interface first and touches the video only if it is currently playing.
     */
    public final void resetPlayback() {
        CoroutineScopeKt.cancel(this.scope, null);
        EditorActivityBinding editorActivityBinding = this.binding;
        EditorActivityBinding editorActivityBinding2 = null;
        if (editorActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding = null;
        }
        ((EditAndPlayView) editorActivityBinding.qouteBox).setLive(false);
        EditorActivityBinding editorActivityBinding3 = this.binding;
        if (editorActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding3 = null;
        }
        ((EditAndPlayView) editorActivityBinding3.qouteBox).postInvalidate();
        EditorActivityBinding editorActivityBinding4 = this.binding;
        if (editorActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding4 = null;
        }
        ((TextView) editorActivityBinding4.vx).setText("0m:0s");
        // Both flags are cleared in one step so the two always agree after a reset.
        this.playing = this.isPlaying = false;
        EditorActivityBinding editorActivityBinding5 = this.binding;
        if (editorActivityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding5 = null;
        }
        ((ImageButton) editorActivityBinding5.topLine).setImageResource(R.drawable.ic_qrt_play);
        EditorActivityBinding editorActivityBinding6 = this.binding;
        if (editorActivityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding6 = null;
        }
        // When the video is not playing, the method ends here with only the interface reset.
        if (!((VideoView) editorActivityBinding6.video_view).isPlaying()) {
            return;
        }
        EditorActivityBinding editorActivityBinding7 = this.binding;
        if (editorActivityBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editorActivityBinding7 = null;
        }
        ((VideoView) editorActivityBinding7.video_view).stopPlayback();
        // After stopPlayback, suspend is called on the same video view. The guard here mirrors the
        // others: the assignment in the else branch is what makes editorActivityBinding2 non-null.
        EditorActivityBinding editorActivityBinding8 = this.binding;
        if (editorActivityBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            editorActivityBinding2 = editorActivityBinding8;
        }
        ((VideoView) editorActivityBinding2.video_view).suspend();
    }

}
