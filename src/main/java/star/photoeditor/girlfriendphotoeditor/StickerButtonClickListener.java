/*
 * Fills the sticker pack list from the Stickers/thumb asset folder and shows that panel while
 * hiding the frames and options panels.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import star.girlfriendphoto.adapter.StickerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

class StickerButtonClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    StickerButtonClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.stickerNameList = activity.listAssets("Stickers/thumb");

            // "stk" tells StickerItemClickListener to load a tapped sticker from the chosen pack
            // folder under Stickers/.
            activity.stickerSource = "stk";
            activity.clearSelectionBorders();
            StickerAdapter adapter = new StickerAdapter(activity.getApplicationContext(), new ArrayList<>(Arrays.asList(activity.stickerNameList)), "Stickers/thumb/");
            activity.stickerList.setAdapter(adapter);
            activity.stickersLayout.setVisibility(View.VISIBLE);
            activity.framesLayout.setVisibility(View.GONE);
            activity.optionsLayout.setVisibility(View.GONE);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
