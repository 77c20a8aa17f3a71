// Stands in for the crash-report model's Session.Event.Application value (Crashlytics, not served).
package app.crashreport;

public class ExecutionInfo extends ReportBase {
    public Object execution;
    public Object customAttributes;
    public Object internalKeys;
    public Boolean background;
    public int uiOrientation;
}
