/*
 * Applies a tapped grid item as the text background image: the file named by the item is loaded
 * from the txtbg/ asset folder into textBackground, and its path is kept in bgDrawable.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
	final  TextEditorActivity activity;

	BackgroundItemClickListener(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
							long id) {
		activity.textBackground.setVisibility(View.VISIBLE);
		String file = parent.getItemAtPosition(position).toString();
		activity.bgDrawable = "txtbg/" + file;
		// bgColor is reset to 0 so the saved state names the image rather than an earlier solid
		// color.
		activity.bgColor = 0;
		Bitmap bitmap = TextEditorActivity.loadAssetBitmap(
				activity.getApplicationContext(), "txtbg/" + file);
		activity.textBackground.setImageBitmap(bitmap);
	}
}
