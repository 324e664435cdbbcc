package star.photoeditor.girlfriendphotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import star.girlfriendphoto.helper.AdHelper;
import star.girlfriendphoto.helper.Constants;

public class SharePhotoActivity extends Activity  
{
    
    ImageView photoView,backView;
    ImageButton saveButton,shareButton;
    Bitmap bitmap;
    File imageFile;
    String appName;
    Uri imageUri,pendingUri;
    ProgressDialog progressDialog;
    boolean saveFlag = false;
    
    /**
     * Registers the written PNG with the MediaStore by its absolute path so it shows up in the
     * gallery. Errors are ignored.
     */
    private void insertImageIntoMediaStore(File mPath) 
	{
		try 
		{
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA,mPath.getAbsolutePath());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			
		} catch (Exception e) 
		{
		}
	}
    
    /**
     * Overwrites a single fixed temp file with a snapshot of photoView and also stores that
     * snapshot in Constants.originalBitmap. Returns false on any I/O or capture error; in that
     * case the file may be missing or partly written.
     */
    final Boolean saveImageToFile() 
    {
        imageFile = new File(Environment.getExternalStorageDirectory(), Constants.tempImageName);
        if (imageFile.exists()) 
        {
            imageFile.delete();
        }
        try 
        {   
            Constants.originalBitmap = captureView();// Setting Bitmap to Constants.originalBitmap
            Bitmap canvasBitmap = Constants.originalBitmap;
            
            imageUri = Uri.parse("file://" + imageFile.getPath());
            FileOutputStream fileOutPutStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 70 has no effect on the output.
            canvasBitmap.compress(Bitmap.CompressFormat.PNG, 70,fileOutPutStream);
            fileOutPutStream.flush();
            fileOutPutStream.close();

        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
    
    final void saveImageToGallery() 
    {
    	// Images are saved under a folder named by a resource string, inside external storage.
    	String root = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+getResources().getString(R.string.app_folder_name);
        File myDir = new File(root);
        imageUri = Uri.parse("file://" + myDir.getPath());
        if (!myDir.exists()) 
        {
            myDir.mkdirs();
        }
        
		Random generator = new Random();
		// The name is random within 0 to 9999, for example "Image-4821.png". A clash with an
		// existing file deletes that file, so earlier saves can be overwritten.
		int i1 = generator.nextInt(10000);
        
        String mImageName = "Image-"+i1+".png";
        File mFile = new File(myDir, mImageName);
        if (mFile.exists()) 
        {
            mFile.delete();
        }
        try 
        {            
            // The previous snapshot is recycled before a new one replaces it, so only one saved
            // bitmap is held at a time.
            if(bitmap != null)
            {
                bitmap.recycle();
                bitmap = null;
            }
            
            photoView.setDrawingCacheEnabled(true);
            photoView.refreshDrawableState();
            photoView.buildDrawingCache();
            // This bitmap is replaced on the next line; only the copy of the drawing cache is
            // written.
            bitmap = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(),Bitmap.Config.RGB_565);
            bitmap = Bitmap.createBitmap(photoView.getDrawingCache());
            FileOutputStream fos = new FileOutputStream(mFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,fos);
            fos.flush();
            fos.close();
            photoView.setDrawingCacheEnabled(false);           
            // Runs only after the file has been fully written and closed.
            insertImageIntoMediaStore(mFile);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Copies the drawing cache of photoView into a separate bitmap before the cache is disabled,
     * so the returned bitmap stays valid after the cache is released. The view must already be
     * laid out, or the cache can be null.
     */
    public Bitmap captureView() 
    {  
        photoView.setDrawingCacheEnabled(true);
        photoView.refreshDrawableState();
        photoView.buildDrawingCache();

        Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.RGB_565);
        Bitmap bmap = Bitmap.createBitmap(photoView.getDrawingCache());
       
        photoView.setDrawingCacheEnabled(false);

        return bmap;
    }
    
    @Override
	public void onBackPressed() 
	{
		// Unlike PhotoViewAcitivity, this calls finish directly and not super.onBackPressed.
		finish();
		AdHelper.showInterstitial();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_share);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        appName = getResources().getString(R.string.app_name);
        
        photoView = (ImageView) findViewById(R.id.img_save);
        backView = (ImageView) findViewById(R.id.imgback_save);
        saveButton = (ImageButton)findViewById(R.id.save);
        shareButton = (ImageButton)findViewById(R.id.share);
        
        // Shows the bitmap left in Constants by the previous screen.
        photoView.setImageBitmap(Constants.originalBitmap);
        
        backView.setOnClickListener(new ImageBackClickListener(this));
        
        saveButton.setOnClickListener(new SaveClickListener(this));
        shareButton.setOnClickListener(new ShareButtonListener(this));
        
        AdHelper.loadBanner((AdView)findViewById(R.id.adView));
        
        AdHelper.loadInterstitial(this);
    }
    
    
}
