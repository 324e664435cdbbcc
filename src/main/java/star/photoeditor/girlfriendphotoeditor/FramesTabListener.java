/*
 * Handles a tap on the frames tab by listing the "frames" asset folder into frameNames and binding
 * those names to the frame list through a StickerAdapter with the "frames/" prefix. It then shows
 * the frames panel and hides the stickers and options panels.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import star.girlfriendphoto.adapter.StickerAdapter;

class FramesTabListener implements View.OnClickListener {
	
	final PhotoEditorActivity activity;
	
	FramesTabListener(PhotoEditorActivity f) {
		activity = f;
	}

	@Override
	public void onClick(View v)
	{
		try {
			activity.frameNames = activity.listAssets("frames");
			//clear selection borders
			activity.clearSelectionBorders();
			//get the sticker adapter
			StickerAdapter frameListAdapter = new StickerAdapter(activity.getApplicationContext(),new ArrayList<String>(Arrays.asList(activity.frameNames)),"frames/");
			//set adapter
			activity. frameList.setAdapter(frameListAdapter);
			//show frame layout
			activity. framesLayout.setVisibility(View.VISIBLE);
			activity. stickersLayout.setVisibility(View.GONE);
			activity.optionsLayout.setVisibility(View.GONE);
		} catch (IOException e) {
			// If listing fails, nothing after it runs, so frameNames, the adapter and the panels
			// stay as they were.
			e.printStackTrace();
		}
	
	}
}
