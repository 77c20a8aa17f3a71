/*
 * Serves as both builder and retained component. savedStateHandleHolder and build just return
 * this, so building creates nothing and the holder is not kept. SingletonComponentImpl makes a new
 * one on each retainedComponentBuilder call. Every activity component it hands out is built over
 * the same singleton component, so all screens reach one set of app-wide objects.
 */
package y3;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component kept across an activity's recreation (its own builder); it hands out the
 * activity components and the lifecycle Hilt clears when the activity finishes for good.
 */
final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityRetainedComponentBuilder, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonComponentImpl singletonComponent;
    /**
     * Created along with the component and returned from getActivityRetainedLifecycle on every
     * call, so all callers see the one lifecycle of this retained component.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored; returning this lets the builder chain go straight on to build.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return this;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new ProcessingComponentImpl on each call; it shares the singleton component but no
        // state of this retained component.
        return new ProcessingComponentImpl(singletonComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
