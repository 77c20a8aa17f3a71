/*
 * Performs one-time setup when an activity's context becomes available, choosing the step by
 * stage. Stages 0 to 2 each check the activity's injected flag, so only the first callback does
 * any work. Stage 1 takes a ToastHelper from the processing component's provider, while stages 0
 * and 2 only fetch their component. Any other stage wraps the activity's delegate, consumes the
 * saved state stored under androidx:appcompat, and calls a() and then c() on the wrapper.
 */
package app.editor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.progress.ToastHelper;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.ProcessingActivity;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;
import androidx.appcompat.app.AppCompatActivity;
import appcompat.AppCompatDelegate;
import E3.HomeActivityComponent;
import y3.ProcessingComponentImpl;

/** Runs the one-time setup of an activity (injection or delegate setup), selected by {@code stage}. */
public final class ActivityInitCallback implements OnContextAvailableListener {
    public final int stage;
    public final AppCompatActivity owner;

    public ActivityInitCallback(AppCompatActivity appCompatActivity, int i) {
        this.stage = i;
        this.owner = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.stage) {
            case 0:
                EditorActivity editorActivity = (EditorActivity) this.owner;
                // The flag is set before the component is read, so even if the lookup throws, a
                // later callback skips this step. getClass() on the result throws
                // NullPointerException when generatedComponent() returns null, and no field is
                // assigned.
                if (!editorActivity.injected) {
                    editorActivity.injected = true;
                    ((EditorActivityComponent) editorActivity.generatedComponent()).getClass();
                }
                return;
            case 1:
                ProcessingActivity processingActivity = (ProcessingActivity) this.owner;
                if (!processingActivity.injected) {
                    processingActivity.injected = true;
                    ProcessingComponentImpl processingComponentImpl = (ProcessingComponentImpl) ((ProcessingActivityComponent) processingActivity.generatedComponent());
                    // The cast to ToastHelper fails at runtime if the provider supplies another
                    // type.
                    processingActivity.toastHelper = (ToastHelper) processingComponentImpl.singletonComponent.provideApplicationProvider.get();
                }
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    ((HomeActivityComponent) homeActivity.generatedComponent()).getClass();
                }
                return;
            default:
                AppCompatActivity appCompatActivity = this.owner;
                AppCompatDelegate delegate = new AppCompatDelegate(appCompatActivity.getDelegate());
                delegate.a();
                // The restored state under this key is removed from the registry, and the returned
                // bundle is discarded.
                appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.c();
                return;
        }
    }
}
