package star.photoeditor.girlfriendphotoeditor;

import com.msl.textmodule.ColorSelectedListener;

class TextStrokeListener implements ColorSelectedListener {
	final  TextEditorActivity activity;

	TextStrokeListener(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorSelected(int i) {
		// Mode 2 is the same code the stroke color picker uses.
		activity.applyColor(i, 2);
	}
}
