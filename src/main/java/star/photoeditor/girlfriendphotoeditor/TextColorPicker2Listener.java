package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPicker2Listener implements View.OnClickListener {
    final TextEditorActivity activity;

    TextColorPicker2Listener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog opens on shadowColor, and its result is applied with mode 2, as in the shadow
        // listener.
        AmbilWarnaDialog dlg2 = new AmbilWarnaDialog(
                activity, activity.shadowColor, new ColorPickedListenerB(this));
        dlg2.show();
    }
}
