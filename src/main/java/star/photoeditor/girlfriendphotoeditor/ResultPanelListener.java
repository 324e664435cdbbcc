package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

/**
 * Shows the filter panel after closing the slider, text editor and options panels.
 */
class ResultPanelListener implements View.OnClickListener{
	
	final PhotoEditorActivity activity;
	
	ResultPanelListener(PhotoEditorActivity rpl) {
		activity = rpl;
	}

	@Override
	public void onClick(View v)
	{
		activity.clearSelectionBorders();
		activity.seekBarContainer.setVisibility(View.GONE);
		activity.textEditLayout.setVisibility(View.GONE);
		activity.optionsLayout.setVisibility(View.GONE);
		activity.filterLayout.setVisibility(View.VISIBLE);
	}
	
}
