/*
 * Leaves the splash screen for MainActivity and finishes the splash, so back does not return to
 * it.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;

class SplashNavigator implements Runnable {
	final  StarSplashActivity activity;

	SplashNavigator(StarSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent i = new Intent(activity, MainActivity.class);
		activity.startActivity(i);
		activity.finish();

	}
}
