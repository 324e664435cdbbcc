/*
 * Handles the privacy popup entries: it opens PrivacyPolicyActivity, opens this app's store page
 * through a market URI, or shares a plain-text recommendation through a chooser.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

class PrivacyMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final PrivacyMenuClickListener parent;

	PrivacyMenuItemListener(PrivacyMenuClickListener parent) {
		this.parent = parent;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.privacy) {
			Intent intent1 = new Intent(parent.activity,
					PrivacyPolicyActivity.class);
			parent.activity.startActivity(intent1);
		} else if (item.getItemId() == R.id.rateus) {
			final String appPackageName = parent.activity.getPackageName();
			try {
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme needs an app that can handle it; if none exists, startActivity
				// throws and the catch shows a toast instead.
				intent.setData(Uri
						.parse("market://details?id=" + appPackageName));
				parent.activity.startActivity(intent);
			} catch (Exception e) {

				Toast.makeText(parent.activity.getApplicationContext(),
						"Playstore is Not Installed...!", 2)
						.show();
			}
		} else if (item.getItemId() == R.id.tellfriend) {
			final Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
			// The shared text is the tellafriend string resource with the package name appended
			// directly after it, with no separator added.
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					parent.activity.getResources().getString(R.string.tellafriend)
							+ parent.activity.getPackageName());
			sendIntent.setType("text/plain");
			parent.activity
					.startActivity(Intent.createChooser(sendIntent, "Share using"));
		}

		// true is returned for every item, including ids not matched above, so the click always
		// counts as handled.
		return true;
	}
}
