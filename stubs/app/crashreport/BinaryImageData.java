// Stands in for the crash-report model's Execution.BinaryImage value (Crashlytics, not served).
package app.crashreport;

/**
 * Mutable public fields, unlike Crashlytics' immutable getter-based value.
 */
public class BinaryImageData extends BinaryImageBase {
    public long baseAddress;
    public long size;
    public String name;
    public String uuid;
}
