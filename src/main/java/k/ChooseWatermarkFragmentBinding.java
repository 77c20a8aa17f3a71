package k;

import android.widget.ImageButton;

/** The watermark screen's binding under the name its completion listener reads. */
public class ChooseWatermarkFragmentBinding {
    public ImageButton actionButton;
}
