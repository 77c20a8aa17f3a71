// Stands in for the crash-report model's Execution.Signal value (Crashlytics, not served).
package app.crashreport;

public class FrameData extends FrameBase {
    public String name;
    public String code;
    public long address;
}
