/*
 * Each get builds a new SingletonComponentImpl for the stored application. Nothing is cached here,
 * so a caller that needs one shared component must keep the first result.
 */
package y3;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Builds the application component for the application it was made with. */
public final class SingletonComponentSupplier implements ComponentSupplier {
    private final Application application;

    public SingletonComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(application);
    }
}
