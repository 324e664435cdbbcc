// Stand-in for the text module's FontAdapter (not served by a registry): the font grid's items,
// the file names in assets/fonts/, each shown by its name in its own typeface.
package com.msl.textmodule;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FontAdapter extends BaseAdapter implements FontManager {
    private final Context context;
    private final ArrayList<String> fonts;

    public FontAdapter(Context context, ArrayList<String> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    /** The typeface of an asset path such as "fonts/impact.ttf", or null if it cannot be read. */
    static Typeface loadTypeface(Context context, String path) {
        try {
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getFontName(int position) {
        return fonts.get(position);
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(context);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
        }
        String name = fonts.get(position);
        int dot = name.lastIndexOf('.');
        view.setText(dot > 0 ? name.substring(0, dot) : name);
        view.setTypeface(loadTypeface(context, "fonts/" + name));
        return view;
    }
}
