// Stand-in for the bannerslider library's Slider (not served by any registry here): the view class the layouts name, with only
// the members this app calls.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Slider extends FrameLayout {
    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
