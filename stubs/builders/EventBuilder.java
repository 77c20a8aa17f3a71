// Stands in for transport-runtime's EventInternal.Builder.
package builders;

import java.util.HashMap;

/**
 * build checks no field, unlike transport-runtime's builder, which throws on an unset one.
 */
public class EventBuilder {
    public final transport.Event event;
    public final HashMap<String, String> metadata;
    public Object settings;

    public EventBuilder(transport.Event event) {
        this.event = event;
        this.metadata = new HashMap<>(event.metadata);
    }

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public transport.Event build() {
        return new transport.Event(event.transportName, event.payload, metadata);
    }
}
