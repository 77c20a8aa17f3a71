// Stands in for transport-runtime's EventInternal (a payload with its metadata).
package transport;

import java.util.HashMap;

/**
 * Unlike EventInternal, this stub keeps no timestamps or code.
 */
public class Event {
    public final String transportName;
    public final byte[] payload;
    public final HashMap<String, String> metadata;

    public Event(String transportName, byte[] payload, HashMap<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public builders.EventBuilder toBuilder() {
        return new builders.EventBuilder(this);
    }
}
