// Stand-in for nex3z's NotificationBadge (not served by any registry here): the view class the layouts name, with only
// the members this app calls.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NotificationBadge extends FrameLayout {
    public NotificationBadge(Context context) {
        super(context);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
