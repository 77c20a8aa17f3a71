package deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * firebase-components' DeferredHandler, told of the provider once it is available.
 */
public interface ProviderHandler extends Deferred.DeferredHandler<Object> {
    void onConfigUpdated(ValueSource source);

    @Override
    default void handle(Provider<Object> provider) {
        onConfigUpdated(provider::get);
    }
}
