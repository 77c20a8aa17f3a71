// Stands in for Firestore's LruGarbageCollector (firebase-firestore, not served).
package local;

public class GarbageCollector {
    public config.GcParams params = new config.GcParams();
    public LruDelegate delegate;
}
