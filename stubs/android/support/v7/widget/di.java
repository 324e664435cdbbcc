// Thin class under the short name the sources use for the support library's
// RecyclerView.ViewHolder (com.android.support:recyclerview-v7).
package android.support.v7.widget;

import android.view.View;

public class di extends RecyclerView.ViewHolder {
    public di(View itemView) {
        super(itemView);
    }
}
