/*
 * Supplies grid cells for a list of image file paths. Each path is loaded as a centre-cropped
 * thumbnail with Glide, showing the launcher icon while it loads. Cells are reused through a
 * GalleryViewHolder kept as the view tag. removeItem edits the path list and refreshes the grid.
 */
package star.girlfriendphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import star.photoeditor.girlfriendphotoeditor.R;

public class GalleryAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's own list object, so removals here
     * also change the caller's list.
     */
    ArrayList<String> paths = new ArrayList();
    LayoutInflater inflater;
    final int thumbSize = 128;
    public GalleryAdapter(Context context, ArrayList<String> paths) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.paths = paths;
    }

    public String getPath(int position) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException.
        return paths.get(position);
    }

    /**
     * Removes by index, so later items shift down one place. The notify call makes the grid
     * re-read the count and views.
     */
    public void removeItem(int position) {
        paths.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs equal positions, so after a removal every later item's ID drops by one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder;
        // Only a new cell is inflated and searched for child views. A recycled cell gets its
        // holder back from the tag.
        if (convertView == null) {
            holder = new GalleryViewHolder(this);
            convertView = inflater.inflate(R.layout.custom_gallery_grid, null);

            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(holder);
        }
        else
            {
            holder = (GalleryViewHolder) convertView.getTag();
        }
        try {
            // A fresh Glide request on a recycled ImageView replaces the request the view had
            // before, so a reused cell does not show the old path's image.
            Glide.with(context).load(new File(paths.get(position))).centerCrop().placeholder(R.drawable.ic_launcher).into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
