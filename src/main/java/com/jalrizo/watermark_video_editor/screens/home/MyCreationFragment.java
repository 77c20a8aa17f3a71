/*
 * Lists the device's videos of at least five seconds, newest first, as thumbnails in a
 * RecyclerView. On first attach, Hilt supplies a MyCreationRepo from a lazily built fragment
 * component. The fragment's context and inflater are wrapped so that views inflated here can reach
 * that component. When the view is set up, a MediaStore query runs, a VideoListLoader coroutine on
 * the default dispatcher receives the cursor and repo, and the repo's videos LiveData, observed
 * with the view lifecycle owner, feeds the adapter.
 */
package com.jalrizo.watermark_video_editor.screens.home;

import app.crashreport.AppUtils;

import bindings.MyCreationBinding;

import media.MyCreationRepo;
import app.media.VideoListLoader;

import app.editor.InputCallback;
import app.editor.ObserverAdapter;

import homescreen.FragmentEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import thumbnails.ThumbnailAdapter;

import di.FragmentComponentBuilder;

public final class MyCreationFragment extends androidx.fragment.app.q_2 implements GeneratedComponentManager<Object> {

    public MyCreationFragment() {
        super(2131492927);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Built once by ensureComponentContext and returned from getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Result of the FragmentGetContextFix check. When true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean checkedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set on first attach, so the repo is fetched from the component only once even if attach runs
     * again.
     */
    public boolean injected;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component context wrapper lets views inflated for this
        // fragment reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = 2131296710;
        // The list view is required; without it the method throws with the resource name of the
        // missing ID.
        RecyclerView ivVideo = (RecyclerView) AppUtils.findViewInChildren(view, i);
        if (ivVideo == null) {
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout rootView = (ConstraintLayout) view;
        binding = new MyCreationBinding(ivVideo);

        Context context = P();
        ThumbnailAdapter adapter = new ThumbnailAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        // API 29 and later read the external volume through getContentUri("external"); older
        // versions use the EXTERNAL_CONTENT_URI constant.
        Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_display_name", "duration"};
        // Converts 5 s to 5000 ms, the unit MediaStore uses for duration. With the selection
        // duration >= ?, a 4999 ms clip is left out and a 5000 ms clip is kept.
        long millis = TimeUnit.MILLISECONDS.convert(5L, TimeUnit.SECONDS);
        String[] selectionArgs = {String.valueOf(millis)};

        // Runs synchronously on the calling thread and needs myCreationRepo to have been injected
        // by an earlier attach. Rows come back sorted by date_added, newest first.
        Cursor cursor = myCreationRepo.contentResolver.query(uri, projection, "duration >= ?", selectionArgs, "date_added DESC");
        // The cursor and repo are handed to a VideoListLoader coroutine on Dispatchers.Default, so
        // the rows are read off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoListLoader(cursor, myCreationRepo, null));

        MyCreationRepo repo = myCreationRepo;
        LifecycleOwner owner = getViewLifecycleOwnerLiveData().getValue();
        // The view lifecycle owner only exists between view creation and destruction. Observing
        // with it removes the observer when the view is destroyed, rather than when the whole
        // fragment is.
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        repo.videos.observe(owner, new ObserverAdapter(new InputCallback(6, adapter), 6));
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the FragmentGetContextFix flag is
        // false; otherwise it returns the Hilt wrapper.
        if (super.getContext() == null && !checkedContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A fragment re-attached to a different activity would keep a wrapper built for the old
        // one, so that case fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            myCreationRepo = (MyCreationRepo) ((FragmentComponentBuilder) (FragmentEntryPoint) generatedComponent()).myCreationRepoProvider.get();
        }
    }

    @Override
    public void y(AppCompatActivity activity) {
        super.y(activity);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            myCreationRepo = (MyCreationRepo) ((FragmentComponentBuilder) (FragmentEntryPoint) generatedComponent()).myCreationRepoProvider.get();
        }
    }

    public void ensureComponentContext() {
        // The wrapper is built once. checkedContext stores the FragmentGetContextFix result for the base
        // context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            checkedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public MyCreationBinding binding;
    public MyCreationRepo myCreationRepo;
}
