// Stand-in for MagicFilter's callback that receives the filtered bitmap (the library is not
// served by a registry).
package com.seu.magicfilter.utils;

import android.graphics.Bitmap;

public interface ImageSavedCallback {
    /** Receives the filtered picture, on the main thread. */
    void onSaved(Bitmap bitmap);
}
