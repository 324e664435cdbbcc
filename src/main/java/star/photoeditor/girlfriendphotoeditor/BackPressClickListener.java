/*
 * Forwards a click on its view to PhotoEditorActivity.onBackPressed, so this button acts like the
 * system back key.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    BackPressClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
