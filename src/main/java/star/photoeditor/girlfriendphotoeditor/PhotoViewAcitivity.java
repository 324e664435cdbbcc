/*
 * Shows one image whose path arrives as the "imageID" intent extra, and lets the user go back,
 * share it through a chooser, or delete it. onCreate reads the path into imagePath, decodes the
 * file into the ImageView and routes all three buttons to onClick. Deleting removes the file, then
 * its MediaStore row through deleteMediaEntry, and leaves through onBackPressed, which also calls
 * AdHelper.showInterstitial after the interstitial loaded in onCreate.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

import star.girlfriendphoto.helper.AdHelper;

public class PhotoViewAcitivity extends Activity implements View.OnClickListener 
{
	/**
	 * Set once in onCreate and used by the share branch; the delete branch reads the extra again
	 * into a local of the same name.
	 */
	String imagePath;
	ImageButton backButton, shareButton, deleteButton;
	Context context;
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		// Runs after super.onBackPressed() has finished the activity, so every exit through the
		// back key, the back button or a delete reaches it.
		AdHelper.showInterstitial();
	}
	
	/**
	 * Removes the MediaStore row whose DATA column equals the file's path, trying the canonical
	 * path first and the absolute path second; every exception is swallowed, so a missing row or a
	 * failing provider is never reported.
	 */
	@SuppressLint("NewApi")
	public static void deleteMediaEntry(ContentResolver contentResolver, File file) 
	{
		try 
		{
			String canonicalPath;
			try
			{
				canonicalPath = file.getCanonicalPath();
			} catch (IOException e) 
			{
				// When resolving the canonical path fails, the absolute path is used, which makes
				// the second attempt below a no-op because both strings match.
				canonicalPath = file.getAbsolutePath();
			}

			final Uri uri = MediaStore.Files.getContentUri("external");
			final int result = contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
					new String[] { canonicalPath });
			// Zero deleted rows means the index may hold a different spelling of the path, such as
			// one through a symlink; the retry is skipped when both strings are equal.
			if (result == 0) 
			{
				final String absolutePath = file.getAbsolutePath();
				if (!absolutePath.equals(canonicalPath)) 
				{
					contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
							new String[] { absolutePath });
				}
			}
		} catch (Exception e) 
		{
			
		}
	}
	
	
	@Override
	public void onClick(View v) 
	{
		switch(v.getId())
		{
			case R.id.btn_back_gallary:
				this.onBackPressed();
					break;
			case R.id.btn_share:
					
					String shareBody = getResources().getString(R.string.app_name);
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,shareBody);
					// A file: URI built from the path read in onCreate; the subject is the app
					// name and the chooser title is fixed text.
					Uri uri = Uri.fromFile(new File(imagePath));
					sharingIntent.setType("image/jpg");
					sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
					startActivity(Intent.createChooser(sharingIntent, "Share Image"));
					
					break;
			case R.id.btn_delete:
					String imagePath = getIntent().getExtras().getString("imageID"); 
					
					Environment.getExternalStorageDirectory().toString();
					File file = new File(imagePath);
					
					if (file.exists()) 
					{ 
						if (file.delete()) 
						{
							Log.e("-->", "file Deleted :" + imagePath);
							// The row is removed only after the file itself is gone, so a failed
							// delete keeps the gallery entry.
							deleteMediaEntry(getContentResolver(),file);
							setResult(RESULT_OK);
							this.onBackPressed();
							break;
						} 
						else 
						{
							Log.e("-->", "file not Deleted :" + imagePath);
						}
					}
					
					// Reached when the file was missing or not deleted; the caller receives RESULT_OK
					// and checks whether the file still exists.
					setResult(RESULT_OK);
					this.onBackPressed();
					break;
		}	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_view_share);
		context = this;
		
		// getExtras() must not be null here; the launching code has to supply the "imageID" extra.
		imagePath = getIntent().getExtras().getString("imageID"); 
		
		BitmapFactory.Options options = new BitmapFactory.Options();
	    // Default options decode at full resolution; decodeFile returns null for a path it cannot
	    // decode, which leaves the view empty.
	    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
	    ImageView imageView = (ImageView) findViewById(R.id.displayimage);
	    imageView.setImageBitmap(bitmap);
	    
	    backButton = (ImageButton) findViewById(R.id.btn_back_gallary);
        backButton.setOnClickListener(this);
        
        shareButton = (ImageButton) findViewById(R.id.btn_share);
        shareButton.setOnClickListener(this);
        
        deleteButton = (ImageButton) findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(this);
        
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdHelper.loadBanner(mAdView);
        
        // Loaded here, before any exit path calls AdHelper.showInterstitial.
        AdHelper.loadInterstitial(this);	    
	}

}
