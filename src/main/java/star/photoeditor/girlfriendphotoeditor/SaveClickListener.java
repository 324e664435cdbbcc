package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

/**
 * Builds a new SaveImageTask on every click and hands it this listener.
 */
class SaveClickListener implements View.OnClickListener
{
  final SharePhotoActivity activity;
  
  SaveClickListener(SharePhotoActivity paramSharePhotoActivity)
  {
    this.activity = paramSharePhotoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    new SaveImageTask(this).execute(new Void[0]);
  }
}
