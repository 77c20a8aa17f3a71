// Stands in for transport-runtime's PersistedEvent (an event with its row id and destination).
package eventstore;

public class StoredEvent {
    public final long id;
    public final transport.Destination context;
    public final transport.Event event;

    public StoredEvent(long id, transport.Destination context, transport.Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
