/*
 * Opens PhotoListActivity from the main screen; MainActivity is not finished here, so back returns
 * to it.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;
import android.view.View;

class OpenPhotoListClickListener implements View.OnClickListener {
	final  MainActivity activity;

	OpenPhotoListClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, PhotoListActivity.class);
		activity.startActivity(intent);
	}

}
