// Stand-in for hyuwah's DraggableView (not served by any registry here): new DraggableView.Builder<>(view)
// .setStickyMode(Mode.NON_STICKY).build() makes the view draggable inside its parent with an OnTouchListener. A touch
// that does not move past the touch slop is left to the view, so its clicks still work.
package io.github.hyuwah.draggableviewlib;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DraggableView<T extends View> {
    /**
     * The library's Mode also has sticky modes that snap the dropped view to an edge; only
     * NON_STICKY exists here, so setStickyMode can ignore its argument.
     */
    public enum Mode {
        /** The view stays where it is dropped. */
        NON_STICKY
    }

    private DraggableView(T view) {
        view.setOnTouchListener(new DragListener());
    }

    public static class Builder<T extends View> {
        private final T view;

        public Builder(T view) {
            this.view = view;
        }

        /** NON_STICKY, the one mode: the view stays where it is dropped. */
        public Builder<T> setStickyMode(Mode mode) {
            return this;
        }

        public DraggableView<T> build() {
            return new DraggableView<>(view);
        }
    }

    private class DragListener implements View.OnTouchListener {
        private float downRawX, downRawY, offsetX, offsetY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    offsetX = v.getX() - downRawX;
                    offsetY = v.getY() - downRawY;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging) {
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        if (Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) < slop) return false;
                        dragging = true;
                        // The view gave up its press: the drag is not a click.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        v.onTouchEvent(cancel);
                        cancel.recycle();
                        if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    moveTo(v, event.getRawX() + offsetX, event.getRawY() + offsetY);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        return true;
                    }
                    return false;
                default:
                    return dragging;
            }
        }

        private void moveTo(View v, float x, float y) {
            View parent = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (parent != null) {
                x = Math.max(0, Math.min(x, parent.getWidth() - v.getWidth()));
                y = Math.max(0, Math.min(y, parent.getHeight() - v.getHeight()));
            }
            v.setX(x);
            v.setY(y);
        }
    }
}
