/*
 * Captures the current view into Constants.originalBitmap and starts ShareImageTask, which writes
 * the image to a file and shares it.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import star.girlfriendphoto.helper.Constants;

class ShareButtonListener implements View.OnClickListener {
	final  SharePhotoActivity activity;

	ShareButtonListener(SharePhotoActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		Constants.originalBitmap = activity.captureView();
		// With saveFlag set, the task runs on the thread pool instead of waiting behind other
		// AsyncTasks on the default serial executor that execute() uses.
		if (activity.saveFlag) {
			new ShareImageTask(activity).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			new ShareImageTask(activity).execute();
		}
	}
}
