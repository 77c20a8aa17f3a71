/*
 * One activity component class serves the editor, processing and home screens through their
 * component interfaces. It also acts as its own builder: activity and build return this, and the
 * activity passed in is not stored. ActivityRetainedComponentImpl creates it, and everything it
 * hands out is wired back to the shared SingletonComponentImpl. View-model parts go to a new
 * ViewModelComponentImpl, and fragment builders to a new FragmentComponentBuilder.
 */
package y3;

import android.app.Activity;

import app.editor.EditorActivityComponent;
import app.editor.ProcessingActivityComponent;

import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.FragmentComponentBuilder;

import E3.HomeActivityComponent;

import factories.ActivityEntryPoint;
import factories.ViewModelFactoryParts;

import java.util.Collections;

/**
 * The activity component (its own builder), one class for every screen under each name a screen
 * looks it up by. It hands out the view-model keys and builder, and the fragment components.
 */
public final class ProcessingComponentImpl implements ActivityComponent, GeneratedComponent,
        ActivityComponentBuilder, ActivityEntryPoint,
        EditorActivityComponent, ProcessingActivityComponent, HomeActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final SingletonComponentImpl singletonComponent;

    public ProcessingComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The activity is dropped, so one instance can stand for whichever screen asked.
        return this;
    }

    @Override
    public ActivityComponent build() {
        return this;
    }

    /** The view models made through the component: keys and builder, as the factory needs them. */
    @Override
    public ViewModelFactoryParts getViewModelFactoryParts() {
        // Only ProcessingActivityViewModel's class name is listed as a key, and it matches the
        // single entry in ViewModelComponentImpl's map. Each call builds a new key set and a new
        // view-model component over the same singleton component.
        return new ViewModelFactoryParts(
                Collections.singleton(ProcessingActivityViewModel.class.getName()),
                new ViewModelComponentImpl(singletonComponent));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call, bound to the same singleton component.
        return new FragmentComponentBuilder(singletonComponent);
    }
}
