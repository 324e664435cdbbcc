package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

/**
 * Routes the back image button through the activity's normal back handling.
 */
class ImageBackClickListener implements View.OnClickListener
{
  final SharePhotoActivity activity;
  
  ImageBackClickListener(SharePhotoActivity paramSharePhotoActivity)
  {
    this.activity = paramSharePhotoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.onBackPressed();
  }
}
