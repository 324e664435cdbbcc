/*
 * Switches the editor text to the font at the tapped position, loaded from the fonts/ asset
 * folder, and keeps that asset path in fontName.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.msl.textmodule.FontManager;

class FontItemClickListener implements AdapterView.OnItemClickListener {
	final  TextEditorActivity activity;
	private final  FontManager fontManager;

	FontItemClickListener(TextEditorActivity activity,  FontManager fontManager) {
		this.activity = activity;
		this.fontManager = fontManager;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		activity.fontName = "fonts/" + fontManager.getFontName(position);
		// The text is read before the typeface change and set back after it, then invalidate is
		// called, so the current content is redrawn in the new font.
		Editable etext = activity.editText.getText();
		activity.editText.setTypeface(Typeface.createFromAsset(
				activity.getAssets(), activity.fontName));
		activity.editText.setText(etext);
		activity.editText.invalidate();
	}
}
