// Stand-in for the bannerslider library's Slider (not served by any registry here): the view class the layouts name, with
// only the members this app calls. It shows the adapter's slides, one ImageView each, in a ViewPager, moves to the next
// slide every interval milliseconds while attached, and reports a tap on a slide with its position (unless the adapter
// set its own click listener on the slide when binding it).
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    public interface OnSlideClickListener {
        void onSlideClick(int position);
    }

    private final ViewPager pager;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private int interval;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            schedule();
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter == null ? 0 : adapter.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(v -> {
                    if (onSlideClickListener != null) onSlideClickListener.onSlideClick(position);
                });
                adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        schedule();
    }

    /** The time each slide shows before the next, in milliseconds; 0 or less stops the sliding. */
    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    private void schedule() {
        removeCallbacks(next);
        if (interval > 0 && isAttachedToWindow()) postDelayed(next, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
