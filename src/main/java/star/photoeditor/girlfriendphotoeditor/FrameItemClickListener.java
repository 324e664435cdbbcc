/*
 * Shows the tapped frame, loaded from the frames/ asset folder, in the frame overlay view.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditorActivity activity;

    FrameItemClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            String itemName = parent.getItemAtPosition(position).toString();
            // stickerNames is refilled with the frames folder listing on every tap; if listing
            // throws an IOException, the frame is neither loaded nor set, and the previous frame
            // stays shown.
            activity.stickerNames = activity.listAssets("frames");
            final Bitmap bitmap = PhotoEditorActivity.loadAssetBitmap(activity.getApplicationContext(), "frames/" + itemName);
            activity.frameImageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
