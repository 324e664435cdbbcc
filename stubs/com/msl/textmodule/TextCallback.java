// Stand-in for the text module's callback (not served by a registry): the touch callback of the
// sticker module plus three callbacks the text view itself never calls here.
package com.msl.textmodule;

import android.view.View;

public interface TextCallback extends com.msl.stickermodule.TouchCallback {
    void a();

    void a(View v, String s);

    void b();
}
