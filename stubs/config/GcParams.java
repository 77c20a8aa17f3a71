// Stands in for Firestore's LruGarbageCollector.Params (firebase-firestore, not served).
package config;

public class GcParams {
}
