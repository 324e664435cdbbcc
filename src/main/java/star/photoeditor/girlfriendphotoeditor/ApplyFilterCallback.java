package star.photoeditor.girlfriendphotoeditor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.seu.magicfilter.utils.d;

class ApplyFilterCallback implements d {
    final DelayedApplyRunnable parent;
    private final ProgressDialog progressDialog;

    ApplyFilterCallback(DelayedApplyRunnable parent, ProgressDialog dialog) {
        this.parent = parent;
        this.progressDialog = dialog;
    }

    @Override
    public void a(Bitmap bmp) {
        // The filtered bitmap replaces currentBitmap, so later filters start from it.
        parent.parent.activity.currentBitmap = bmp;
        parent.parent.activity.mainImage.setImageBitmap(parent.parent.activity.currentBitmap);
        progressDialog.dismiss();
    }
}
