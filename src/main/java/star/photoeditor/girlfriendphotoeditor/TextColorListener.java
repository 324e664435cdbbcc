package star.photoeditor.girlfriendphotoeditor;

import com.msl.textmodule.ColorSelectedListener;

/**
 * Forwards colours from the text module's picker into the text editor.
 */
class TextColorListener implements ColorSelectedListener {
	final  TextEditorActivity activity;

	TextColorListener(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorSelected(int i) {
		// Mode 1 is the same code the text color picker uses.
		activity.applyColor(i, 1);
	}
}
