// Stands in for the crash-report model's Execution.Exception type (Crashlytics, not served).
package app.crashreport;

/**
 * Empty, unlike Crashlytics' type, which declares getters.
 */
public abstract class ExceptionBase {
}
