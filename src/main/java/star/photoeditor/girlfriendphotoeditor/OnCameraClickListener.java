package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import star.girlfriendphoto.helper.Constants;

/**
 * Opens the camera after checking the camera permission.
 */
class OnCameraClickListener implements View.OnClickListener
{
  final MainActivity activity;
  
  OnCameraClickListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // This is set before the permission check, so it changes even when the camera does not open.
    Constants.textContent = "main";
    boolean bool = this.activity.checkOrRequestPermission("android.permission.CAMERA");
    if (bool)
    {
      Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
      // The photo is written to Constants.tempFile. Request code 2 identifies the result in
      // MainActivity.
      localIntent.putExtra("output", Uri.fromFile(Constants.tempFile));
      this.activity.startActivityForResult(localIntent, 2);
    }
  }
}
