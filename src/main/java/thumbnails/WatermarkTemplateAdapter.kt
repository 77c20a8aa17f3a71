/*
 * The fragment must be set before the first bind, because binding loads images with it and clicks
 * read its context. Lists reach the grid through differ, which compares URLs off the main thread
 * and tells this adapter what changed. Downloads run in the fragment's lifecycle scope and report
 * back through the callback methods here.
 */
package thumbnails

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.media.DownloadCallback
import app.media.FileDownloader
import com.bumptech.glide.Glide
import com.jalrizo.watermark_video_editor.screens.home.HomeViewModel
import com.jalrizo.watermark_video_editor.screens.home.startEditor
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * The sample template grid: each URL shows as an image; a tap downloads the template into the
 * cache and opens the editor with it over the chosen video.
 */
class WatermarkTemplateAdapter @Inject constructor() : Adapter<ViewHolder>(), DownloadCallback {
    lateinit var fragment: Fragment
    @JvmField var items = ArrayList<String>()
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        // A URL is both identity and content, so equal strings count as the same, unchanged item.
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context)
        // 120 dp converted to pixels; at a density of 2.0 each row is 240 px tall.
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (120 * parent.resources.displayMetrics.density).toInt())
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageViewHolder(imageView)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = differ.currentList[position]
        Glide.with(fragment).load(url).into(holder.itemView as ImageView)
        // The listener is set on every bind, replacing the previous URL's listener when a row is
        // reused.
        holder.itemView.setOnClickListener {
            val directory = fragment.requireContext().cacheDir
            // The file is named after the URL's last path segment, or "template" when there is
            // none, and saved in the app's cache directory.
            val name = Uri.parse(url).lastPathSegment ?: "template"
            val downloader = FileDownloader(name, directory, url, File(directory, name), this)
            fragment.lifecycleScope.launch(Dispatchers.IO) { downloader.download() }
        }
    }

    override fun onDownloadComplete(file: File) {
        // Without a chosen video the downloaded file stays unused and nothing opens.
        val videoPath = fragment.activityViewModels<HomeViewModel>().value.lastUri ?: return
        startEditor(fragment.requireContext(), Uri.fromFile(file).toString(), videoPath)
    }

    override fun onDownloadFailed() {
        Toast.makeText(fragment.requireContext(), "Download failed", Toast.LENGTH_SHORT).show()
    }
}
