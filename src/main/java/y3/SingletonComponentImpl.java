/*
 * Builds every app-wide dependency from the application only when it is first asked for. Every
 * provider except the adapter's goes through single, so the first get constructs the object and
 * later calls return that same instance. Each retainedComponentBuilder call makes a new retained
 * component that points back here. Through that link, activities, view models and fragments all
 * reach the same shared objects.
 */
package y3;

import android.app.Application;

import app.crashreport.AppUtils;
import app.progress.ToastHelper;

import com.google.gson.Gson;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import media.MyCreationRepo;

import repository.WatermarkSampleRepo;

import thumbnails.WatermarkTemplateAdapter;

/**
 * The application component: one instance of each app-wide dependency, made on first use, and a
 * new retained component for each activity that asks.
 */
public final class SingletonComponentImpl implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Application application;
    /**
     * Despite its name, it yields the shared ToastHelper built from the application.
     */
    public final Provider<ToastHelper> provideApplicationProvider;
    public final Provider<MyCreationRepo> myCreationRepoProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<WatermarkSampleRepo> watermarkSampleRepoProvider;
    /**
     * Typed AppUtils; it yields one instance of an empty anonymous AppUtils subclass, made on
     * first get.
     */
    public final Provider<AppUtils> sessionStoreProvider;
    /** Not scoped: every fragment gets its own adapter. */
    public final Provider<WatermarkTemplateAdapter> watermarkTemplateAdapterProvider;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        provideApplicationProvider = single(() -> new ToastHelper(application));
        myCreationRepoProvider = single(() -> new MyCreationRepo(application));
        gsonProvider = single(Gson::new);
        // The lambda reads gsonProvider only when the repository is first requested, so the
        // repository is built with the one shared Gson.
        watermarkSampleRepoProvider = single(() -> new WatermarkSampleRepo(gsonProvider.get()));
        sessionStoreProvider = single(() -> new AppUtils() { });
        // A constructor reference with no caching, so each get returns a new adapter.
        watermarkTemplateAdapterProvider = WatermarkTemplateAdapter::new;
    }

    /**
     * DoubleCheck.provider caches the first result and returns it from every later get, which is
     * what makes each wrapped dependency a single instance per component.
     */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new retained component per call, each holding this component.
        return new ActivityRetainedComponentImpl(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set, so no value for this flag is contributed.
        return Collections.emptySet();
    }
}
