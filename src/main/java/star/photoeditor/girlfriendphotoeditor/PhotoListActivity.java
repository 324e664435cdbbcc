/*
 * Shows the files of the app's folder on external storage in a grid. onCreate sets up the shared
 * Universal Image Loader and starts PhotoListLoadTask on a thread pool. loadPhotoPaths builds the
 * path list from the folder. When a screen started with request code 512 returns OK, the grid item
 * at selectedIndex is removed if its file no longer exists.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.google.android.gms.ads.AdView;

import star.girlfriendphoto.adapter.GalleryAdapter;
import star.girlfriendphoto.helper.AdHelper;

import java.io.File;
import java.util.ArrayList;

public class PhotoListActivity extends Activity {


    File[] listFile;
    GridView photoGrid;
    DisplayImageOptions options;

    GalleryAdapter photoAdapter;

    ImageButton backButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }



    /**
     * Sets up the process-wide ImageLoader singleton with lower-than-normal thread priority and
     * one cached size per image in memory. Disk cache files get MD5-hashed names, and LIFO order
     * loads the most recently requested images first.
     */
    static public void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initImageLoader(getApplicationContext());

        // Images are decoded as RGB_565 and cached both in memory and on disk.
        options = new DisplayImageOptions.Builder().showImageOnLoading(0)
                .showImageForEmptyUri(Color.GREEN).showImageOnFail(Color.BLACK).cacheInMemory(true)
                .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        setContentView(R.layout.activity_photo_list);
        // -1 means no photo is selected; onActivityResult checks this before indexing photoPaths.
        selectedIndex = -1;

        backButton = (ImageButton) findViewById(R.id.btn_back_image);
        backButton.setOnClickListener(new PhotoListBackListener(this));
        AdView adView = (AdView) findViewById(R.id.adView);
        AdHelper.loadBanner(adView);

        // From Honeycomb on, AsyncTask.execute runs tasks one at a time, so the thread pool
        // executor is chosen explicitly to let this task run alongside others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new PhotoListLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new PhotoListLoadTask(this).execute();
        }

    }
    /**
     * Creates the folder if it is missing, then returns every entry's absolute path in listFiles
     * order, which may include subfolders. A folder that cannot be read gives an empty list.
     */
    public ArrayList loadPhotoPaths() {
        ArrayList al = new ArrayList();
        final File path = new File(
                Environment
                        .getExternalStorageDirectory(),
                        getResources().getString(R.string.app_folder_name));
        if (!path.exists()) {
            path.mkdirs();
        }


        if (path.isDirectory()) {
            listFile = path.listFiles();


            // listFiles returns null on an I/O error, and the loop condition turns that into an
            // empty list.
            for (int i = 0; listFile != null && i < listFile.length; i++) {
                al.add(listFile[i].getAbsolutePath());
            }
            return al;
        }
        return al;
    }
    int selectedIndex=-1;

    /**
     * Result 512 drops the selected grid item when its file has been deleted. photoPaths and the
     * adapter must use the same indices for this to remove the right item.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 512) {
                if(selectedIndex !=-1){
                    File f1 = new File((String)photoPaths.get(selectedIndex));
                    if (f1.exists()){

                    }else {
                        photoAdapter.removeItem(selectedIndex);
                    }

                }

            }
        }
    }

    /**
     * Paths in grid order, indexed by selectedIndex.
     */
    ArrayList<String> photoPaths=new ArrayList<>();
}
