// Stand-in for the sticker module's touch callback (com.msl.a.b.i, not served by a registry):
// an overlay view reports the start and the end of a touch on it.
package com.msl.a.b;

import android.view.View;

public interface i {
    void onTouchDown(View v);

    void onTouchUp(View v);
}
