// Stand-in for rbrooks' IndefinitePagerIndicator (not served by any registry here): the view class the layouts name, with only
// the members this app calls.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library's view, which draws page dots.
 */
public class IndefinitePagerIndicator extends View {
    public IndefinitePagerIndicator(Context context) {
        super(context);
    }

    public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
