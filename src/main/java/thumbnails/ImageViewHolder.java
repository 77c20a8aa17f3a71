/*
 * Keeps the row's view in its own field; it is the same object as itemView.
 */
package thumbnails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row holding one view. */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public ImageViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
