package deferred;

/**
 * firebase-components' DeferredHandler, told of the provider once it is available.
 */
public interface ProviderHandler {
    void onConfigUpdated(ValueSource source);
}
