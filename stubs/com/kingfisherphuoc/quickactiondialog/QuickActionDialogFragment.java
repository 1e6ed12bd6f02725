// Stand-in for kingfisherphuoc's QuickActionDialogFragment (not served by any registry here): a DialogFragment that
// pops up its layout (getLayout()) next to an anchor view, with an arrow (getArrowImageViewId()) pointing at the
// anchor. The alignment flags are read as android.view.Gravity horizontal flags for the popup against the anchor
// (CENTER_HORIZONTAL centres it, RIGHT lines up the right edges, otherwise the left edges); the popup shows below the
// anchor. A touch outside cancels it.
package com.kingfisherphuoc.quickactiondialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class QuickActionDialogFragment extends DialogFragment {
    private View anchorView;
    private int alignmentFlags = Gravity.CENTER_HORIZONTAL;

    /** The layout of the popup's content. */
    protected abstract int getLayout();

    /** The id, in that layout, of the arrow that points at the anchor. */
    protected abstract int getArrowImageViewId();

    /** Whether the status bar shows above the screen, so its height is taken off the anchor's screen position. */
    protected boolean isStatusBarVisible() {
        return false;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setAligmentFlags(int alignmentFlags) {
        this.alignmentFlags = alignmentFlags;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View content = getView();
        if (anchorView == null || content == null) return;
        content.post(() -> place(window, content));
    }

    /** Puts the window below the anchor, aligned by the flags, and turns the arrow to the anchor's centre. */
    private void place(Window window, View content) {
        if (anchorView == null || !isAdded()) return;
        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        int statusBar = 0;
        if (isStatusBarVisible()) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) statusBar = getResources().getDimensionPixelSize(id);
        }
        int width = content.getWidth();
        int x;
        switch (alignmentFlags & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                x = anchor[0] + (anchorView.getWidth() - width) / 2;
                break;
            case Gravity.RIGHT:
                x = anchor[0] + anchorView.getWidth() - width;
                break;
            default:
                x = anchor[0];
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        x = Math.max(0, Math.min(x, screenWidth - width));

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = anchor[1] + anchorView.getHeight() - statusBar;
        window.setAttributes(params);

        View arrow = content.findViewById(getArrowImageViewId());
        if (arrow != null && arrow.getParent() instanceof View) {
            // The arrow's parent may sit inside the content: its offset in the content is taken off.
            int[] parentOnScreen = new int[2];
            int[] contentOnScreen = new int[2];
            ((View) arrow.getParent()).getLocationOnScreen(parentOnScreen);
            content.getLocationOnScreen(contentOnScreen);
            float anchorCentre = anchor[0] + anchorView.getWidth() / 2f;
            arrow.setX(anchorCentre - x - (parentOnScreen[0] - contentOnScreen[0]) - arrow.getWidth() / 2f);
        }
    }
}
