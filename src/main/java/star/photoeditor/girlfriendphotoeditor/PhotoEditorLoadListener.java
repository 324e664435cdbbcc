/*
 * Handles a filter choice in one of two ways: it restores the unfiltered currentBitmap when the
 * original entry was picked, or it sets the filter on the engine and renders it one second later
 * through DelayedApplyRunnable and ApplyFilterCallback.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.app.ProgressDialog;
import android.os.Handler;

import star.girlfriendphoto.adapter.FilterSelectListener;
import star.girlfriendphoto.helper.Constants;

class PhotoEditorLoadListener implements FilterSelectListener {
    final PhotoEditorActivity activity;

    PhotoEditorLoadListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterSelected(int filterIndex) {
        // The dialog cannot be cancelled; it closes right away on the original branch, and
        // otherwise only when ApplyFilterCallback dismisses it.
        final ProgressDialog progressDialog = ProgressDialog.show(activity, "", "loading...", true, false);
        if (Constants.originalSelected) {
            activity.mainImage.setImageBitmap(activity.currentBitmap);
            // The flag is cleared so that the next choice applies a filter again.
            Constants.originalSelected = false;
            progressDialog.dismiss();
        } else {
            activity.magicFilterEngine.setFilter(filterIndex);
            final Handler handler = new Handler();
            handler.postDelayed(new DelayedApplyRunnable(this, progressDialog), 1000);
        }
    }
}
