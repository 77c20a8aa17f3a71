package homescreen;

import callbacks.ProcessingValueSupplier;

import com.jalrizo.watermark_video_editor.screens.home.HomeActivityOld;

/** The old home's view model values, supplied as for any activity. */
public final class HomeOldProvider extends ProcessingValueSupplier {
    public HomeOldProvider(HomeActivityOld activity, int kind) {
        super(activity, kind);
    }
}
