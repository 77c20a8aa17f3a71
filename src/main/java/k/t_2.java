package k;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** SavedStateRegistry (final) under its short name. */
public final class t_2 {
    public final SavedStateRegistry registry;

    public t_2(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public Bundle c(String key) {
        return registry.consumeRestoredStateForKey(key);
    }
}
