/*
 * Starts a new SaveImageTask on every click and passes it this listener, whose activity field
 * holds the share screen.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class SaveClickListener implements View.OnClickListener
{
  final SharePhotoActivity activity;
  
  SaveClickListener(SharePhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    new SaveImageTask(this).execute();
  }
}
