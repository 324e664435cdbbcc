// Thin class under the short name the sources use for the support library's ActivityCompat
// (com.android.support:support-compat).
package android.support.v4.a;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class a {
    /** requestPermissions(Activity, String[], int). */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
