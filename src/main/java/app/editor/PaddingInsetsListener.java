/*
 * Pads a view by the system bar insets and paints its background with the black2 colour. kind
 * picks one of four activities: 0 EditorActivity, 1 ProcessingActivity, 2 SelectorActivity, and
 * anything else HomeActivity. The activity only supplies the Context for the colour lookup; the
 * padding steps are the same in every branch. The insets are returned unchanged.
 */
package app.editor;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.ProcessingActivity;
import com.jalrizo.watermark_video_editor.screens.SelectorActivity;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    /**
     * target must be the activity type that kind selects; a mismatch throws a ClassCastException
     * on the first insets dispatch.
     */
    public final ComponentActivity target;

    public PaddingInsetsListener(ComponentActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                int i = EditorActivity.defaultState;
                EditorActivity editorActivity = (EditorActivity) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                // systemBars covers the status and navigation bars, and WindowInsets.Type needs
                // API 30 or later. For example, a 63 px status bar and a 126 px bottom navigation
                // bar give padding of left 0, top 63, right 0, bottom 126.
                Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                // setPadding replaces the view's padding rather than adding to it, so repeated
                // dispatches such as after rotation do not stack padding.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                view.setBackgroundColor(ContextCompat.getColor(editorActivity, R.color.black2));
                break;
            case 1:
                int i2 = ProcessingActivity.initMarker;
                ProcessingActivity processingActivity = (ProcessingActivity) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Insets insets2 = windowInsets.getInsets(WindowInsets.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                view.setBackgroundColor(ContextCompat.getColor(processingActivity, R.color.black2));
                break;
            case 2:
                int i3 = SelectorActivity.initMarker;
                SelectorActivity selectorActivity = (SelectorActivity) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Insets insets3 = windowInsets.getInsets(WindowInsets.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets3, "getInsets(...)");
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                view.setBackgroundColor(ContextCompat.getColor(selectorActivity, R.color.black2));
                break;
            default:
                int i4 = HomeActivity.initMarker;
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                Insets insets4 = windowInsets.getInsets(WindowInsets.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(insets4, "getInsets(...)");
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                view.setBackgroundColor(ContextCompat.getColor(homeActivity, R.color.black2));
                break;
        }
        // Returning the insets unconsumed lets the framework keep passing them down to child
        // views.
        return windowInsets;
    }
}
