/*
 * State for the export screen: a processing flag that starts false, a progress LiveData that
 * starts with empty text and 0, the output path from AppUtils, and the done, started and
 * processingStarted flags. The constructor also schedules a TimerRunnable on the main looper.
 */
package com.jalrizo.watermark_video_editor.viewmodels;

import app.tasks.TimerRunnable;

import app.crashreport.AppUtils;

import app.progress.ToastHelper;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ProgressInfo;

public final class ProcessingActivityViewModel extends ViewModel {
    public final Application application;
    public final MutableLiveData processing;
    public final MutableLiveData progress;
    public final MutableLiveData progressState;
    public String outputDirectory;
    public final ToastHelper toaster;

    public boolean done;
    public boolean started;
    // Set while the export runs: the screen then blocks back and home.
    public boolean processingStarted;
    public final Context context;

    public ProcessingActivityViewModel(Application application, ToastHelper toastHelper) {
        this.application = application;
        this.context = application;
        this.toaster = toastHelper;
        this.processing = new MutableLiveData(Boolean.valueOf(false));
        this.progressState = new MutableLiveData(new ProgressInfo("", 0));
        // progress and progressState are the same LiveData object.
        this.progress = this.progressState;

        String outputDirectory = AppUtils.getWatermarkedVideoPath(this.application.getApplicationContext());
        this.outputDirectory = outputDirectory;
        // The runnable runs five seconds after construction, on the main thread, with this view
        // model passed to it.
        new Handler(Looper.getMainLooper()).postDelayed(
                new TimerRunnable(4, this),
                5000L
        );
    }
}
