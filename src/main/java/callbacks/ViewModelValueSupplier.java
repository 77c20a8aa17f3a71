/*
 * A zero-argument function that reads one of three view model values from the activity each time
 * it is invoked, chosen by kind. Nothing is cached, so every invoke asks the activity again.
 */
package callbacks;

import androidx.activity.ComponentActivity;

import l4.Function0;
import m4.Lambda;

/**
 * Supplies a view model value of the activity on demand: kind 0 the default factory, kind 1 the
 * store, any other kind the creation extras.
 */
public class ViewModelValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelValueSupplier(ComponentActivity activity, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
