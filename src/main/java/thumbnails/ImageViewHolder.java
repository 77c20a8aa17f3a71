package thumbnails;

import android.view.View;

/** A list row holding one view. */
public class ImageViewHolder extends list.ViewHolder {
    public final View view;

    public ImageViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
