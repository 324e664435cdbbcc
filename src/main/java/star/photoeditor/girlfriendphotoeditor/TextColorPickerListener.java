package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements View.OnClickListener {
    final TextEditorActivity activity;

    TextColorPickerListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog opens on shadowColor, and its result is applied with mode 1, as in the text
        // color listener.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(
                activity, activity.shadowColor, new ColorPickedListenerA(this));
        dialog.show();
    }
}
