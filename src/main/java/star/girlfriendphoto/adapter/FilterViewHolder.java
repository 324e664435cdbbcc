/*
 * Holds the views of one filter row. createFilterViewHolder assigns the view fields right after
 * inflation and bindItem reads them, so they stay null until then.
 */
package star.girlfriendphoto.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class FilterViewHolder extends RecyclerView.ViewHolder {
    final FilterAdapter adapter;
    ImageView thumbImage;
    View selectedBackground;
    TextView nameText;
    FrameLayout root;
    FrameLayout selectedIndicator;

    public FilterViewHolder(FilterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
