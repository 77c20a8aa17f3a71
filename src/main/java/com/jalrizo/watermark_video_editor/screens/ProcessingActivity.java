/*
 * Runs the export step for a UserInput received as JSON under "user_input". If its view model has
 * neither started nor finished processing, it builds a VideoRepository that writes to the app's
 * output path, launches SaveInputCoroutine on a default-dispatcher scope and marks processing as
 * started. The view model comes from a factory assembled from the activity component, which is
 * created lazily under a lock. While processingStarted is true, the back action and the home menu
 * item do nothing. Observers on the processing and progress LiveData drive the screen, and the
 * playback buttons and video completion are wired to listeners created with this activity.
 */
package com.jalrizo.watermark_video_editor.screens;

import app.crashreport.AppUtils;

import databinding.ActivityProcessingBinding;

import app.editor.ActivityInitCallback;
import app.editor.PaddingInsetsListener;
import app.editor.ProcessingClickListener;
import app.editor.ProcessingObserverFactory;
import callbacks.ViewModelValueSupplier;
import app.editor.ReplayCompletionListener;
import app.editor.ObserverFunctionWrapper;

import app.progress.ToastHelper;

import app.editor2.SaveInputCoroutine;

import factories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import factories.ViewModelFactoryParts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import repository.VideoRepository;

import handlers.ViewModelCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;
import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;

import dagger.hilt.EntryPoints;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Implementing GeneratedComponentManager lets Hilt entry-point lookups such as EntryPoints.get
 * resolve through generatedComponent on this activity.
 */
public final class ProcessingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    /**
     * volatile makes the manager assigned inside the lock visible to threads that read it without
     * taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public ActivityProcessingBinding binding;
    public ToastHelper toastHelper;
    public final ViewModelLazy<ProcessingActivityViewModel> viewModelLazy;
    public boolean injected;
    public static final int $stable = 0;
    public static final int DEFAULT_VALUE = $stable;
    public static final int initMarker = $stable;

    public ProcessingActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the callback runs as soon as the context becomes
        // available, before the layout code in onCreate.
        addOnContextAvailableListener(new ActivityInitCallback(this, 1));
        ViewModelValueSupplier factoryProducer = new ViewModelValueSupplier(this, 0);
        // Same argument order as ViewModelLazy expects: class, store producer (supplier 1),
        // factory producer (supplier 0), extras producer (supplier 2).
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProcessingActivityViewModel.class), new ViewModelValueSupplier(this, 1), factoryProducer, new ViewModelValueSupplier(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the default factory with the one built from the activity component
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory becomes the delegate inside the returned
        // HiltViewModelFactory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The builder and key set come from the activity component through an entry point, so
        // generatedComponent must be able to build that component at this point.
        ViewModelFactoryParts componentPair = EntryPoints.get(this, ActivityEntryPoint.class).getViewModelFactoryParts();
        // null check
        defaultFactory.getClass();
        ViewModelComponentBuilder builder = componentPair.builder;
        Set<String> keys = componentPair.keys;
        // View models whose keys are in the set are built through the component builder. All
        // others go to the default factory.
        return new HiltViewModelFactory(keys, defaultFactory, builder);
    }

    @Override
    public final void onBackPressed() {
        // While processing runs, the back action is ignored, and onOptionsItemSelected routes the
        // up arrow here as well.
        if (getViewModel().processingStarted) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConstraintLayout constraintLayout;
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_processing, null, false);
        // As in the other screens, id names the view being looked up so the exception at the end
        // reports the first one missing.
        int id = R.id.cl_viewer;
        ConstraintLayout clViewer = (ConstraintLayout) AppUtils.findChildViewById(viewInflate, R.id.cl_viewer);
        if (clViewer != null) {
            id = R.id.exitButton;
            ImageButton exitButton = (ImageButton) AppUtils.findChildViewById(viewInflate, R.id.exitButton);
            if (exitButton != null) {
                id = R.id.forwardButton;
                ImageButton forwardButton = (ImageButton) AppUtils.findChildViewById(viewInflate, R.id.forwardButton);
                if (forwardButton != null) {
                    id = R.id.pauseButton;
                    ImageButton pauseButton = (ImageButton) AppUtils.findChildViewById(viewInflate, R.id.pauseButton);
                    if (pauseButton != null) {
                        id = R.id.playButton;
                        ImageButton playButton = (ImageButton) AppUtils.findChildViewById(viewInflate, R.id.playButton);
                        if (playButton != null) {
                            id = R.id.replayButton;
                            ImageButton replayButton = (ImageButton) AppUtils.findChildViewById(viewInflate, R.id.replayButton);
                            if (replayButton != null) {
                                id = R.id.seekBar;
                                ProgressBar seekBar = (ProgressBar) AppUtils.findChildViewById(viewInflate, R.id.seekBar);
                                if (seekBar != null) {
                                    // textView4, textView7, textView8 and textView9 are required
                                    // to exist but are not stored in the binding.
                                    id = R.id.textView4;
                                    TextView textView4 = (TextView) AppUtils.findChildViewById(viewInflate, R.id.textView4);
                                    if (textView4 != null) {
                                        id = R.id.textView7;
                                        TextView textView7 = (TextView) AppUtils.findChildViewById(viewInflate, R.id.textView7);
                                        if (textView7 != null) {
                                            id = R.id.textView8;
                                            TextView textView8 = (TextView) AppUtils.findChildViewById(viewInflate, R.id.textView8);
                                            if (textView8 != null) {
                                                id = R.id.textView9;
                                                TextView textView9 = (TextView) AppUtils.findChildViewById(viewInflate, R.id.textView9);
                                                if (textView9 != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) AppUtils.findChildViewById(viewInflate, R.id.title);
                                                    if (title != null) {
                                                        id = R.id.tv_vx;
                                                        TextView tv_vx = (TextView) AppUtils.findChildViewById(viewInflate, R.id.tv_vx);
                                                        if (tv_vx != null) {
                                                            // The two numeric IDs follow the same pattern: id is
                                                            // updated before each lookup.
                                                            id = 2131296860;
                                                            TextView infoText = (TextView) AppUtils.findChildViewById(viewInflate, 2131296860);
                                                            if (infoText != null) {
                                                                id = 2131296862;
                                                                TextView statusText = (TextView) AppUtils.findChildViewById(viewInflate, 2131296862);
                                                                if (statusText != null) {
                                                                    id = R.id.videoView;
                                                                    VideoView videoView = (VideoView) AppUtils.findChildViewById(viewInflate, R.id.videoView);
                                                                    if (videoView != null) {
                                                                        constraintLayout = (ConstraintLayout) viewInflate;
                                                                        // The binding holds the root, the viewer container,
                                                                        // the five playback buttons, the seek bar, the
                                                                        // title, tv_vx, the two numeric-ID labels and the
                                                                        // video view.
                                                                        this.binding = new ActivityProcessingBinding(constraintLayout, clViewer, exitButton, forwardButton, pauseButton, playButton, replayButton, seekBar, title, tv_vx, infoText, statusText, videoView);
                                                                        setContentView((ConstraintLayout) getBinding().root);
                                                                        // The insets listener is installed only on API level
                                                                        // 30 and above. Below that, the root keeps its
                                                                        // layout padding.
                                                                        if (Build.VERSION.SDK_INT >= 30) {
                                                                            ((ConstraintLayout) getBinding().root).setOnApplyWindowInsetsListener(new PaddingInsetsListener(this, 1));
                                                                        }
                                                                        // Shows the up arrow. Its clicks arrive in
                                                                        // onOptionsItemSelected as android.R.id.home.
                                                                        ActionBar supportActionBar = getSupportActionBar();
                                                                        if (supportActionBar != null) {
                                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                        }
                                                                        getWindow().addFlags(128);
                                                                        String stringExtra = getIntent().getStringExtra("user_input");
                                                                        // Gson returns null when the extra is missing, and
                                                                        // checkNotNull then throws before any processing
                                                                        // starts.
                                                                        UserInput userInput = new Gson().fromJson(stringExtra, UserInput.class);
                                                                        ProcessingActivityViewModel viewModel = getViewModel();
                                                                        Intrinsics.checkNotNull(userInput);
                                                                        // Processing is started only once per view model
                                                                        if (!viewModel.processingStarted && !viewModel.done) {
                                                                            // Both the output path and the repository use the
                                                                            // application context, so the repository does not
                                                                            // depend on this activity instance.
                                                                            Context context = viewModel.context;
                                                                            Context applicationContext = context.getApplicationContext();
                                                                            String outputPath = AppUtils.getOutputPath(applicationContext);
                                                                            Context repositoryContext = context.getApplicationContext();
                                                                            ViewModelCallback callback = new ViewModelCallback(11, viewModel);
                                                                            VideoRepository repository = new VideoRepository(outputPath, repositoryContext, callback);
                                                                            // The coroutine runs in a new scope that is not tied
                                                                            // to this activity or the view model. If the
                                                                            // activity is recreated mid-export, the job keeps
                                                                            // running, and the new onCreate skips launching
                                                                            // again because processingStarted is already true.
                                                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInputCoroutine(repository, userInput, null));
                                                                            // Set right after the launch on the main thread,
                                                                            // before any later onCreate can check it.
                                                                            viewModel.processingStarted = true;
                                                                        }
                                                                        // Observers are registered on every onCreate and
                                                                        // bound to this instance's lifecycle, so a recreated
                                                                        // activity receives the current processing and
                                                                        // progress values again.
                                                                        getViewModel().processing.observe(this, new ObserverFunctionWrapper(new ProcessingObserverFactory(this, 0), 1));
                                                                        getViewModel().progress.observe(this, new ObserverFunctionWrapper(new ProcessingObserverFactory(this, 1), 1));
                                                                        ((ImageButton) getBinding().exitButton).setOnClickListener(new ProcessingClickListener(this, 0));
                                                                        ((VideoView) getBinding().videoView).setOnCompletionListener(new ReplayCompletionListener(2, this));
                                                                        ((ImageButton) getBinding().playButton).setOnClickListener(new ProcessingClickListener(this, 1));
                                                                        ((ImageButton) getBinding().pauseButton).setOnClickListener(new ProcessingClickListener(this, 2));
                                                                        ((ImageButton) getBinding().replayButton).setOnClickListener(new ProcessingClickListener(this, 3));
                                                                        ((ImageButton) getBinding().forwardButton).setOnClickListener(new ProcessingClickListener(this, 4));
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into a
        // readable name for the message.
        String strResourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Inflates the menu that holds menu_home, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_processing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The up arrow goes through onBackPressed, so it is ignored during processing in the same
        // way.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.menu_home && !getViewModel().processingStarted) {
            // Reached only for menu_home while processing has not started. The activity finishes
            // itself after starting HomeActivity.
            Intent intent = new Intent(this, (Class<?>) HomeActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
        }
        // The superclass result is returned in every branch, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate has created the binding.
     */
    public final ActivityProcessingBinding getBinding() {
        ActivityProcessingBinding fragmentAnimationBinding = this.binding;
        if (fragmentAnimationBinding != null) {
            return fragmentAnimationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Each call returns the same view model instance, created on first use through the factory
     * from getDefaultViewModelProviderFactory.
     */
    public final ProcessingActivityViewModel getViewModel() {
        return (ProcessingActivityViewModel) this.viewModelLazy.getValue();
    }
}
