// Stands in for transport-runtime's package-private SQLiteEventStore.Function.
package eventstore;

public interface DbFunction {
    Object applyEventMetadata(Object input);
}
