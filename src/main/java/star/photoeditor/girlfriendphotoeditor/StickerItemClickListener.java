/*
 * Adds the tapped sticker to the photo and closes the sticker grid; stickerSource picks the asset
 * folder, which is the current pack under Stickers/ for "stk" or girls/ for "girls".
 */
package star.photoeditor.girlfriendphotoeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditorActivity activity;

    StickerItemClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Bitmap bitmap = null;
        // Any stickerSource other than "stk" or "girls" adds nothing, but still closes the
        // grid.
        if (activity.stickerSource.equals("stk")) {
            // arg2 indexes stickerNames, so that array must follow the grid adapter's order;
            // StickerPackItemClickListener fills both from the same pack folder.
            bitmap = PhotoEditorActivity.loadAssetBitmap(activity.getApplicationContext(), "Stickers/" +
                    activity.stickerPackName + "/" + activity.stickerNames[arg2]);
            activity.addSticker(0, bitmap);
        } else if (activity.stickerSource.equals("girls")) {
            bitmap = PhotoEditorActivity.loadAssetBitmap(activity.getApplicationContext(), "girls/" + activity.stickerNames[arg2]);
            activity.addSticker(0, bitmap);
        }

        // Closes the grid and shows the image again.
        activity.gridLayout.setVisibility(View.GONE);
        activity.imageLayout.setVisibility(View.VISIBLE);
    }
}
