package star.photoeditor.girlfriendphotoeditor;

import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final  TextEditorActivity activity;

	KeyboardVisibilityListener(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// Keyboard up: the tools panel is hidden and the keyboard tab is marked. Keyboard down:
		// the last tab is restored, once per keyboard hide.
		if (activity.isKeyboardShown(activity.editText.getRootView())) {
			activity.belowLayout.setVisibility(View.INVISIBLE);
			activity.highlightTab(R.id.laykeyboard);
			// Clearing keyboardReady lets the else-branch restore the last panel after the keyboard
			// closes.
			activity.keyboardReady = false;
		} else if (!activity.keyboardReady) {
			activity.highlightTab(activity.selectedView.getId());
			// The click handler of that tab is expected to set keyboardReady again; without that this
			// would fire on every layout pass.
			activity.selectedView.performClick();
		}

	}
}
