/*
 * Immutable pair for the progress observer, which shows operation as text and shows progress both
 * on the seek bar and as "N%".
 */
package app.data;

/** One progress report of the export: the step's name and its percent. */
public final class ProgressInfo {
    public final String operation;
    public final int progress;

    public ProgressInfo(String operation, int progress) {
        this.operation = operation;
        this.progress = progress;
    }
}
