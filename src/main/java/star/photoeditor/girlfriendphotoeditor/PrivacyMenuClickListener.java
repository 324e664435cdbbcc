/*
 * Opens a popup menu anchored to privacyButton, inflated from R.menu.privacy, and sends its item
 * clicks to PrivacyMenuItemListener.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.support.v7.widget.PopupMenu;
import android.view.MenuInflater;
import android.view.View;

class PrivacyMenuClickListener implements View.OnClickListener {
	final  MainActivity activity;

	PrivacyMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PopupMenu popup = new PopupMenu(activity,
				activity.privacyButton);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.privacy, popup.getMenu());
		popup.setOnMenuItemClickListener(new PrivacyMenuItemListener(this));
		popup.show();
	}

}
