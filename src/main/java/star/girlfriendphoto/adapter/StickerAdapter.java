package star.girlfriendphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.c.a.b.d_2;
import com.c.a.b.f_2;
import com.c.a.b.g_2;

import java.util.ArrayList;

import star.photoeditor.girlfriendphotoeditor.R;

/**
 * Grid of sticker images loaded from assets by folder prefix plus item name.
 */
public class StickerAdapter extends BaseAdapter {
	Context context;
	ArrayList items;
	LayoutInflater inflater;
	String folder;

	public StickerAdapter(Context context, ArrayList items, String folder) {
		this.context = context;
		this.items = items;
		this.folder = folder;
		// Reconfigures the shared image loader on every construction.
		initImageLoader(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Same global loader setup as FilterAdapter; the built display options are discarded.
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

		g_2.a().a(config);
	 
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
 
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	/**
	 * One type per item, and at least one, since a list view refuses a count below one.
	 */
	@Override
	public int getViewTypeCount() {
		return Math.max(1, getCount());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StickerViewHolder holder;

		if (convertView == null) {
			holder = new StickerViewHolder(this);
			convertView = inflater.inflate(R.layout.sticker_main_list, null);

			holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
			convertView.setTag(holder);
		} else
			holder = (StickerViewHolder) convertView.getTag();


		// There is no separator, so folder must end with a slash or the paths run together.
		g_2.a().a("assets://" + folder
				+ items.get(position), holder.image);

		return convertView;
	}
}
