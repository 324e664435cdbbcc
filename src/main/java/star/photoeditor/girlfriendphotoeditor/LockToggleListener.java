package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class LockToggleListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    LockToggleListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // gesturesUnlocked is toggled. False shows the lock icon and stops gestures; true shows the
        // unlock icon.
        if(activity.gesturesUnlocked)
        {
            activity.gesturesUnlocked=false;
            activity.lockView.setBackgroundResource(R.drawable.btn_lock);
        }
        else
        {
            activity.gesturesUnlocked=true;
            activity.lockView.setBackgroundResource(R.drawable.btn_unlock);
        }
    }
}
