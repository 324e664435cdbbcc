/*
 * Handles a tap on the text tab: clears selection borders, hides the seek bar and text edit panel,
 * then opens the activity's text editor.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class TextTabListener implements View.OnClickListener {
	
	final PhotoEditorActivity activity;
	
	TextTabListener(PhotoEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.clearSelectionBorders();
		activity.seekBarContainer.setVisibility(View.GONE);
		activity.textEditLayout.setVisibility(View.GONE);
		activity.openTextEditor();
	}
	
}
