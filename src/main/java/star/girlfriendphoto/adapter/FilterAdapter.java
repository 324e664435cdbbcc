/*
 * Backs a RecyclerView of filter thumbnails. Each row shows the asset image named in thumbNames,
 * plus a label and colour looked up by the same position in FilterUtils, and a selection overlay
 * on the row whose index equals selectedPosition. createFilterViewHolder inflates a row and wires
 * its views, and bindItem fills them and attaches a FilterItemClickListener for that position. The
 * click handler moves selectedPosition and calls the FilterSelectListener given to setListener
 * without a null check, so setListener must run before the first click that changes the selection.
 * The constructor also configures the shared Universal Image Loader before any thumbnail is
 * displayed.
 */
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

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import star.girlfriendphoto.helper.FilterUtils;
import star.photoeditor.girlfriendphotoeditor.R;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Names of files under assets/filter_thumb. The same index picks the name and colour in
     * FilterUtils, so the array order must follow FilterUtils' numbering. A null array yields zero
     * rows.
     */
    private String[] thumbNames;
    private Context context;
    /**
     * Package-private so that FilterItemClickListener can call it.
     */
    FilterSelectListener listener;
    /**
     * Index of the highlighted row, starting at the first. FilterItemClickListener writes it.
     */
    int selectedPosition = 0;

    public FilterAdapter(Context context, String[] thumbNames) {
        this.thumbNames = thumbNames;
        this.context = context;

        // Runs on every construction, so each new adapter configures the process-wide loader
        // again.
        initImageLoader(context);
    }

    /**
     * Sets up the process-wide loader. Disk cache files are named by MD5 hash, tasks run
     * last-in-first-out so the most recently requested thumbnails load first, and memory keeps one
     * size per image.
     */
    public static void initImageLoader(Context context) {

        new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .showImageOnLoading(android.R.drawable.stat_sys_download)
                .showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(null)
                .build();

        ImageLoader.getInstance().init(config);

    }

    @Override
    public int getItemCount() {
        // A null array counts as empty rather than throwing.
        return (null != thumbNames ? thumbNames.length : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createFilterViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FilterViewHolder.
        bindItem((FilterViewHolder) viewHolder, position);
    }

    public void bindItem(FilterViewHolder filterViewHolder, int i) {
        ImageLoader.getInstance().displayImage("assets://filter_thumb/"
                + thumbNames[i], filterViewHolder.thumbImage);
        // Passes a string resource ID, so setText(int) resolves the text. Positions past 39 show
        // the filter_none label.
        filterViewHolder.nameText.setText(FilterUtils.getFilterName(i));
        filterViewHolder.nameText.setBackgroundColor(context.getResources()
                .getColor(FilterUtils.getFilterColor(i)));

        // Rows are recycled, so the else branch must hide the indicator; without it a reused row
        // would keep an old highlight.
        if (i == selectedPosition) {
            filterViewHolder.selectedIndicator.setVisibility(View.VISIBLE);
            filterViewHolder.selectedBackground.setBackgroundColor(context
                    .getResources().getColor(FilterUtils.getFilterColor(i)));
            filterViewHolder.selectedBackground.setAlpha(0.7f);
        } else {
            filterViewHolder.selectedIndicator.setVisibility(View.GONE);
        }

        // A new listener per bind captures the position this row now shows.
        filterViewHolder.root.setOnClickListener(new FilterItemClickListener(
                this, i));
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public FilterViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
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
