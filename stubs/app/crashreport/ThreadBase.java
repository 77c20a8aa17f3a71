// Stands in for the crash-report model's Execution.Thread type (Crashlytics, not served).
package app.crashreport;

public abstract class ThreadBase {
}
