/*
 * Marks the gallery request as coming from the main screen by setting Constants.textContent to
 * "main", then opens the gallery.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import star.girlfriendphoto.helper.Constants;

class GalleryClickListener implements View.OnClickListener {
	final  MainActivity activity;

	GalleryClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Constants.textContent = "main";
		activity.openGallery();
	}
}
