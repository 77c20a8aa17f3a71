package keysets;

import java.util.Collection;

/** h2.f_2, the view-model key set, as the home screen names it. */
public final class ActivityComponent extends h2.f_2 {
    public ActivityComponent(Collection<String> keys) {
        super(keys);
    }
}
