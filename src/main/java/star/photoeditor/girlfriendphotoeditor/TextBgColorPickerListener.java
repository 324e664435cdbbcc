/*
 * Opens a color picker dialog preset to the current bgColor; BgColorPickedListener applies the
 * chosen color as the text background.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextBgColorPickerListener implements View.OnClickListener {
    final  TextEditorActivity activity;

    TextBgColorPickerListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AmbilWarnaDialog dlg2 = new AmbilWarnaDialog(
                activity, activity.bgColor, new BgColorPickedListener(this));
        dlg2.show();
    }
}
