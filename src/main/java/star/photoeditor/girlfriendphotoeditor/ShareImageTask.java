package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import star.girlfriendphoto.helper.Constants;

/**
 * Writes the captured image to a file, then offers it through the system share chooser.
 */
class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {
	final  SharePhotoActivity activity;

	ShareImageTask(SharePhotoActivity activity) {
		this.activity = activity;
	}

	protected Bitmap prepareImage(Void... arg0) {
		return activity.saveImageToFile() ? Constants.originalBitmap : null;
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
	 * The image argument is null when the file could not be written, and then nothing is shared;
	 * the shared file comes from imageUri.
	 */
	protected void shareImage(Bitmap image) {
		if (image == null) {
			Toast.makeText(activity, "Image Not Shared...!", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		activity.pendingUri = Uri.fromFile(new File(activity.imageUri.getPath()));
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, activity.pendingUri);
		activity.startActivity(Intent.createChooser(intent, "Share Image"));
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return prepareImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {

		shareImage(result);

	}
}
