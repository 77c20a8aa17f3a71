// Stands in for the crash-report model's Execution.Signal type (Crashlytics, not served).
package app.crashreport;

public abstract class FrameBase {
}
