package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import star.girlfriendphoto.adapter.StickerSublistAdapter;

/**
 * Click handler for the "girls" sticker tab: hides the slider and text editor, then fills the
 * sticker grid from the "girls" asset list.
 */
class GirlsTabListener implements View.OnClickListener {
	
	final PhotoEditorActivity activity;
	
	GirlsTabListener(PhotoEditorActivity g) {
		activity = g;
	}

	@Override
	public void onClick(View v)
	{
		activity.stickerSource = "girls";
		activity. clearSelectionBorders();
		activity.seekBarContainer.setVisibility(View.GONE);
		activity.textEditLayout.setVisibility(View.GONE);

		// On IOException the grid keeps its old adapter and stays hidden, but stickerSource is
		// already "girls".
		try {
			//prepare for selection of sticker
			ArrayList<String> stickerList = activity.listAssetsList("girls");
			activity.stickerNames = activity.listAssets("girls");
			//get the sticker adapter
			StickerSublistAdapter stickerSublistAdapter = new StickerSublistAdapter(activity.getApplicationContext(),stickerList,"girls");
			activity. stickerGrid.setAdapter(stickerSublistAdapter);
			activity. gridLayout.setVisibility(View.VISIBLE);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	
	}
}
