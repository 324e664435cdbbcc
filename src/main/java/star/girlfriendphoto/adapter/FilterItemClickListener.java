/*
 * Handles a tap on one filter row. A tap on position 0 sets Constants.originalSelected. A tap on a
 * row other than the current selection moves the adapter's selection, redraws both affected rows
 * and reports the new position to the adapter's listener.
 */
package star.girlfriendphoto.adapter;

import android.view.View;

import star.girlfriendphoto.helper.Constants;

class FilterItemClickListener implements View.OnClickListener{
    final FilterAdapter adapter;
    private final int position;

    FilterItemClickListener(FilterAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        // Set on every tap of position 0, even when it is already selected, and never cleared
        // here.
        if (position == 0) {
            Constants.originalSelected = true;
        }
        if (adapter.selectedPosition != position) {
            int oldPosition = adapter.selectedPosition;
            adapter.selectedPosition = position;
            // Both rows are refreshed so that the old row loses its indicator and the new one
            // gains it.
            adapter.notifyItemChanged(oldPosition);
            adapter.notifyItemChanged(position);
            adapter.listener.onFilterSelected(position);
        }
    }
}
