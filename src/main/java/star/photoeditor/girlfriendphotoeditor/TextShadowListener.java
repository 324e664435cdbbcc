package star.photoeditor.girlfriendphotoeditor;

import com.msl.textmodule.ColorSelectedListener;

class TextShadowListener implements ColorSelectedListener {
	final  TextEditorActivity activity;

	TextShadowListener(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorSelected(int i) {
		// Mode 2 is the same code the shadow color picker uses.
		activity.applyColor(i, 2);
	}
}
