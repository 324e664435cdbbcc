/*
 * Callback through which the filter list reports the index of the newly chosen filter.
 */
package star.girlfriendphoto.adapter;

public interface FilterSelectListener {
    public void onFilterSelected(int position);
}
