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
		if (activity.isKeyboardVisible(activity.editText.getRootView())) {
			activity.toolsLayout.setVisibility(View.INVISIBLE);
			activity.selectTab(R.id.laykeyboard);
			// Clearing panelShown lets the else-branch restore the last panel after the keyboard
			// closes.
			activity.panelShown = false;
		} else if (!activity.panelShown) {
			activity.selectTab(activity.lastTabButton.getId());
			// The click handler of that tab is expected to set panelShown again; without that this
			// would fire on every layout pass.
			activity.lastTabButton.performClick();
		}

	}
}
