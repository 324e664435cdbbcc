package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

/**
 * Writes the captured image to a file, then offers it through the system share chooser.
 */
class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {
	final  SharePhotoActivity activity;

	ShareImageTask(SharePhotoActivity activity) {
		this.activity = activity;
	}

	protected Bitmap prepareImage(Void... arg0) {
		activity.saveImageToFile();
		return null;
	}

	@Override
	protected void onPreExecute() {
		try {
			// Any exception from the capture is swallowed, so a failed capture still lets the task
			// go on to save and share.
			activity.captureView();
		} catch (Exception e) {
			// capture failures are ignored
		}

	}

	/**
	 * The image argument is ignored and is always null here; the shared file comes from imageUri
	 * instead.
	 */
	protected void shareImage(Bitmap image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		activity.pendingUri = Uri.fromFile(new File(activity.imageUri.getPath()));
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, activity.pendingUri);
		activity.startActivity(Intent.createChooser(intent, "Share Image"));
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		Bitmap result = prepareImage(params);

		return result;
	}

	@Override
	protected void onPostExecute(Bitmap result) {

		shareImage(result);

	}
}
