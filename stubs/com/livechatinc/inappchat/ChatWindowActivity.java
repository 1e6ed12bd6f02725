// Stand-in for LiveChat's ChatWindowActivity (not served by any registry here): the full-screen chat MainActivity
// starts. The LiveChat service is not available in this build, so it only says so; back closes it. The intent extras
// MainActivity passes (KEY_GROUP_ID, KEY_LICENCE_NUMBER, KEY_VISITOR_NAME, KEY_VISITOR_EMAIL) are not used.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatWindowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText("Live chat tidak tersedia di sini.");
        setContentView(message);
    }
}
