// Stand-in for dmax's SpotsDialog (not served by any registry here): a loading AlertDialog (a spinner and a message)
// built with new SpotsDialog.Builder().setContext(context).setCancelable(false).build().
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog extends AlertDialog {
    private static final String MESSAGE = "Loading...";

    private SpotsDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // A plain ProgressBar stands in here for the library's row of animated spots.
        content.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText(MESSAGE);
        text.setGravity(Gravity.CENTER);
        content.addView(text);
        setView(content);
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        private Context context;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, cancelable);
        }
    }
}
