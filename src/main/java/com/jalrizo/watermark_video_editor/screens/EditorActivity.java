/*
 * Runs the video editor screen. onCreate inflates the layout, checks every required view, builds
 * an EditorActivityBinding, and parses a UserInput from the "user_input" Gson extra. It sets that
 * input's end time from the video's duration and hands it to the EditorViewModel, then wires the
 * bottom navigation to the navigation controller found from nav_host_container. Bounds reported
 * through onBoundsChanged are written into userInput. Choosing Done cancels the coroutine scope,
 * stops the video and opens QualityDialogFragment. The quality chosen there is stored as the
 * resolution, and ProcessingActivity is launched with userInput serialized again under the same
 * key. binding is set only in onCreate, and every later access throws if it is still unset.
 */
package com.jalrizo.watermark_video_editor.screens;

import app.crashreport.AppUtils;
import app.editor.ActionClickListener;
import app.editor.ActivityInitCallback;
import app.editor.ActivityValueSupplier;
import app.editor.InputCallback;
import app.editor.MediaErrorListener;
import app.editor.ObserverAdapter;
import app.editor.PaddingInsetsListener;
import app.editor3.BoundsListener;
import app.editor3.QualityDialogFragment;
import app.editor3.QualityListener;
import app.media.ComponentFactory;
import appcompat.K_2;
import androidx.appcompat.app.AppCompatActivity;

import databinding.EditorActivityBinding;

import dagger.hilt.EntryPoints;

import e0.y_2;

import factories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import factories.ViewModelFactoryParts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

import k.h1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.DelayedUpdateRunnable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class EditorActivity extends AppCompatActivity
        implements BoundsListener, QualityListener, GeneratedComponentManager<Object> {
    /**
     * Always 0; its only assignment is in the static block below.
     */
    public static final int STABILITY;
    public static final int defaultState = 0;

    static {
        STABILITY = 0;
    }

    /**
     * Resolved on the first getValue(). By ViewModelLazy's parameter order, supplier 1 provides
     * the ViewModelStore, supplier 0 the factory and supplier 2 the creation extras.
     */
    public final ViewModelLazy<EditorViewModel> viewModel;

    /**
     * Stays null until onCreate has found every required view; later readers check it and throw an
     * uninitialized-property exception when it is null.
     */
    public EditorActivityBinding binding;

    /**
     * Volatile is needed by the double-checked locking in generatedComponent, so another thread
     * never sees a reference to a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * resetPlayback sets this back to false whenever playback is reset.
     */
    public boolean isPlaying;
    public boolean injected = false;
    /**
     * Monitor that serializes the one-time creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Runs work on the Default dispatcher. Cancelling a scope cancels its Job for good, so once
     * Done or resetPlayback cancels it, coroutines launched into this same scope object will not
     * run unless the field is replaced.
     */
    public CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public final Gson gson;

    /**
     * Placeholder only; onCreate replaces it with the UserInput parsed from the launching intent
     * before anything else reads it.
     */
    public UserInput userInput = new UserInput(0, null, 0.0f, 0,
            0, 0, 0, 0, null, null,
            0L, 0L, 0L, 8191, null);

    public EditorActivity() {
        super();
        // Registered in the constructor so ActivityInitCallback runs when ComponentActivity
        // reports the context is available at the start of onCreate, before the view model is
        // first used.
        addOnContextAvailableListener(new ActivityInitCallback(this, 0));
        ActivityValueSupplier factory = new ActivityValueSupplier(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(EditorViewModel.class),
                new ActivityValueSupplier(this, 1),
                factory,
                new ActivityValueSupplier(this, 2)
        );
        this.gson = new Gson();
    }

    @Override
    public final void onBoundsChanged(Rect rect) {
        UserInput userInput = this.userInput;
        userInput.setLeft(rect.left);
        userInput.setRight(rect.right);
        userInput.setTop(rect.top);
        userInput.setBottom(rect.bottom);
    }

    @Override
    public final void onQualitySelected(int res) {
        // The resolution is stored first, so the JSON sent next carries it together with the
        // bounds and end time already in userInput.
        this.userInput.setRes(res);
        Intent startIntent = new Intent(this, ProcessingActivity.class);

        // "user_input" is the same key onCreate reads, so the whole current UserInput travels as
        // one JSON string.
        startIntent.putExtra("user_input", new Gson().toJson(this.userInput));
        startActivity(startIntent);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            Object object = lock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager
                            = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is kept and passed on with the component's registry
        // and factory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The keys set names the view models the component can build; HiltViewModelFactory sends
        // other view model classes to defaultFactory.
        ViewModelFactoryParts components =
                EntryPoints.get(this, ActivityEntryPoint.class).getViewModelFactoryParts();

        ViewModelComponentBuilder builder = components.builder;
        Set<String> keys = components.keys;
        return new HiltViewModelFactory(keys, defaultFactory, builder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.editor_activity, null, false);

        // id is updated before each lookup, so on any failure it names the first missing view; for
        // example, if edit_play_view is absent, the final exception reports R.id.edit_play_view.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) AppUtils.findViewInChildren(inflate, id);
        if (bottomNavigationView != null) {
            id = R.id.edit_play_section;
            ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findViewInChildren(inflate, id);
            if (constraintLayout != null) {
                id = R.id.edit_play_view;
                EditAndPlayView editAndPlayView = (EditAndPlayView) AppUtils.findViewInChildren(inflate, id);
                if (editAndPlayView != null) {
                    id = R.id.fragment_container;
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) AppUtils.findViewInChildren(inflate, id);
                    if (fragmentContainerView != null) {
                        id = R.id.play_pause_button;
                        ImageButton imageButton = (ImageButton) AppUtils.findViewInChildren(inflate, id);
                        if (imageButton != null) {
                            id = R.id.time_label;
                            TextView textView = (TextView) AppUtils.findViewInChildren(inflate, id);
                            if (textView != null) {
                                id = R.id.video_view;
                                VideoView videoView = (VideoView) AppUtils.findViewInChildren(inflate, id);
                                if (videoView != null) {
                                    // The one ImageButton and the one TextView are each stored in
                                    // two binding fields, so both names refer to the same view.
                                    EditorActivityBinding binding = new EditorActivityBinding();
                                    binding.rootLayout = (ConstraintLayout) inflate;
                                    binding.bottomNavigation = bottomNavigationView;
                                    binding.editAndPlayView = editAndPlayView;
                                    binding.playPauseButton = binding.playButton = imageButton;
                                    binding.timeLabel = binding.timeText = textView;
                                    binding.videoView = videoView;
                                    this.binding = binding;
                                    setContentView((ConstraintLayout) inflate);
                                    // The padding insets listener is attached only on API 30 and
                                    // above; older devices keep the layout's own padding.
                                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                                        EditorActivityBinding activityBinding2 = this.binding;
                                        if (activityBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        PaddingInsetsListener listener = new PaddingInsetsListener(this, 0);

                                        ((ConstraintLayout) activityBinding2.rootLayout)
                                                .setOnApplyWindowInsetsListener(listener);
                                    }
                                    // Sets the title "Editor" and enables the up arrow only when
                                    // K_2.of returns a non-null value.
                                    K_2 actionBar = K_2.of(this);
                                    if (actionBar != null) {
                                        ((h1_2) actionBar.g)
                                                .setTitle("Editor");
                                        h1_2 toolbarWidgetWrapper = (h1_2) actionBar.g;
                                        toolbarWidgetWrapper.h = "Editor";
                                        if ((((h1_2) actionBar.g)
                                                .b & 8) != 0) {
                                            h1_2 v = (h1_2) actionBar.g;
                                            v.a.setTitle("Editor");
                                            if (toolbarWidgetWrapper.g) {
                                                ViewCompat.setAccessibilityPaneTitle(v.a.getRootView(),
                                                        "Editor");
                                            }
                                        }
                                        // Pressing the up arrow reaches onOptionsItemSelected with
                                        // android.R.id.home, which calls onBackPressed.
                                        actionBar.bar.setDisplayHomeAsUpEnabled(true);
                                    }
                                    EditorActivityBinding activityBinding3 = this.binding;
                                    if (activityBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Playback errors from the VideoView go to MediaErrorListener
                                    // instead of the VideoView's default handling.
                                    MediaErrorListener mpErrorListener = new MediaErrorListener(0);
                                    ((VideoView) activityBinding3.videoView).setOnErrorListener(mpErrorListener);
                                    EditorActivityBinding activityBinding4 = this.binding;
                                    if (activityBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ActionClickListener imageButtonClick
                                            = new ActionClickListener(0, this);
                                    ((ImageButton) activityBinding4.playPauseButton).setOnClickListener(imageButtonClick);
                                    // If the extra is absent, getStringExtra returns null and Gson
                                    // returns null for it, so the non-null check on the next line
                                    // throws. The launching intent must carry "user_input".
                                    String stringExtra = this.getIntent().getStringExtra("user_input");
                                    Object parsed = new Gson().fromJson(stringExtra, UserInput.class);
                                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                                    this.userInput = (UserInput) parsed;
                                    // The runnable is posted to the main looper with a 500 ms
                                    // delay, so it runs after onCreate returns and sees the parsed
                                    // userInput.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(new DelayedUpdateRunnable(1, this), 500L);
                                    // The end time is replaced by the duration read from the video
                                    // itself, overriding whatever end time arrived in the JSON.
                                    UserInput input = this.userInput;
                                    input.setEndTime(AppUtils.getVideoDuration(input.getVideoUri(),
                                            this.getContentResolver()));
                                    ((EditorViewModel) this.viewModel.getValue())
                                            .setUserInput(this.userInput);
                                    View findActivity;
                                    // On API 28 and above requireViewById throws
                                    // IllegalArgumentException when the id is absent; the else
                                    // branch throws the same exception on older versions.
                                    if (android.os.Build.VERSION.SDK_INT >= 28) {
                                        findActivity = ActivityCompat.requireViewById(this, R.id.nav_host_container);
                                    } else {
                                        View findViewById = this.findViewById(R.id.nav_host_container);
                                        if (findViewById != null) {
                                            findActivity = findViewById;
                                        } else {
                                            throw new IllegalArgumentException(
                                                    "ID does not reference a View inside this Activity");
                                        }
                                    }

                                    Intrinsics.checkNotNullExpressionValue(findActivity,
                                            "requireViewById<View>(activity, viewId)");
                                    // Walks a sequence that starts at the container view, maps
                                    // each element, drops nulls and takes the first result. The
                                    // result is null only when the sequence yields no non-null
                                    // value.
                                    Sequence viewSequence
                                            = SequencesKt.generateSequence(findActivity,
                                                    e0.b.q);
                                    Sequence mapped
                                            = SequencesKt.map(viewSequence,
                                                    e0.b.r);
                                    Sequence filtered = SequencesKt.filterNotNull(mapped);
                                    Iterator iterator = filtered.iterator();
                                    y_2 navController
                                            = (y_2) (!iterator.hasNext() ? null : iterator.next());

                                    // A null result ends creation with an IllegalStateException
                                    // that names the container id.
                                    if (navController != null) {
                                        EditorActivityBinding activityBinding6
                                                = this.binding;

                                        if (activityBinding6 != null) {
                                            BottomNavigationView navigationView
                                                    = (BottomNavigationView) activityBinding6
                                                            .bottomNavigation;

                                            // Item selections on the bottom navigation are
                                            // forwarded through ComponentFactory to navController.
                                            navigationView.setOnItemSelectedListener(
                                                    new ComponentFactory(16, navController));

                                            // The navigation view is held only weakly, so the
                                            // listener registered on navController does not by
                                            // itself keep that view reachable.
                                            WeakReference weakReference
                                                    = new WeakReference(navigationView);

                                            h0.a_2 listener
                                                    = new h0.a_2(
                                                            weakReference, navController);

                                            navController.addOnDestinationChangedListener(listener);
                                            c4.b deque
                                                    = navController.currentBackStack();

                                            // When the stack is not empty, the listener is called
                                            // once by hand with deque.h()'s j, so the navigation
                                            // view reflects the current state without waiting for
                                            // the next change.
                                            if (!deque.isEmpty()) {
                                                listener.a(
                                                        navController,
                                                        ((e0.g_2) deque.h()).j);
                                            }

                                            EditorViewModel viewModel = (EditorViewModel) this.viewModel.getValue();

                                            InputCallback callback = new InputCallback(1, this);

                                            ObserverAdapter observer = new ObserverAdapter(callback, 1);

                                            // The observer is tied to this activity's lifecycle,
                                            // so InputCallback receives updates only while the
                                            // activity is started and is removed when it is
                                            // destroyed.
                                            viewModel.userInput.observe(this, observer);

                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        throw new IllegalStateException("Activity " + this
                                                + " does not have a NavController set on "
                                                + R.id.nav_host_container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; id holds the resource id of
        // that view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflate.getResources()
                                .getResourceName(id)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The editor_menu items, including action_done, are added to the menu before the base
        // class adds its own.
        this.getMenuInflater().inflate(R.menu.editor_menu,
                menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Home triggers back navigation, and action_done opens the quality dialog; every item,
        // handled or not, still falls through to the base implementation, whose result is
        // returned.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.action_done) {
                // Cancelling the scope and stopping playback before the dialog appears means
                // nothing keeps updating the screen while the user picks a quality.
                CoroutineScopeKt.cancel(this.scope, null);

                final EditorActivityBinding activityBinding = this.binding;
                if (activityBinding != null) {
                    ((VideoView) activityBinding.videoView).stopPlayback();
                    // The activity passes itself as the QualityListener, so the user's choice
                    // comes back through onQualitySelected.
                    QualityDialogFragment dialogFragment = new QualityDialogFragment(this);
                    dialogFragment.show(this.getSupportFragmentManager(), null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the editor to its idle state. It cancels the scope, turns the live overlay off,
     * resets the time label to "0m:0s", clears isPlaying, swaps the button image and stops the
     * video if it is playing. Each step reads binding again and throws if it is unset.
     */
    public final void resetPlayback() {
        CoroutineScopeKt.cancel(this.scope, null);

        final EditorActivityBinding activityBinding2 = this.binding;
        if (activityBinding2 != null) {
            ((EditAndPlayView) activityBinding2.editAndPlayView).setLive(false);
            final EditorActivityBinding activityBinding3 = this.binding;
            if (activityBinding3 != null) {
                ((EditAndPlayView) activityBinding3.editAndPlayView).postInvalidate();
                final EditorActivityBinding activityBinding4 = this.binding;
                if (activityBinding4 != null) {
                    ((TextView) activityBinding4.timeLabel).setText("0m:0s");
                    this.isPlaying = false;
                    final EditorActivityBinding activityBinding5 = this.binding;
                    if (activityBinding5 != null) {
                        ((ImageButton) activityBinding5
                                .playPauseButton).setImageResource(2131230944);
                        final EditorActivityBinding activityBinding6 = this.binding;
                        if (activityBinding6 != null) {
                            // Only a video that is currently playing is stopped and suspended; a
                            // paused video is left as it is.
                            if (((VideoView) activityBinding6
                                    .videoView).isPlaying()) {
                                final EditorActivityBinding activityBinding7 = this.binding;
                                if (activityBinding7 != null) {
                                    ((VideoView) activityBinding7
                                            .videoView).stopPlayback();
                                    final EditorActivityBinding activityBinding8 = this.binding;
                                    if (activityBinding8 != null) {
                                        ((VideoView) activityBinding8
                                                .videoView).suspend();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

    }
}
