// Stand-in for mukesh's OtpView (not served by any registry here): the view class the layouts name, with only
// the members this app calls.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
