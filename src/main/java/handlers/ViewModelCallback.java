/*
 * Every call casts target to the processing view model and writes the report into it. Progress
 * becomes a new live value, the output path is stored before processing is flagged, and the end
 * marks the work done.
 */
package handlers;

import app.data.ProgressInfo;
import app.progress.ProgressListener;

import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

/**
 * Hands the export's reports (they arrive on the main thread) to the processing view model. The
 * export's end clears processingStarted, so back and home work again.
 */
public final class ViewModelCallback implements ProgressListener {
    public final int kind;
    public final Object target;

    public ViewModelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgress(String operation, int progress) {
        ((ProcessingActivityViewModel) this.target).progressState.setValue(new ProgressInfo(operation, progress));
    }

    @Override
    public final void onOutput(String outputPath) {
        ProcessingActivityViewModel viewModel = (ProcessingActivityViewModel) this.target;
        // The path is stored first, so observers reacting to processing already see it.
        viewModel.outputDirectory = outputPath;
        viewModel.processing.setValue(Boolean.TRUE);
    }

    @Override
    public final void onFinish() {
        ProcessingActivityViewModel viewModel = (ProcessingActivityViewModel) this.target;
        viewModel.done = true;
        viewModel.processingStarted = false;
    }
}
