// Stands in for the crash-report model's Application.Execution value (Crashlytics, not served).
package app.crashreport;

/**
 * Every field is an untyped Object, unlike Crashlytics' typed getters.
 */
public class ExecutionData extends ExecutionBase {
    public Object threads;
    public Object exception;
    public Object appExitInfo;
    public Object signal;
    public Object binaries;
}
