/*
 * Takes the color chosen in the dialog opened by TextBgColorPickerListener and makes it the solid
 * text background; cancel leaves everything unchanged.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BgColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextBgColorPickerListener parent;


    BgColorPickedListener(TextBgColorPickerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // cancel was selected by the user
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Setting both asset fields to "0" clears any image or gradient choice, so bgColor alone
        // describes the background.
        parent.activity.bgDrawable = "0";
        parent.activity.gradientImage = "0";
        parent.activity.bgColor = color;

        // The bitmap is removed first, because an image set on the view is drawn over its
        // background color.
        parent.activity.textBackground.setImageBitmap(null);
        parent.activity.textBackground.setBackgroundColor(parent.activity.bgColor);
        parent.activity.textBackground.setVisibility(View.VISIBLE);
    }
}
