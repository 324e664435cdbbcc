/*
 * Shows the edited image held in Constants.originalBitmap and hands saving and sharing to listener
 * classes that receive this activity. saveImageToFile writes a fixed-name temp PNG and stores its
 * file URI in imageUri; saveImageToGallery writes a uniquely named PNG into the app folder,
 * registers it with MediaStore and sets saveFlag. Both close their stream on failure through
 * closeStream. Back finishes the activity and calls AdHelper.showInterstitial after the
 * interstitial loaded in onCreate.
 */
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
    /**
     * Source for saveImageToGallery; if it is still null there, compress throws inside the try and
     * the save ends without setting saveFlag.
     */
    Bitmap bitmap;
    File imageFile;
    String appName;
    /**
     * Each save method overwrites imageUri: with the temp file's URI, or with the folder's URI
     * (not the saved file's) for gallery saves.
     */
    Uri imageUri,pendingUri;
    ProgressDialog progressDialog;
    /**
     * Stays false until a gallery save succeeds; nothing in this class resets it.
     */
    boolean saveFlag = false;
    
    /**
     * Indexes the written file by inserting a row with its absolute path and PNG type; insertion
     * failures are swallowed, so the file stays on disk even if it never shows up in the gallery.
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
     * Overwrites a single fixed temp file with the snapshot of photoView that ShareButtonListener
     * stored in Constants.originalBitmap on the UI thread. Returns false on any I/O error; in that
     * case the file may be missing or partly written.
     */
    final Boolean saveImageToFile() 
    {
        imageFile = new File(Environment.getExternalStorageDirectory(), Constants.tempImageName);
        if (imageFile.exists()) 
        {
            imageFile.delete();
        }
        FileOutputStream fileOutPutStream = null;
        try 
        {   
            Bitmap canvasBitmap = Constants.originalBitmap;
            
            imageUri = Uri.parse("file://" + imageFile.getPath());
            fileOutPutStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument 70 has no effect on the output.
            canvasBitmap.compress(Bitmap.CompressFormat.PNG, 70,fileOutPutStream);
            fileOutPutStream.flush();
            // On success the stream is closed here; the catch closes it again through closeStream
            // only when an earlier step threw.
            fileOutPutStream.close();

        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
            closeStream(fileOutPutStream);
            return false;
        }
        return true;
    }
    
    /**
     * Writes the snapshot that SaveImageTask took on the UI thread into the app's folder, and sets
     * saveFlag only once the file is written.
     */
    final void saveImageToGallery() 
    {
    	String root = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+getResources().getString(R.string.app_folder_name);
        File myDir = new File(root);
        // Points at the folder, not at the file chosen below.
        imageUri = Uri.parse("file://" + myDir.getPath());
        if (!myDir.exists()) 
        {
            myDir.mkdirs();
        }
        
		Random generator = new Random();
		// The name starts from a random number within 0 to 9999, for example "Image-4821.png",
		// and counts up past any name already taken, so earlier saves are never overwritten.
		int i1 = generator.nextInt(10000);
        
        String mImageName = "Image-"+i1+".png";
        File mFile = new File(myDir, mImageName);
        // With Image-4821.png and Image-4822.png already present, the loop settles on
        // Image-4823.png; numbers can pass 9999.
        while (mFile.exists()) 
        {
            mFile = new File(myDir, "Image-" + (++i1) + ".png");
        }
        FileOutputStream fos = null;
        try 
        {            
            fos = new FileOutputStream(mFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,fos);
            fos.flush();
            fos.close();
            // Called only after the stream is flushed and closed, so MediaStore sees the complete
            // file.
            insertImageIntoMediaStore(mFile);
            saveFlag = true;
        }
        catch (Exception e) 
        {
            e.printStackTrace();
            closeStream(fos);
        }
    }
    
    /**
     * Best-effort close for the error paths; close errors are ignored because the save has already
     * failed.
     */
    private static void closeStream(FileOutputStream stream) 
    {
        try 
        {
            if (stream != null) 
            {
                stream.close();
            }
        } 
        catch (Exception e) 
        {
        }
    }
    
    /**
     * Snapshots the ImageView as drawn, through its drawing cache; the copy made by createBitmap
     * stays usable after the cache is turned off. Must run on the UI thread once the view has been
     * laid out.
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
		// Finishes instead of calling super, then asks AdHelper for the interstitial.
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
        
        // The same shared bitmap is displayed here and compressed by saveImageToFile.
        photoView.setImageBitmap(Constants.originalBitmap);
        
        backView.setOnClickListener(new ImageBackClickListener(this));
        
        saveButton.setOnClickListener(new SaveClickListener(this));
        shareButton.setOnClickListener(new ShareButtonListener(this));
        
        AdHelper.loadBanner((AdView)findViewById(R.id.adView));
        
        AdHelper.loadInterstitial(this);
    }
    
    
}
