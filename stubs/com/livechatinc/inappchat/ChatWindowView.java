// Stand-in for LiveChat's ChatWindowView (not served by any registry here): the in-layout chat window, with the two
// members MainActivity calls. The chat is not available in this build; the view is a plain container that is "shown"
// while visible.
package com.livechatinc.inappchat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatWindowView extends FrameLayout {
    public ChatWindowView(Context context) {
        super(context);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the chat window is showing, so the back press should hide it (hideChatWindow). */
    public boolean onBackPressed() {
        // Only reports visibility; LiveChat's view hides a shown window itself before returning
        // true.
        return getVisibility() == VISIBLE;
    }

    public void hideChatWindow() {
        setVisibility(GONE);
    }
}
