package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import star.girlfriendphoto.helper.AdHelper;

/**
 * Saves the edited image off the UI thread behind a progress dialog, then returns to the main
 * screen.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final  SaveClickListener owner;

	SaveImageTask(SaveClickListener owner) {
		this.owner = owner;
	}

	/**
	 * Runs on the background thread, so it must not touch views directly: it writes the snapshot
	 * taken in onPreExecute.
	 */
	protected Void saveImage(Void... arg0) {
		owner.activity.saveImageToGallery();
		return null;
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onPreExecute() {
		owner.activity.progressDialog = new ProgressDialog(owner.activity,
				ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		owner.activity.progressDialog.setMessage("Please Wait...");
		owner.activity.progressDialog.show();
		try {
			owner.activity.bitmap = owner.activity.captureView();
		} catch (Exception e) {
			// with no snapshot the save fails and says so
			owner.activity.bitmap = null;
		}
		super.onPreExecute();
	}

	/**
	 * The dialog is dismissed before finish(), so it is not left attached to a closing window. A
	 * failed save keeps the screen open.
	 */
	protected void onSaveComplete(Void result) {
		if (!owner.activity.saveFlag) {
			owner.activity.progressDialog.dismiss();
			Toast.makeText(owner.activity.getApplicationContext(), "Image Not Saved...!",
					Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(owner.activity.getApplicationContext(),
				"Image Successfully Saved In " + owner.activity.appName + "...!",
				Toast.LENGTH_SHORT).show();
		owner.activity.progressDialog.dismiss();
		Intent intent = new Intent(owner.activity, MainActivity.class);
		owner.activity.startActivity(intent);
		owner.activity.finish();
		AdHelper.showInterstitial();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveComplete(result);

	}
}
