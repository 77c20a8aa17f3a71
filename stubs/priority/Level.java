// Stands in for transport-runtime's Priority as the event store orders it.
package priority;

public enum Level {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
