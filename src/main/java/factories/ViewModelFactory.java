package factories;

import androidx.lifecycle.ViewModelProvider;

import builders.StateComponent;

import keysets.ActivityComponent;

/** L3.e, the Hilt view-model factory, as the home screen names it. */
public final class ViewModelFactory extends L3.e {
    public ViewModelFactory(ActivityComponent keys, ViewModelProvider.Factory delegate, StateComponent builder) {
        super(keys, delegate, builder);
    }
}
