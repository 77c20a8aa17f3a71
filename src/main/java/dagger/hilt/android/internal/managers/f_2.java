package dagger.hilt.android.internal.managers;

/** ApplicationComponentManager (final) with generatedComponent() named f(). */
public final class f_2 {
    private final ApplicationComponentManager manager;

    public f_2(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public Object f() {
        return manager.generatedComponent();
    }
}
