/*
 * Callbacks through which the video steps report progress, their output path and completion.
 */
package app.progress;

public interface ProgressListener {
    void onProgress(String operation, int progress);

    void onOutput(String outputPath);

    void onFinish();
}
