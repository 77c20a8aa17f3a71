// Stands in for Firestore's LruGarbageCollector.Results (firebase-firestore, not served).
package local;

public class GcResults {
}
