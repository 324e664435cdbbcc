// Stand-in for the text module's HorizontalListView (not served by a registry): the same
// horizontal row of adapter items as the MeetMe stand-in it extends.
package com.msl.textmodule;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalListView extends com.meetme.android.horizontallistview.HorizontalListView {
    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
