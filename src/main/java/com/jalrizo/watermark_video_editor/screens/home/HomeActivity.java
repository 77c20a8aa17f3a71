/*
 * Hosts the home screen and acts as a Hilt component holder. It builds its activity component on
 * demand and supplies a view model factory that sends Hilt-keyed view models through the generated
 * builder. It inflates activity_home, applies a padding insets listener to the root on API 30 and
 * later, and treats the toolbar home button as back.
 */
package com.jalrizo.watermark_video_editor.screens.home;

import databinding.SelectorActivityBinding;

import app.editor.ActivityInitCallback;
import app.editor.PaddingInsetsListener;

import factories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import factories.ViewModelFactoryParts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.jalrizo.watermark_video_editor.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;
import java.util.Set;

public final class HomeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public HomeActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The init callback runs once a Context is available, before the body of onCreate, so it
        // can use the activity as a context.
        addOnContextAvailableListener(new ActivityInitCallback(this, 2));
        Reflection.getOrCreateKotlinClass(HomeViewModel.class);
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryParts holder = EntryPoints.get(this,
                ActivityEntryPoint.class).getViewModelFactoryParts();
        ViewModelComponentBuilder builder = holder.builder;
        Set<String> keys = holder.keys;
        // View models whose class names are in keys are built through the Hilt builder; any other
        // class goes to the default factory taken from the superclass.
        return new HiltViewModelFactory(keys, factory, builder);
    }

    public SelectorActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root view must itself be a ConstraintLayout or the
        // cast below throws.
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        Objects.requireNonNull(view, "rootView");

        ConstraintLayout rootView = (ConstraintLayout) view;
        binding = new SelectorActivityBinding(rootView);
        setContentView(rootView);

        // API 30 is Android 11. On older versions no insets listener is set and the root keeps its
        // layout padding.
        if (Build.VERSION.SDK_INT >= 30) {
            binding.root.setOnApplyWindowInsetsListener(new PaddingInsetsListener(this, 3));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow is handled as back, and the superclass result is still returned to the
        // caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    public static final int DEFAULT_VALUE = 0;
    public static final int initMarker = DEFAULT_VALUE;

}
