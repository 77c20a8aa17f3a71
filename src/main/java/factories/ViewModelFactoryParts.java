/*
 * Plain holder passed out of the activity entry point. Both fields are stored exactly as given,
 * with no copy and no null check.
 */
package factories;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/** The class names of the view models Hilt makes, and the builder of the component that makes them. */
public final class ViewModelFactoryParts {
    public final Set<String> keys;
    public final ViewModelComponentBuilder builder;

    public ViewModelFactoryParts(Set<String> keys, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.builder = builder;
    }
}
