/*
 * Caches the image view of one sublist cell, stored as the cell's tag.
 */
package star.girlfriendphoto.adapter;

import android.widget.ImageView;

class StickerSublistViewHolder {
	final StickerSublistAdapter adapter;
	ImageView image;

	StickerSublistViewHolder(StickerSublistAdapter adapter) {
		this.adapter = adapter;
	}
}
