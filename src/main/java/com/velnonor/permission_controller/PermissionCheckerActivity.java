/*
 * Requests the permissions listed in the static pendingPermissions and reports the outcome through
 * the static pendingCallback, whose target is cast to ProcessingObserverFactory. A caller must
 * fill both statics before starting this activity. The list is cleared on every result, and a
 * denial shows a dialog offering app info or cancel.
 */
package com.velnonor.permission_controller;

import app.editor.ProcessingObserverFactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import functions.IndexedFunction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import prompts.DialogButtonListener;
import prompts.DialogCancelListener;

/**
 * Asks for every permission in pendingPermissions, then reports to pendingCallback: TRUE when all
 * are granted, FALSE when any is denied or the request is interrupted.
 */
public final class PermissionCheckerActivity extends Activity {
    private static final int PERMISSION_REQUEST_CODE = 1123;

    public static final ArrayList pendingPermissions = new ArrayList();

    public static IndexedFunction pendingCallback;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // With nothing to ask for, the callback receives TRUE immediately and no system prompt
        // appears.
        if (pendingPermissions.isEmpty()) {
            if (pendingCallback != null) {
                ((ProcessingObserverFactory) pendingCallback.target).invoke(Boolean.TRUE);
            }

            finish();
            return;
        }

        requestPermissions((String[]) pendingPermissions.toArray(new String[0]),
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // denied is the same list as pendingPermissions, so clearing it drops the requested names;
        // from here on, the static holds only the denied ones.
        ArrayList denied = pendingPermissions;
        denied.clear();

        int index = 0;
        // index pairs each result with its permission, and -1 marks a denial. For example,
        // permissions [A, B] with results [0, -1] leave denied holding [B].
        for (int result : grantResults) {
            int next = index + 1;
            if (result == -1) {
                denied.add(permissions[index]);
            }
            index = next;
        }

        // An interrupted request returns empty arrays: nothing was granted.
        if (denied.isEmpty() && grantResults.length > 0) {
            if (pendingCallback != null) {
                ((ProcessingObserverFactory) pendingCallback.target).invoke(Boolean.TRUE);
            }

            finish();
            return;
        }

        // The callback receives FALSE before the dialog is shown, whatever the user then picks.
        if (pendingCallback != null) {
            ((ProcessingObserverFactory) pendingCallback.target).invoke(Boolean.FALSE);
        }

        // Computed before the list is cleared; two denials give "permissions", while a single
        // denial gives "permission".
        String suffix = denied.size() > 1 ? "s" : "";

        // Clearing here leaves pendingPermissions empty, so the next launch of this activity
        // starts without leftover names.
        denied.clear();

        new AlertDialog.Builder(this)
                .setTitle("Permissions Required")
                .setMessage(
                        "The required permission" + suffix + " have been denied. "
                                + "Please grant them again through the App info settings.")
                .setPositiveButton("APP INFO", new DialogButtonListener(this, 0))
                .setNegativeButton("CANCEL", new DialogButtonListener(this, 1))
                .setOnCancelListener(new DialogCancelListener(this))
                .create()
                .show();
    }
}
