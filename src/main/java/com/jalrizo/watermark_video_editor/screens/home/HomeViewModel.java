/*
 * Holds one URI string, lastUri, which getVideoPath returns unchanged; it stays null until
 * something assigns it.
 */
package com.jalrizo.watermark_video_editor.screens.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
    public String lastUri;

    public String getVideoPath() {
        return lastUri;
    }
}
