package star.photoeditor.girlfriendphotoeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the hint over the text field while the text is empty and hides it otherwise.
 */
class TextChangeWatcher implements TextWatcher {
	final TextEditorActivity activity;

	TextChangeWatcher(TextEditorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only the finished text matters, so the two earlier callbacks do nothing.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * Runs after every edit, including one that empties the field, so the hint returns as soon as
	 * the last character goes.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		activity.hintText.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
	}
}
