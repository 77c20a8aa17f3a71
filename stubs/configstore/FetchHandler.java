// Stands in for firebase-config's ConfigFetchHandler as its fetch-status step sees it.
package configstore;

public class FetchHandler {
    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }
}
