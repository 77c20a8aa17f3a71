// Stands in for the crash-report model's Execution.Exception value (Crashlytics, not served).
package app.crashreport;

/**
 * frames and causedBy are untyped here, unlike in Crashlytics.
 */
public class ExceptionInfo extends ExceptionBase {
    public String type;
    public String reason;
    public Object frames;
    public Object causedBy;
    public int overflowCount;
}
