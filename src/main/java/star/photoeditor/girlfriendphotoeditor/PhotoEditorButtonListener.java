/*
 * Forwards a click on its view to PhotoEditorActivity.onNextClicked, which holds all the logic.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class PhotoEditorButtonListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    PhotoEditorButtonListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onNextClicked();
    }
}
