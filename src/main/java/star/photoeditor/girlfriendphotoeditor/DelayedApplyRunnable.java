/*
 * Runs after the one-second delay posted by PhotoEditorLoadListener, asks the filter engine to
 * render the chosen filter, and gives the result and the open progress dialog to
 * ApplyFilterCallback.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.app.ProgressDialog;

class DelayedApplyRunnable implements Runnable {
    final PhotoEditorLoadListener parent;
    private final ProgressDialog dialog;


    DelayedApplyRunnable(PhotoEditorLoadListener parent, ProgressDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        parent.activity.magicFilterEngine.saveImage(null, new ApplyFilterCallback(this, dialog));
    }
}
