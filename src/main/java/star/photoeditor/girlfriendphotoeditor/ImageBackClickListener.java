/*
 * Closes the share screen on click by passing the click to the activity's normal back handling.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener
{
  final SharePhotoActivity activity;
  
  ImageBackClickListener(SharePhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.onBackPressed();
  }
}
