package N3;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager with generatedComponent() named f(). */
public interface b extends GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
