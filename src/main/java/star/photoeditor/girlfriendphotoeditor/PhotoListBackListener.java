/*
 * Makes a back button on the photo list act like the system Back key by calling onBackPressed.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class PhotoListBackListener implements View.OnClickListener{
	
	final PhotoListActivity activity;

	PhotoListBackListener(PhotoListActivity pla) {
		activity = pla;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
	
}
