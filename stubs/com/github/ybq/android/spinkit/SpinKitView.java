// Stand-in for SpinKit's loading indicator (not served by any registry here): the view class the layouts name, with only
// the members this app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Only the two constructors shown; attrs go straight to ProgressBar, so the platform's own spinner
 * shows instead of the SpinKit style the layouts pick, unlike SpinKit, which draws the chosen
 * animation.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
