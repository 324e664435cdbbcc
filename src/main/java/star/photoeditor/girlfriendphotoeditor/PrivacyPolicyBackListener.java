/*
 * Makes a back button on the privacy policy screen act like the system Back key by calling
 * onBackPressed.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class PrivacyPolicyBackListener implements View.OnClickListener{
	
	final PrivacyPolicyActivity activity;

	PrivacyPolicyBackListener(PrivacyPolicyActivity ppa) {
		activity = ppa;
	}

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
	
}
