package homescreen;

import com.jalrizo.watermark_video_editor.screens.home.HomeActivityOld;

/** The old home click listener under the name HomeActivityOld imports. */
public final class HomeClickListener extends app.home.HomeClickListener {
    public HomeClickListener(HomeActivityOld activity, int kind) {
        super(activity, kind);
    }
}
