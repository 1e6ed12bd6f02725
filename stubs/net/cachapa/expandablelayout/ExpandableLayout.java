// Stand-in for cachapa's ExpandableLayout (not served by any registry here): the view class the layouts name, with only
// the members this app calls. Collapsed, it measures zero high (its children are clipped away); expanded, it measures
// like a FrameLayout. There is no animation: expand and collapse change the height at once and tell the listener the
// two states in order (EXPANDING then EXPANDED, COLLAPSING then COLLAPSED). It starts collapsed unless the layout
// sets el_expanded="true".
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    /**
     * The states reported to the listener. The numbers are the ones the callers compare with literally:
     * 2 is taken as fully expanded and 1 as collapsing (ProdukPLNPrepaid, ProdukPostpaidSub).
     */
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        /**
         * The library numbers EXPANDING 2 and EXPANDED 3; here the two are swapped, so 2 means
         * fully expanded. The library also reports many in-between fractions while it animates,
         * not just 0 and 1.
         */
        int EXPANDED = 2;
        int EXPANDING = 3;
    }

    public interface OnExpansionUpdateListener {
        /** expansionFraction is 0 collapsed and 1 expanded; state is one of the State numbers. */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("el_expanded".equals(attrs.getAttributeName(i))) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(true);
    }

    /** animate is accepted for the callers; the change is always immediate here. */
    public void expand(boolean animate) {
        if (expanded) return;
        expanded = true;
        requestLayout();
        notifyListener(0f, State.EXPANDING);
        notifyListener(1f, State.EXPANDED);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        if (!expanded) return;
        expanded = false;
        requestLayout();
        notifyListener(1f, State.COLLAPSING);
        notifyListener(0f, State.COLLAPSED);
    }

    public void toggle() {
        if (expanded) collapse(); else expand();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) setMeasuredDimension(getMeasuredWidth(), 0);
    }

    private void notifyListener(float fraction, int state) {
        if (listener != null) listener.onExpansionUpdate(fraction, state);
    }
}
