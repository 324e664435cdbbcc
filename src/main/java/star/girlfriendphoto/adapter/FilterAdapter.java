package star.girlfriendphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.a.b.d_2;
import com.c.a.b.f_2;
import com.c.a.b.g_2;

import star.girlfriendphoto.helper.FilterUtils;
import star.photoeditor.girlfriendphotoeditor.R;

/**
 * Each filter position is keyed by its index. The same index picks the thumbnail file, the label
 * and the colour from FilterUtils, so the thumbName order must match FilterUtils numbering.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String[] thumbNames;
    private Context context;
    FilterSelectListener listener;
    int selectedPosition = 0;

    public FilterAdapter(Context context, String[] thumbNames) {
        this.thumbNames = thumbNames;
        this.context = context;

        // Every new adapter reconfigures the shared image loader singleton, not just this
        // instance.
        initImageLoader(context);
    }

    /**
     * Builds a display-options object that is never stored or passed on, then sets the global
     * loader configuration.
     */
    public static void initImageLoader(Context context) {

        new f_2()
                .a(true).b(true)
                .a(android.R.drawable.stat_sys_download)
                .b(android.R.drawable.ic_dialog_alert)
                .c(android.R.drawable.stat_notify_error)
                .d(true)
                .a(Bitmap.Config.RGB_565)
                .a(com.c.a.b.a.e.EXACTLY_STRETCHED).a();

        com.c.a.b.h config = new com.c.a.b.j(context)
                .a(3).a()
                .a(new com.c.a.a.a.b.c())
                .a(com.c.a.b.a.h.LIFO)
                .a((d_2) null)
                .b();

        // Applies the configuration to the shared loader instance used by bindItem.
        g_2.a().a(config);

    }

    @Override
    public int getItemCount() {
        // A null thumbNames array gives an empty list instead of a crash.
        return (null != thumbNames ? thumbNames.length : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFilterViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((FilterViewHolder) viewHolder, position);
    }

    /**
     * Binds one filter cell and highlights it only when it is the selected position.
     */
    public void bindItem(FilterViewHolder filterViewHolder, int i) {
        // Thumbnails are loaded from the app assets under filter_thumb, by file name.
        g_2.a().a("assets://filter_thumb/"
                + thumbNames[i], filterViewHolder.thumbImage);
        filterViewHolder.nameText.setText(FilterUtils.getFilterName(i));
        filterViewHolder.nameText.setBackgroundColor(context.getResources()
                .getColor(FilterUtils.getFilterColor(i)));

        // Both branches must set the indicator's visibility, because recycled holders keep the
        // state of the last position bound.
        if (i == selectedPosition) {
            filterViewHolder.selectedIndicator.setVisibility(View.VISIBLE);
            filterViewHolder.selectedBackground.setBackgroundColor(context
                    .getResources().getColor(FilterUtils.getFilterColor(i)));
            filterViewHolder.selectedBackground.setAlpha(0.7f);
        } else {
            filterViewHolder.selectedIndicator.setVisibility(View.GONE);
        }

        // A fresh listener captures this cell's position on every bind, so a recycled view never
        // reports a stale index.
        filterViewHolder.root.setOnClickListener(new FilterItemClickListener(
                this, i));
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates with the parent but without attaching, so the list's layout params apply.
     */
    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.filter_item_layout, parent, false);
        FilterViewHolder viewHolder = new FilterViewHolder(this, view);
        viewHolder.thumbImage = (ImageView) view
                .findViewById(R.id.filter_thumb_image);
        viewHolder.nameText = (TextView) view.findViewById(R.id.filter_thumb_name);
        viewHolder.root = (FrameLayout)view.findViewById(R.id.filter_root);
        viewHolder.selectedIndicator = (FrameLayout) view
                .findViewById(R.id.filter_thumb_selected);
        viewHolder.selectedBackground = view
                .findViewById(R.id.filter_thumb_selected_bg);
        return viewHolder;
    }
}
