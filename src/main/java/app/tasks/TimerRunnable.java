/*
 * Runs once when the posted delay ends. It shows a wait message through the view model's toaster
 * only if the view model's done flag is still false.
 */
package app.tasks;

import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

/** Posted 5 s after the processing view model is made: asks the user to wait if the export runs on. */
public final class TimerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TimerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is not read. target has to be a ProcessingActivityViewModel, or the cast throws.
        ProcessingActivityViewModel viewModel = (ProcessingActivityViewModel) this.target;
        if (!viewModel.done) {
            viewModel.toaster.showMessage("Adding the watermark, please wait");
        }
    }
}
