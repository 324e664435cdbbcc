/*
 * Fills the text's glyphs with a tapped image: the type set at construction selects the textures/
 * or gradient/ asset folder, and the image becomes a BitmapShader on the editText paint.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class TextureGradientItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final TextEditorActivity textActivity;
	/**
	 * type is compared only with "textures" and "gradient"; any other value makes taps do nothing.
	 */
	String type;

	TextureGradientItemClickListener(
			final TextEditorActivity textActivity, String type) {
		this.textActivity = textActivity;
		this.type = type;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		if (type.equals("textures")) {
			textActivity.currentType = type;
			final String file = parent.getItemAtPosition(position).toString();
			final Bitmap bitmap = TextEditorActivity.loadAssetBitmap(
					textActivity.getApplicationContext(), "textures/" + file);
			textActivity.gradientImage = "textures/" + file;
			textActivity.bgColor = 0;
			// Textures tile on both axes, for example a 64 px image repeats every 64 px across and
			// down the text.
			final BitmapShader shader = new BitmapShader(bitmap,
					Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			textActivity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			textActivity.editText.getPaint().setShader(shader);
		} else if (type.equals("gradient")) {
			textActivity.currentType = type;
			final String file = parent.getItemAtPosition(position).toString();
			final Bitmap bitmap = TextEditorActivity.loadAssetBitmap(
					textActivity.getApplicationContext(), "gradient/" + file);
			textActivity.gradientImage = "gradient/" + file;
			textActivity.bgColor = 0;
			// The gradient repeats across, but CLAMP on the vertical axis stretches its top and
			// bottom pixel rows beyond the image height instead of tiling.
			final BitmapShader shader = new BitmapShader(bitmap,
					Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
			textActivity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			textActivity.editText.getPaint().setShader(shader);
		}
	}
}
