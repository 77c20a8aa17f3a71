// Stands in for the crash-report model's Execution.BinaryImage type (Crashlytics, not served).
package app.crashreport;

/**
 * Empty, unlike Crashlytics' type, which declares getters.
 */
public abstract class BinaryImageBase {
}
