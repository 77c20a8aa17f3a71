/*
 * Collects the source files for a UserInput. Three buttons are wired to listeners created with
 * this activity. Results arriving in onActivityResult store a video URI for request 11 or a
 * watermark URI for request 12, each as a string. Both URIs are saved to and restored from the
 * instance-state bundle under "video_uri" and "wm_uri", so a recreated activity keeps them.
 */
package com.jalrizo.watermark_video_editor.screens;

import app.crashreport.AppUtils;

import databinding.SelectorActivityBinding;

import app.editor.PaddingInsetsListener;
import app.editor.SelectorClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorActivity extends AppCompatActivity {
    public UserInput userInput;
    public SelectorActivityBinding binding;
    public static final int $stable = 0;
    public static final int initMarker = 0;

    /**
     * Only results with result code -1 and a non-null intent are stored. For example, request 11
     * with result -1 writes the returned data URI into videoUri, request 12 writes it into wmUri,
     * and any other request code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result code leaves the UserInput unchanged.
        if (resultCode != -1) {
            return;
        }
        // Request codes other than 11 and 12 fall through to a return without changing anything.
        if (requestCode != 11) {
            if (requestCode != 12 || intent == null) {
                return;
            }
            getUserInput().setWmUri(intent.getData().toString());
            return;
        }
        if (intent != null) {
            getUserInput().setVideoUri(intent.getData().toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_selector, null, false);
        // id tracks the button being looked up, so the exception names the first one missing.
        int id = R.id.selectBgmButton;
        if (((Button) AppUtils.findChildViewById(viewInflate, R.id.selectBgmButton)) != null) {
            id = R.id.selectVideoButton;
            if (((Button) AppUtils.findChildViewById(viewInflate, R.id.selectVideoButton)) != null) {
                id = R.id.selectWmButton;
                if (((Button) AppUtils.findChildViewById(viewInflate, R.id.selectWmButton)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    // The binding keeps only the root; the buttons are looked up again below.
                    this.binding = new SelectorActivityBinding(constraintLayout);
                    setContentView(constraintLayout);
                    if (Build.VERSION.SDK_INT >= 30) {
                        SelectorActivityBinding selectorActivityBinding = this.binding;
                        if (selectorActivityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            selectorActivityBinding = null;
                        }
                        selectorActivityBinding.root.setOnApplyWindowInsetsListener(new PaddingInsetsListener(this, 2));
                    }
                    // findViewById works here because setContentView has already attached the
                    // inflated layout.
                    Button selectBgmButton = (Button) findViewById(R.id.selectBgmButton);
                    Button selectWmButton = (Button) findViewById(R.id.selectWmButton);
                    Button selectVideoButton = (Button) findViewById(R.id.selectVideoButton);
                    // Created before the listeners are attached, so clicks and the later activity
                    // results always find a UserInput.
                    this.userInput = new UserInput();
                    selectWmButton.setOnClickListener(new SelectorClickListener(this, 0));
                    selectBgmButton.setOnClickListener(new SelectorClickListener(this, 1));
                    selectVideoButton.setOnClickListener(new SelectorClickListener(this, 2));
                    return;
                }
            }
        }
        String strResourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so userInput already exists. A key missing from the
        // bundle is stored as the literal string "null".
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        getUserInput().setVideoUri(savedInstanceState.getString("video_uri", "null"));
        getUserInput().setWmUri(savedInstanceState.getString("wm_uri", "null"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onRestoreInstanceState reads back.
        outState.putString("video_uri", getUserInput().getVideoUri());
        outState.putString("wm_uri", getUserInput().getWmUri());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // This overload stores the same two keys for the persistable-state path, so both save
        // paths restore the same way.
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        outState.putString("video_uri", getUserInput().getVideoUri());
        outState.putString("wm_uri", getUserInput().getWmUri());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has created the
     * UserInput.
     */
    public final UserInput getUserInput() {
        UserInput userInput = this.userInput;
        if (userInput != null) {
            return userInput;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userInput");
        return null;
    }

}
