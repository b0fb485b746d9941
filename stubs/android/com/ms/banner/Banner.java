/*
 * Stand-in for the banner library's Banner (com.ms:banner, not served by any registry). A ViewPager over
 * the pages, each made and bound by a holder from the HolderCreator; a tap on a page reports its position.
 * With a banner style other than 0 a row of indicator images (selected / unselected) sits at the bottom,
 * at the left (gravity 5), the right (7) or the centre. Autoplay moves to the next page every delay time,
 * back to the first after the last.
 */
package com.ms.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * start() rebuilds everything: a new PagesAdapter over the copied list, one blank ImageView dot
 * per page that selectIndicator fills with the selected or unselected resource, and the
 * indicator's bottom gravity, so setter calls made after start() show only at the next start().
 * The click listener is read as each page is made, so pages already made keep the listener they
 * were made with. Autoplay is one Runnable that showNextPage posts again each time; startAutoPlay
 * removes it before posting, so only one stays pending. With 3 pages, item 2 wraps to (2 + 1) % 3
 * = 0.
 */
public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Runnable next = this::showNextPage;
    private List<?> pages = new ArrayList<>();
    private HolderCreator creator;
    private boolean autoPlay = true;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    private int delayTime = 3000;
    private OnBannerClickListener onBannerClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setIndicatorRes(int selectedRes, int unselectedRes) {
        indicatorSelectedRes = selectedRes;
        indicatorUnselectedRes = unselectedRes;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (onPageChangeListener != null) pager.removeOnPageChangeListener(onPageChangeListener);
        onPageChangeListener = listener;
        if (listener != null) pager.addOnPageChangeListener(listener);
        return this;
    }

    public Banner setPages(List<?> pages, HolderCreator creator) {
        this.pages = new ArrayList<>(pages); // the caller may change its own list afterwards
        this.creator = creator;
        return this;
    }

    /** Shows the pages set last, from the first, and starts autoplay when it is on. */
    public Banner start() {
        pager.setAdapter(new PagesAdapter(pages));
        indicator.removeAllViews();
        if (bannerStyle != 0 && pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = params.rightMargin = dp(3);
                indicator.addView(dot, params);
            }
        }
        int horizontal = indicatorGravity == 5 ? Gravity.LEFT : indicatorGravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        indicator.requestLayout();
        selectIndicator(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        if (autoPlay && pages.size() > 1) postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    private void showNextPage() {
        if (pages.size() > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            postDelayed(next, delayTime);
        }
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? indicatorSelectedRes : indicatorUnselectedRes);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PagesAdapter extends PagerAdapter {
        private final List<?> items;

        PagesAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            BannerViewHolder<Object> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, items.get(position));
            // only when a listener is given: a holder may take the taps on its own view
            if (onBannerClickListener != null) {
                view.setOnClickListener(v -> onBannerClickListener.onBannerClick(position));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
