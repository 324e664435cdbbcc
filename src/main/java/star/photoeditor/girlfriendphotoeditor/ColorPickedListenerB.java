package star.photoeditor.girlfriendphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Passes the color picked in the stroke dialog on to applyColor with mode 2.
 */
class ColorPickedListenerB implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorPicker2Listener parent;

    ColorPickedListenerB(TextColorPicker2Listener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // cancel was selected by the user
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Mode 2 matches TextShadowListener; cancel leaves the style unchanged.
        parent.activity.applyColor(color, 2);
    }
}
