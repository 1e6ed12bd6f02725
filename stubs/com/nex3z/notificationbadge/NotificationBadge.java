// Stand-in for nex3z's NotificationBadge (not served by any registry here): the view class the layouts name, with only
// the members this app calls. It shows the number as white text on a red circle; at 0 the circle is hidden (the
// badge's own visibility is left to the callers).
package com.nex3z.notificationbadge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NotificationBadge extends FrameLayout {
    private final TextView text;

    public NotificationBadge(Context context) {
        this(context, null);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setTextSize(10);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        text.setBackground(circle);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setNumber(0, false);
    }

    /** Shows number; animate is accepted for the callers, the change is immediate. */
    public void setNumber(int number, boolean animate) {
        text.setText(String.valueOf(number));
        text.setVisibility(number > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /** The same as setNumber(0, animate). */
    public void clear(boolean animate) {
        setNumber(0, animate);
    }
}
