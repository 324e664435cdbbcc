/*
 * Shows the privacy policy in a WebView with JavaScript enabled, loading a remote page when
 * NetworkChecker reports connectivity and a bundled asset page otherwise, with a toast asking the
 * user to connect. A progress dialog is shown before each load. PrivacyPolicyWebViewClient
 * receives this activity twice, and the back image is handled by PrivacyPolicyBackListener.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import star.girlfriendphoto.helper.NetworkChecker;

public class PrivacyPolicyActivity extends Activity 
{
	WebView webView;
	ProgressDialog progressDialog;
	ImageView backImageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.activity_privacy_policy);
		
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		// Cancelable by the back key and by touches outside it, so the user can dismiss it while a
		// slow page loads.
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(true);

		
		backImageView = (ImageView) findViewById(R.id.fback);
		this.webView = (WebView) findViewById(R.id.webView1);
		
		backImageView.setOnClickListener(new PrivacyPolicyBackListener(this));
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.setWebViewClient(new PrivacyPolicyWebViewClient(this,this));
		
		NetworkChecker referenceNetworkChecker = NetworkChecker.getInstance(getApplicationContext());
		if(referenceNetworkChecker.checkConnectivity(getApplicationContext()))
		{
			progressDialog.show();
			try
			{
			webView.loadUrl("http://studio.example/Privacy_Policy.html");
			}catch(Exception e)
			{
				// Dismissed here only when loadUrl itself throws; otherwise the dialog stays up
				// until something else dismisses it.
				progressDialog.dismiss();
			}
		}
		else
		{
			progressDialog.show();
			try{
			webView.loadUrl("file:///android_asset/Privacypolicy.html");
			}catch(Exception e)
			{
				progressDialog.dismiss();
			}
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}
}
