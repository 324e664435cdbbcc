/*
 * Dismisses the privacy policy activity's progress dialog when a page finishes loading, and shows
 * each load error's description as a short toast.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyPolicyWebViewClient extends WebViewClient{
	
	final PrivacyPolicyActivity activity;
	private final Activity context;

	PrivacyPolicyWebViewClient(PrivacyPolicyActivity ppa, Activity context) {
		activity = ppa;
		this.context = context;
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		activity.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl)
	{
		// The toast uses the separately passed context Activity, not the policy activity.
		Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
	}
	
}
