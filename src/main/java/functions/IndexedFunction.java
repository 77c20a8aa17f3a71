package functions;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import y3.i_2;

/**
 * Small functions merged into one class, told apart by index. As the application's component
 * supplier (index 19) it builds the application component for target, the application.
 */
public class IndexedFunction implements ComponentSupplier {
    public final int index;
    public final Object target;

    public IndexedFunction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        return new i_2((Application) target);
    }
}
