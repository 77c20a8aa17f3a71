// Stands in for transport-runtime's TransportContext (a backend and a priority).
package transport;

public class Destination {
    public final String backendName;
    public final priority.Level priority;

    public Destination(String backendName, priority.Level priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Destination withPriority(priority.Level level) {
        return new Destination(backendName, level);
    }
}
