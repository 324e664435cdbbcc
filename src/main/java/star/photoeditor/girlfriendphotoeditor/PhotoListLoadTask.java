/*
 * Loads photo paths for PhotoListActivity off the UI thread, then shows them in its grid.
 * onPreExecute shows a cancelable progress dialog and empties the old list. doInBackground fills
 * photoPaths through loadPhotoPaths. onPostExecute attaches a GalleryAdapter and a
 * PhotoItemClickListener to the grid, then dismisses the dialog.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.GridView;

import star.girlfriendphoto.adapter.GalleryAdapter;

public class PhotoListLoadTask extends AsyncTask {
	
	ProgressDialog progressDialog;
	final PhotoListActivity activity;
	
	public PhotoListLoadTask(PhotoListActivity pla) {
		activity = pla;
	}

	protected Void loadPhotos(Void... params) {
		activity.photoPaths = activity.loadPhotoPaths() ;
		return null;
	}
	
	protected void showPhotos(Void unused) {
		super.onPostExecute(unused);
		// Set up gridview
		if (activity.photoPaths != null) {
			// With no paths, the grid gets no adapter or click listener, and only the dialog is
			// dismissed.
			if (activity.photoPaths.size() >= 1 ) {
				activity.photoGrid = (GridView) activity.findViewById(R.id.gridView1);
				activity.photoAdapter = new GalleryAdapter(activity, activity.photoPaths);
				activity.photoGrid.setAdapter(activity.photoAdapter) ;
				activity.photoGrid.setOnItemClickListener(new PhotoItemClickListener(PhotoListLoadTask.this));
				}
			}
		// Any exception thrown while dismissing the dialog is caught and ignored.
		try {
			progressDialog.dismiss();
		}
		catch (Exception e) {
			
		}
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadPhotos();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showPhotos((Void) result);
	}
	
	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setTitle("Please Wait...");
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);
		progressDialog.show();
		// Clear old photo paths
		activity.photoPaths.clear();
		super.onPreExecute();
	}

}
