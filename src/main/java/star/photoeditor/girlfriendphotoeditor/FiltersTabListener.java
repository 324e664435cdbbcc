/*
 * Handles a tap on the filters tab: clears selection borders, hides the seek bar, text edit and
 * options panels, then shows the filter panel.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.View;

class FiltersTabListener implements View.OnClickListener{
	
	final PhotoEditorActivity activity;
	
	FiltersTabListener(PhotoEditorActivity activity) {
		this.activity = activity;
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
