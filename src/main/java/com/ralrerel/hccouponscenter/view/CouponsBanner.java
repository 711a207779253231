/*
 * Shows a looping, auto-advancing image carousel on a ViewPager, with a row of indicator images.
 * Callers chain setImageLoader, setData and optional listeners, then call show. show builds
 * itemCount + 2 pages, with a copy of the last image in front and a copy of the first at the end,
 * and starts the pager on page 1. Whenever the pager rests on a copy page, or a drag starts from
 * one, it jumps without animation to the real page showing the same image, so swiping seems
 * endless. A handler runnable advances the pages on a timer and pauses while the banner is
 * touched.
 */
package com.ralrerel.hccouponscenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.databinding.ViewCouponsBannerBinding;
import com.ralrerel.hccouponscenter.databinding.ViewCouponsBannerContentBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.OnCountListener;
import unnamed.PagerScroller;
import unnamed.HandlerPoster;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;
import unnamed.ViewBinder;

/**
 * Auto playing image banner with page indicators
 */
public class CouponsBanner extends FrameLayout implements ViewPager.OnPageChangeListener {
    public final Context mContext;

    public ViewBinder imageLoader;

    public ViewCouponsBannerBinding binding;

    /**
     * Raw list whose items are passed as they are to the image loader. Its size becomes itemCount.
     */
    public List dataList;

    /**
     * Pages in adapter order. Index 0 copies the last image, 1 to itemCount are the real images,
     * and itemCount + 1 copies the first.
     */
    public final List<View> contentViews;

    public final List<ImageView> indicatorViews;

    public int autoPlayInterval = 4000;

    /**
     * Page-switch animation length in milliseconds. It is read only once, when the constructor
     * installs the custom scroller, so later changes have no effect.
     */
    public int scrollDuration = 800;

    public boolean autoPlay = true;

    public int selectedIndicator = R.drawable.bg_coupons_banner_indicator_selected;

    public int unselectedIndicator = R.drawable.bg_coupons_banner_indicator_unselected;

    /**
     * Number of real images, set by setData. The pager holds two more pages than this.
     */
    public int itemCount = 0;

    /**
     * Pager page index, including the copy pages. Both onPageSelected and the auto-play runnable
     * update it.
     */
    public int currentPosition;

    public int indicatorMargin;

    public int indicatorHeight;

    public int selectedIndicatorWidth;

    public int indicatorWidth;

    /**
     * Page whose indicator is highlighted. It starts at 1 to match initIndicators selecting
     * indicator 0.
     */
    public int lastSelectedPosition = 1;

    /**
     * Key into scaleTypes. The value 1 gives CENTER_CROP for every page image.
     */
    public int scaleTypeIndex = 1;

    public BannerAdapter adapter;

    public final HandlerPoster handler = new HandlerPoster();

    public SparseArray<ImageView.ScaleType> scaleTypes = new SparseArray<>(8);

    public OnCountListener itemClickListener;

    public final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With one image, or with autoPlay off, the runnable neither moves nor re-posts
            // itself, so the loop ends.
            if (itemCount > 1 && autoPlay) {
                // With itemCount 3 the steps are 1 to 2, 2 to 3, 3 to 4 (the copy of the first
                // image), and 4 to 4 % 4 + 1 = 1. Page 1 is set without animation and the runnable
                // is re-posted at once. It then animates straight on to page 2 instead of waiting
                // another interval on the same image.
                currentPosition = currentPosition % (itemCount + 1) + 1;
                if (currentPosition == 1) {
                    binding.bannerPager.setCurrentItem(currentPosition, false);
                    handler.post(autoPlayRunnable);
                } else {
                    binding.bannerPager.setCurrentItem(currentPosition);
                    handler.postDelayed(autoPlayRunnable, autoPlayInterval);
                }
            }
        }
    };

    public CouponsBanner(Context context) {
        this(context, null);
    }

    public CouponsBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponsBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        dataList = new ArrayList();
        contentViews = new ArrayList();
        indicatorViews = new ArrayList();
        initMargins();
        initScaleTypes();
        initBinding(context);
    }

    /**
     * set the image loader
     *
     * @param viewBinder ViewBinder
     * @return CouponsBanner
     */
    public CouponsBanner setImageLoader(ViewBinder viewBinder) {
        this.imageLoader = viewBinder;
        return this;
    }

    public CouponsBanner setData(List dataList) {
        this.dataList = dataList;
        // The count is taken here, not in show, so setData must come before show.
        this.itemCount = dataList.size();
        return this;
    }

    private void setImageList(List<?> imageList) {
        // An empty list shows the placeholder image, hides the indicators and builds no pages.
        if (SafeListUtils.isEmpty(imageList)) {
            binding.defaultImage.setVisibility(View.VISIBLE);
            binding.circleIndicator.setVisibility(View.GONE);
            HCLog.e("CouponsBanner", "The image data set is empty.");
            return;
        }
        binding.defaultImage.setVisibility(View.GONE);
        binding.circleIndicator.setVisibility(View.VISIBLE);
        // Clears the old pages and rebuilds one indicator per image before the new pages are
        // added.
        refreshBanner();
        // Builds itemCount + 2 pages. With images A, B and C, the pages are C, A, B, C, A.
        for (int i = 0; i <= itemCount + 1; i++) {
            ViewCouponsBannerContentBinding tempBinding =
                    ViewCouponsBannerContentBinding.inflate(LayoutInflater.from(mContext), null, false);
            setScaleType(tempBinding.bannerBackground);
            Object url = null;
            if (i == 0) {
                url = imageList.get(itemCount - 1);
            } else if (i == itemCount + 1) {
                url = imageList.get(0);
            } else {
                url = imageList.get(i - 1);
            }
            contentViews.add(tempBinding.getRoot());
            // Without a loader the page is still added, so the page count stays in step with the
            // indicators, but nothing is bound to its image view.
            if (imageLoader != null) {
                imageLoader.bind(mContext, url, tempBinding.bannerBackground, R.mipmap.no_banner);
            } else {
                HCLog.e("CouponsBanner", "Please set images loader.");
            }
        }
    }

    private void setScaleType(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setScaleType(scaleTypes.get(scaleTypeIndex));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The action values 0, 1, 3 and 4 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_CANCEL
        // and ACTION_OUTSIDE. A finger going down pauses auto-play, and its release or cancel
        // restarts the full interval.
        if (autoPlay) {
            switch (ev.getAction()) {
                case 0:
                    stopAutoPlay();
                    break;
                case 1:
                case 3:
                case 4:
                    startAutoPlay();
                    break;
            }
        }

        // The event is always passed on, so the pager still receives swipes and taps.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * register listener
     *
     * @param listener OnCountListener
     * @return CouponsBanner
     */
    public CouponsBanner setItemClickListener(OnCountListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * item is auto display
     *
     */
    public void startAutoPlay() {
        // Removing first means repeated calls reset the delay instead of stacking runs.
        handler.removeCallbacks(autoPlayRunnable);
        handler.postDelayed(autoPlayRunnable, autoPlayInterval);
    }

    /**
     * stop autoplay
     *
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    /**
     * Get the true location
     *
     * @param location int
     * @return int
     */
    public int getRealPosition(int location) {
        // Maps a pager page to an image index. With itemCount 3, page 0 gives -1 % 3 = -1, which
        // is corrected to 2. Pages 1 to 3 give 0 to 2, and page 4 gives 0. Java's % keeps the sign
        // of the dividend, which is why the correction is needed.
        int pos = (location - 1) % itemCount;
        if (pos < 0) {
            pos += itemCount;
        }
        return pos;
    }

    public final void initIndicators() {
        indicatorViews.clear();
        binding.circleIndicator.removeAllViews();

        for (int i = 0; i < itemCount; i++) {
            // The first indicator starts highlighted, matching the pager's start on page 1.
            boolean isSelected = i == 0;
            ImageView indicatorView = createIndicatorView(isSelected);
            LinearLayout.LayoutParams params = createIndicatorParams(isSelected);
            indicatorViews.add(indicatorView);
            binding.circleIndicator.addView(indicatorView, params);
        }
    }

    public final LinearLayout.LayoutParams createIndicatorParams(boolean selected) {
        // Only the selected indicator is wider. Height and side margins are shared.
        int width = selected ? selectedIndicatorWidth : indicatorWidth;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, indicatorHeight);
        params.leftMargin = indicatorMargin;
        params.rightMargin = indicatorMargin;
        return params;
    }

    public final ImageView createIndicatorView(boolean selected) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(selected ? selectedIndicator : unselectedIndicator);
        return imageView;
    }

    public final void initMargins() {
        // Margin, height and normal width all come from one dimension resource. Only the selected
        // width uses its own.
        indicatorMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(mContext, R.dimen.common_H4, 4);
        indicatorHeight = ResourceSafeUtils.getDimensionPixelSizeSafe(mContext, R.dimen.common_H4, 4);
        selectedIndicatorWidth =
                ResourceSafeUtils.getDimensionPixelSizeSafe(mContext, R.dimen.banner_default_indicator_width, 12);
        indicatorWidth = ResourceSafeUtils.getDimensionPixelSizeSafe(mContext, R.dimen.common_H4, 4);
    }

    public final void refreshBanner() {
        contentViews.clear();
        initIndicators();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Both states jump from a copy page to the real page with the same image, without
        // animation: page itemCount + 1 goes to 1 and page 0 goes to itemCount. Doing this when a
        // drag starts lets the user keep swiping past either end.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (currentPosition == itemCount + 1) {
                    binding.bannerPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    binding.bannerPager.setCurrentItem(itemCount, false);
                }
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                if (currentPosition == 0) {
                    binding.bannerPager.setCurrentItem(itemCount, false);
                } else if (currentPosition == itemCount + 1) {
                    binding.bannerPager.setCurrentItem(1, false);
                }
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        List<ImageView> indicators = indicatorViews;
        int size = itemCount;
        // With no images there are no indicators to update, but currentPosition is still recorded.
        if (size == 0) {
            return;
        }

        // update last indicator view
        ImageView lastIndicator = indicators.get((lastSelectedPosition - 1 + size) % size);
        // Indexes use (page - 1 + size) % size. With 3 images, page 0 maps to indicator 2 and page
        // 4 to indicator 0, the images those copy pages show.
        lastIndicator.setLayoutParams(createIndicatorParams(false));
        lastIndicator.setImageResource(unselectedIndicator);

        // update currently selected indicator view
        ImageView currentIndicator = indicators.get((position - 1 + size) % size);
        currentIndicator.setLayoutParams(createIndicatorParams(true));
        currentIndicator.setImageResource(selectedIndicator);

        // Stored so the next selection can reset this indicator's width and drawable.
        lastSelectedPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void initScaleTypes() {
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_START);
        scaleTypes.put(6, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(7, ImageView.ScaleType.MATRIX);
    }

    public final void initBinding(Context context) {
        contentViews.clear();

        binding = ViewCouponsBannerBinding.inflate(LayoutInflater.from(context), this, true);

        // Keeps up to five pages on each side of the current one attached instead of destroying
        // them.
        binding.bannerPager.setOffscreenPageLimit(5);
        initViewPagerScroller();
    }

    public final void initViewPagerScroller() {
        try {
            // Replaces ViewPager's private mScroller field by reflection, so page switches run for
            // scrollDuration. If the field cannot be found or set, the default scroller stays and
            // only a log line is written.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            PagerScroller scroller = new PagerScroller(binding.bannerPager.getContext());
            // Controls the duration time of switching pages
            scroller.setDuration(scrollDuration);
            mField.set(binding.bannerPager, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            HCLog.e("CouponsBanner", "initViewPagerScroll failed ");
        }
    }

    /**
     * Set the CenterView margin from bottom
     *
     * @param height int
     */
    public void setIndicatorMarginBottom(int height) {
        // The cast requires the indicator's layout params to be RelativeLayout params. Any other
        // parent type throws ClassCastException.
        RelativeLayout.LayoutParams indicatorLayoutParams =
                (RelativeLayout.LayoutParams) binding.circleIndicator.getLayoutParams();
        indicatorLayoutParams.bottomMargin = height;
        binding.circleIndicator.setLayoutParams(indicatorLayoutParams);
    }

    public final void start() {
        currentPosition = 1;
        // The adapter is created, and this page listener registered, only on the first start, so
        // repeated show calls do not add the listener twice.
        if (adapter == null) {
            adapter = new BannerAdapter();
            binding.bannerPager.addOnPageChangeListener(this);
        }
        binding.bannerPager.setAdapter(adapter);
        binding.bannerPager.setFocusable(true);
        // Page 1 is the first real image. Page 0 is the copy of the last one.
        binding.bannerPager.setCurrentItem(1);
        // A single image gets no swiping, and the auto-play runnable also stops for it.
        binding.bannerPager.setScrollable(itemCount > 1);

        if (autoPlay) {
            startAutoPlay();
        }
    }

    /**
     * show image list
     *
     * @return CouponsBanner
     */
    public CouponsBanner show() {
        // The pages must exist before start sets the adapter, so these two calls must run in this
        // order.
        setImageList(this.dataList);
        start();
        return this;
    }

    public class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // itemCount + 2 after show, or 0 when the data was empty.
            return contentViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the prebuilt page rather than inflating one. The same View object is the key
            // that isViewFromObject checks.
            View view = contentViews.get(position);

            container.addView(view);
            if (itemClickListener != null) {
                // A click reports the real image index, so a tap on either copy page reports the
                // same index as its original.
                view.setOnClickListener(v -> onItemClicked(position, v));
            }
            return view;
        }

        private void onItemClicked(int position, View v) {
            itemClickListener.onCount(getRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in contentViews for reuse when the page comes back.
            container.removeView((View) object);
        }
    }
}
