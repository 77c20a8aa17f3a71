// Stands in for firebase-config's FirebaseRemoteConfigFetchThrottledException.
package remoteconfig;

/**
 * Has no throttle end time, unlike Firebase's.
 */
public final class ThrottleException extends Exception {
}
