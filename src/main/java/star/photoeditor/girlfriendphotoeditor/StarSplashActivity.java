/*
 * Splash screen that checks storage read and write permissions, requests both at once on API 23
 * and above, and posts SplashNavigator to run four seconds after they are held. The Runnable is
 * removed from handler on back press and on destroy, so leaving the splash early cancels the
 * navigation. A denied request shows a toast and finishes the activity.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

public class StarSplashActivity extends AppCompatActivity
{
	Handler handler = new Handler();
	/**
	 * One instance built at construction, so the object posted in scheduleStart is the same one
	 * removeCallbacks matches and removes.
	 */
	Runnable delayedStart = new SplashNavigator(this);
	
	
	public void scheduleStart()
	{
		// Delay of 4000 ms; each call posts another run, so two calls would run SplashNavigator
		// twice.
		handler.postDelayed(delayedStart, 4000);
	}
	
	/**
	 * Returns true when both permissions are held or the device runs below API 23, where they are
	 * granted at install; otherwise it starts the request with code 201 and returns false, leaving
	 * onRequestPermissionsResult to continue.
	 */
	@SuppressLint("InlinedApi")
	boolean hasStoragePermission()
	{
		boolean hasPermission1 = true;
		boolean hasPermission2 = true;
		
		int permissionCheck1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (permissionCheck1 != PackageManager.PERMISSION_GRANTED)
			hasPermission1 = false;

		int permissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		if (permissionCheck2 != PackageManager.PERMISSION_GRANTED)
			hasPermission2 = false;

		// Check for Marshmallow
		if (Build.VERSION.SDK_INT >= 23)
		{
			if (!hasPermission1 || !hasPermission2)
			{
				ActivityCompat.requestPermissions(this,
						new String[]{
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE}, 
							201);
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public void onBackPressed() 
	{
		try
		{
			handler.removeCallbacks(delayedStart);
		}
		catch(Exception e)
		{
			
		}
		
		this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		try
		{
			getSupportActionBar().hide();
 		}
		catch(Exception e)
		{
			
		}
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_splash);
		if(hasStoragePermission())
		{
			scheduleStart();
		}
		
	}
	
	@Override
	protected void onDestroy()
	{
		// A splash recreated during the wait schedules its own start, so this one's is dropped.
		handler.removeCallbacks(delayedStart);
		super.onDestroy();
	}
	
	@Override
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults)
	{
		switch (requestCode)
		{
			case 201:
			{
				// Both results must be granted, in request order: write at index 0, read at index
				// 1; an empty array, as when the request is interrupted, counts as denied.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED
						&& grantResults[1] == PackageManager.PERMISSION_GRANTED)
				{
					scheduleStart();
					return;
				} 
				else
					Toast.makeText(this, "Premission not granted", Toast.LENGTH_SHORT).show();
				// Reached after the denial toast; the splash closes without navigating.
				finish();
				break;
			}
			default:
				break;
		}
	}

	
}
