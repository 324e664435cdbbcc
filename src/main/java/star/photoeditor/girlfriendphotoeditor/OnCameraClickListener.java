/*
 * Starts the system camera on click so it writes the photo to the shared temp file, but only once
 * the activity reports that camera permission is granted.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import star.girlfriendphoto.helper.Constants;

class OnCameraClickListener implements View.OnClickListener
{
  final MainActivity activity;
  
  OnCameraClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    // This global is set before the permission check, so it changes even when the camera does not
    // start.
    Constants.textContent = "main";
    if (this.activity.checkOrRequestPermission(Manifest.permission.CAMERA))
    {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(Constants.tempFile));
      // The activity's result handler receives request code 2 when the capture finishes.
      this.activity.startActivityForResult(intent, 2);
    }
  }
}
