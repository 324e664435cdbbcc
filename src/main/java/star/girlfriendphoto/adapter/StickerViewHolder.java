/*
 * Caches the image view of one sticker cell, stored as its tag.
 */
package star.girlfriendphoto.adapter;

import android.widget.ImageView;

class StickerViewHolder {
	final StickerAdapter adapter;
	ImageView image;

	StickerViewHolder(StickerAdapter adapter) {
		this.adapter = adapter;
	}
}
