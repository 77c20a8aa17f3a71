// Stands in for the crash-report model's Session type (Crashlytics, not served).
package app.crashreport;

public abstract class SessionBase {
}
