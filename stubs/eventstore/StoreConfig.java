// Stands in for transport-runtime's package-private EventStoreConfig.
package eventstore;

public class StoreConfig {
    public int loadBatchSize = 200;
}
