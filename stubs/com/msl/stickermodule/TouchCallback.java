// Stand-in for the sticker module's touch callback (not served by a registry):
// an overlay view reports the start and the end of a touch on it.
package com.msl.stickermodule;

import android.view.View;

public interface TouchCallback {
    void onTouchDown(View v);

    void onTouchUp(View v);
}
