/*
 * Starts picking a new photo from the editor: it clears the selection borders, hides the seek bar
 * and text panels, tags the request with textContent "gll", and opens the gallery.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import star.girlfriendphoto.helper.Constants;

class ResetClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ResetClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearSelectionBorders();
        // The panels are hidden before the gallery opens.
        activity.seekBarContainer.setVisibility(View.GONE);
        activity.textEditLayout.setVisibility(View.GONE);
        Constants.textContent = "gll";
        activity.openGallery();
    }
}
