package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

/**
 * Closes the slider and text editor panels before opening the text editor.
 */
class ClosePanelListener implements View.OnClickListener {
	
	final PhotoEditorActivity activity;
	
	ClosePanelListener(PhotoEditorActivity cpl) {
		activity = cpl;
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
