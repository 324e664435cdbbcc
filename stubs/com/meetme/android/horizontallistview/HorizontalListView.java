// Replacement for MeetMe's HorizontalListView (not served by a registry): a horizontal row of
// adapter items, taken from the framework's Gallery, which already lays its items in a row.
package com.meetme.android.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Gallery centre-locks items; MeetMe's doesn't.
 */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
