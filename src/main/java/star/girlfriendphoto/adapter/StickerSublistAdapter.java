package star.girlfriendphoto.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

import star.photoeditor.girlfriendphotoeditor.R;

public class StickerSublistAdapter extends BaseAdapter {
	Context context;
	/**
	 * Raw list. Each element's toString gives the file name inside folder.
	 */
	ArrayList items;
	LayoutInflater inflater;
	String folder;

	public StickerSublistAdapter(Context context, ArrayList items, String folder) {
		this.context = context;
		this.items = items;
		this.folder = folder;
		initImageLoader(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * The same process-wide loader setup as the other adapters: MD5-named disk cache files,
	 * last-in-first-out tasks and one cached size per image in memory.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		StickerSublistViewHolder holder;

		// Only new cells are inflated and searched. Reused cells return their holder from the tag.
		if (convertView == null) {
			holder = new StickerSublistViewHolder(this);
			convertView = inflater.inflate(R.layout.sticker_sublist, null);

			holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
			convertView.setTag(holder);
		} else
			holder = (StickerSublistViewHolder) convertView.getTag();

		// A null element throws here, because toString is called directly.
		String link = items.get(position).toString();

		holder = (StickerSublistViewHolder) convertView.getTag();


		ImageLoader.getInstance().displayImage("assets://"
				+ folder + "/"+link, holder.image);

		return convertView;
	}

}
