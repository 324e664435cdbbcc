/*
 * Caches one gallery cell's title and image views so getView skips repeated findViewById lookups.
 */
package star.girlfriendphoto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryViewHolder {
    final GalleryAdapter adapter;

    GalleryViewHolder(GalleryAdapter adapter) {
        this.adapter = adapter;
    }
    TextView title;
    ImageView image;
}
