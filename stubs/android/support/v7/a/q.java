// Thin class under the short name the sources use for the support library's AppCompatActivity
// (com.android.support:appcompat-v7, which the build takes from Maven Central).
package android.support.v7.a;

import android.support.v7.app.AppCompatActivity;

public class q extends AppCompatActivity {
    /** getSupportActionBar(). */
    public a g() {
        return new a(getSupportActionBar());
    }
}
