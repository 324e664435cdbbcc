// Thin class under the short name the sources use for the support library's ContextCompat
// (com.android.support:support-compat).
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a {
    /** checkSelfPermission(Context, String). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
