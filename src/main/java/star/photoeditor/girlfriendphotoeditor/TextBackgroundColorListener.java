/*
 * Makes a palette color the solid text background: it clears any asset background or gradient
 * choice and removes the image so that the color shows.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import com.msl.textmodule.ColorSelectedListener;

class TextBackgroundColorListener implements ColorSelectedListener {
	final  TextEditorActivity activity;

	TextBackgroundColorListener(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorSelected(int i) {
		activity.bgDrawable = "0";
		activity.gradientImage = "0";
		activity.bgColor = i;
		activity.textBackground.setImageBitmap(null);
		activity.textBackground.setBackgroundColor(activity.bgColor);
		activity.textBackground.setVisibility(View.VISIBLE);
	}
}
