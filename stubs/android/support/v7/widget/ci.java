// Thin class under the short name the sources use for the support library's RecyclerView.Adapter
// (com.android.support:recyclerview-v7): hands the adapter calls on to the short-named methods.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class ci extends RecyclerView.Adapter<di> {
    /** getItemCount(). */
    public abstract int a();

    /** onCreateViewHolder(ViewGroup, int). */
    public abstract di a(ViewGroup parent, int viewType);

    /** onBindViewHolder(ViewHolder, int). */
    public abstract void a(di holder, int position);

    /** notifyItemChanged(int). */
    public final void c(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public di onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(di holder, int position) {
        a(holder, position);
    }
}
