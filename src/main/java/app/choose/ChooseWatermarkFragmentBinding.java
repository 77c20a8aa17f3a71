package app.choose;

import android.widget.ProgressBar;

/** The watermark screen's binding under the name its input callback reads. */
public class ChooseWatermarkFragmentBinding extends k.ChooseWatermarkFragmentBinding {
    public ProgressBar progressBar;
}
