package star.photoeditor.girlfriendphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Passes the color picked in the text color dialog on to applyColor with mode 1.
 */
class ColorPickedListenerA implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorPickerListener parent;

    ColorPickedListenerA(TextColorPickerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // cancel was selected by the user
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // Mode 1 matches TextColorListener; cancel leaves the style unchanged.
        parent.activity.applyColor(color, 1);
    }
}
