/*
 * Handles clicks on the processing screen by kind. Kind 0 restarts the result video and hides the
 * play button. Kind 1 collects the media permissions that are still denied, then either hands a
 * ProcessingObserverFactory callback to PermissionCheckerActivity or calls it with true at once.
 * Kinds 2 and up share the output directory through AppUtils.shareVideo, with no package for kind
 * 2 and a fixed package name for the rest.
 */
package app.editor;

import app.crashreport.AppUtils;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.velnonor.permission_controller.PermissionCheckerActivity;
import com.jalrizo.watermark_video_editor.screens.ProcessingActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import w0.PermissionCallback;

/** Click listener for the processing screen: replay, save with permission check, and sharing. */
public final class ProcessingClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select the listed actions; any other value, negatives included, shares to the last
     * fixed package.
     */
    public final int kind;
    public final ProcessingActivity activity;

    public ProcessingClickListener(ProcessingActivity processingActivity, int i) {
        this.kind = i;
        this.activity = processingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProcessingActivity processingActivity = this.activity;
                int i = ProcessingActivity.DEFAULT_VALUE;
                // 8 is View.GONE. ReplayCompletionListener kind 2 makes the button visible again
                // when the video ends.
                Intrinsics.checkNotNullParameter(processingActivity, "this$0");
                ((VideoView) processingActivity.getBinding().videoView).start();
                ((ImageButton) processingActivity.getBinding().playButton).setVisibility(8);
                return;
            case 1:
                ProcessingActivity processingActivity2 = this.activity;
                int i2 = ProcessingActivity.DEFAULT_VALUE;
                ProcessingObserverFactory callback = new ProcessingObserverFactory(processingActivity2, 2);
                // From API 33 on, the check covers READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older
                // releases check external storage write and read.
                Iterable iterable = Build.VERSION.SDK_INT >= 33
                        ? CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
                        : CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                PermissionCallback permissionCallback = new PermissionCallback(10, callback);
                // Collect the permissions that are still denied
                for (String str : (Iterable<String>) iterable) {
                    // -1 is PackageManager.PERMISSION_DENIED. Each denied permission is appended
                    // to the static pendingPermissions list, which is shared with
                    // PermissionCheckerActivity.
                    if (processingActivity2.checkSelfPermission(str) == -1) {
                        PermissionCheckerActivity.pendingPermissions.add(str);
                    }
                }
                // If any entry is pending, the callback is stored in a static field and
                // PermissionCheckerActivity is started. If none is pending, the callback runs
                // immediately with true.
                if (!PermissionCheckerActivity.pendingPermissions.isEmpty()) {
                    PermissionCheckerActivity.pendingCallback = permissionCallback;
                    processingActivity2.startActivity(new Intent(processingActivity2, PermissionCheckerActivity.class));
                } else {
                    Boolean bool = Boolean.TRUE;
                    ((ProcessingObserverFactory) permissionCallback.callback).invoke(bool);
                }
                return;
            case 2:
                ProcessingActivity processingActivity3 = this.activity;
                int i3 = ProcessingActivity.DEFAULT_VALUE;
                // Passes null as the package, while the two branches below pass a fixed package
                // name.
                AppUtils.shareVideo(processingActivity3, processingActivity3.getViewModel().outputDirectory, null);
                return;
            case 3:
                ProcessingActivity processingActivity4 = this.activity;
                int i4 = ProcessingActivity.DEFAULT_VALUE;
                AppUtils.shareVideo(processingActivity4, processingActivity4.getViewModel().outputDirectory, "com.facebook.katana");
                return;
            default:
                ProcessingActivity processingActivity5 = this.activity;
                int i5 = ProcessingActivity.DEFAULT_VALUE;
                AppUtils.shareVideo(processingActivity5, processingActivity5.getViewModel().outputDirectory, "com.whatsapp");
                return;
        }
    }
}
