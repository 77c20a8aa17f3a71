// Stands in for the crash-report model's Execution.Thread value (Crashlytics, not served).
package app.crashreport;

public class ThreadData extends ThreadBase {
    public String name;
    public int importance;
    public Object frames;
}
