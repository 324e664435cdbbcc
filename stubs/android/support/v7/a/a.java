// Thin class under the short name the sources use for the support library's ActionBar
// (com.android.support:appcompat-v7): hands on to the real one.
package android.support.v7.a;

import android.support.v7.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** hide(). */
    public void b() {
        actionBar.hide();
    }
}
