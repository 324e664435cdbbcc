// Stand-in for the text module's ImageAssetAdapter (not served by a registry): items are the file
// names of an assets folder, each shown as a 56 dp image of folder/name.
package com.msl.textmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageAssetAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> names;
    private final String folder;

    public ImageAssetAdapter(Context context, ArrayList<String> names, String folder) {
        this.context = context;
        this.names = names;
        this.folder = folder;
    }

    /** The bitmap of an asset path such as "txtbg/a.png", or null if it cannot be read. */
    static Bitmap loadBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            // Gallery-based lists need their own params; other adapter views convert them.
            view.setLayoutParams(new Gallery.LayoutParams(size, size));
        }
        view.setImageBitmap(loadBitmap(context, folder + "/" + names.get(position)));
        return view;
    }
}
