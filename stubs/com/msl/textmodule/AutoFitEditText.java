// Stand-in for the text module's AutoFitEditText (not served by a registry): a plain EditText,
// without the text fitting.
package com.msl.textmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AutoFitEditText extends EditText {
    public AutoFitEditText(Context context) {
        super(context);
    }

    public AutoFitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
