package star.photoeditor.girlfriendphotoeditor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.seu.magicfilter.utils.ImageSavedCallback;

class ApplyFilterCallback implements ImageSavedCallback {
    final DelayedApplyRunnable parent;
    private final ProgressDialog progressDialog;

    ApplyFilterCallback(DelayedApplyRunnable parent, ProgressDialog dialog) {
        this.parent = parent;
        this.progressDialog = dialog;
    }

    @Override
    public void onSaved(Bitmap bmp) {
        // Only the view shows the filtered bitmap; currentBitmap stays the unfiltered photo that
        // choosing the original restores.
        parent.parent.activity.mainImage.setImageBitmap(bmp);
        progressDialog.dismiss();
    }
}
