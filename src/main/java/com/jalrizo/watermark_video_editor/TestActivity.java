/*
 * Inflates the test layout and shows it only when a CustomVolumeSeekbar with id progress is found
 * inside it; otherwise it throws a NullPointerException naming that resource.
 */
package com.jalrizo.watermark_video_editor;

import app.crashreport.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrizo.watermark_video_editor.views.CustomVolumeSeekbar;

public final class TestActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate
                = getLayoutInflater().inflate(
                        R.layout.test_activity, null, false);

        // A missing view makes the lookup return null, and casting null succeeds, so this null
        // check alone decides which branch runs.
        if ((CustomVolumeSeekbar) AppUtils.findViewInChildren(inflate, R.id.progress) != null) {
            setContentView((ConstraintLayout) inflate);
            return;
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(
                                R.id.progress)));
    }
}
