/*
 * Shows a scrollable list with one ImageView per entry in videos, loading each thumbnail on the
 * bind call through ThumbnailLoader at 200 by 200.
 */
package thumbnails

import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.ViewGroup
import android.widget.ImageView
import com.jalrizo.watermark_video_editor.model.Video
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import media.ThumbnailLoader

class ThumbnailAdapter(val context: Context) : Adapter<ViewHolder>() {

    /**
     * Nothing here notifies the adapter, so callers must do so after changing this list.
     */
    @JvmField var videos = arrayListOf<Video>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ImageViewHolder(ImageView(parent.context))
    }

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ImageViewHolder.
        val imageView = (holder as ImageViewHolder).view as ImageView
        imageView.setImageBitmap(ThumbnailLoader.loadBitmap(
                context.applicationContext.contentResolver,
                Uri.parse(videos[position].uri),
                Size(200, 200)))
    }

}
