/*
 * Picks the thumbnail call by platform level and turns any failure into null.
 */
package media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

/** Video thumbnails from the media store; null when there is none. */
public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static Bitmap loadBitmap(ContentResolver resolver, Uri uri, Size size) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                return resolver.loadThumbnail(uri, size, null);
            }
            // Before API 29 the requested size is ignored. The store's small preset is read by the
            // numeric id at the end of the uri.
            return MediaStore.Video.Thumbnails.getThumbnail(resolver, ContentUris.parseId(uri),
                    MediaStore.Video.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            return null;
        }
    }
}
