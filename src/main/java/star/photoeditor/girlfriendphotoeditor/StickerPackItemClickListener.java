/*
 * Opens a sticker pack: it hides the seek bar and text panels, shows the grid, and fills the grid
 * with the files in that pack's folder under Stickers/.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;
import android.widget.AdapterView;

import star.girlfriendphoto.adapter.StickerSublistAdapter;

import java.io.IOException;
import java.util.ArrayList;

class StickerPackItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditorActivity activity;

    StickerPackItemClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        activity.seekBarContainer.setVisibility(View.GONE);
        activity.textEditLayout.setVisibility(View.GONE);
        activity.stickerList.setVisibility(View.VISIBLE);
        activity.gridLayout.setVisibility(View.VISIBLE);

        String file = arg0.getItemAtPosition(arg2).toString();
        // The pack name is the item text without its extension, so "hearts.png" gives "hearts";
        // the item text must contain a dot, because lastIndexOf returns -1 otherwise.
        activity.stickerPackName = file.substring(0, file.lastIndexOf("."));
        try {
            ArrayList<String> list = activity.listAssetsList("Stickers/" + activity.stickerPackName);
            // stickerNames comes from the same folder as the adapter's list, so a grid position in
            // StickerItemClickListener picks the matching file.
            activity.stickerNames = activity.listAssets("Stickers/" + activity.stickerPackName);

            StickerSublistAdapter adapter = new StickerSublistAdapter(activity.
                    getApplicationContext(), list, "Stickers/" + activity.stickerPackName);
            activity.stickerGrid.setAdapter(adapter);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
