package tasks;

/** The editor preview loader under the name the old editor uses. */
public class DelayedRunnable extends IndexedRunnable {
    public DelayedRunnable(int kind, Object target) {
        super(kind, target);
    }
}
