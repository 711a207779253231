/*
 * Shows a looping image carousel: setters store data and options, start() builds pages, indicators
 * and the pager, and a posted runnable advances pages while no finger is down. Each end gets one
 * padding page, a copy of the last image before the first and of the first after the last, so
 * itemCount + 2 views exist. onPageScrollStateChanged jumps from a padding page to its real twin
 * without animation, and getRealPosition maps pager positions back to data indices. setImageList
 * must run before start() because only it sets itemCount.
 */
package com.ralrerel.hccommonui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewBinder;
import unnamed.PagerScroller;
import unnamed.OnCountListener;
import unnamed.DensityUtils;
import unnamed.HandlerPoster;
import unnamed.ResourceSafeUtils;

/**
 * 轮播图
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "Banner";

    /**
     * Every built page, padding pages included; the adapter hands out these same views and
     * destroyItem only detaches them, so they are reused until initPages clears the list.
     */
    public final List<View> pageViews;

    public final int defaultIndicatorWidth;

    public final int defaultIndicatorHeight;

    /**
     * One indicator per real item in data order; onPageSelected indexes it by real position, so it
     * needs itemCount entries before a page is selected.
     */
    public final List<ImageView> indicatorViews;

    public final HandlerPoster loopHandler = new HandlerPoster();

    public final Context context;

    /**
     * default time interval to play auto
     **/
    public int delayTime = 4000;

    /**
     * period to scroll
     **/
    public int scrollTime = 800;

    /**
     * play auto if is true
     **/
    public boolean autoPlay = true;

    public int indicatorSelectedWidth;

    public int indicatorMargin;

    public int defaultIndicatorMargin;

    public int indicatorHeight;

    public int indicatorSelectedDrawable = R.drawable.bg_banner_indicator_selected;

    public int indicatorUnselectedDrawable = R.drawable.bg_banner_indicator_unselected;

    public ViewBinder imageLoader;

    /**
     * Raw list whose items are passed unchanged to imageLoader.bind as the image source of each
     * page.
     */
    public List imageList;

    public int bannerMargin;

    public int bannerHeight;

    public int bannerLayoutRes = R.layout.banner;

    public int defaultImageRes;

    public ImageView bannerDefaultImage;

    /**
     * Number of real items, set only by setImageList; the pager holds itemCount + 2 pages.
     */
    public int itemCount = 0;

    /**
     * Pager position whose indicator is currently highlighted; starts at 1 to match
     * initIndicators, which selects indicator 0.
     */
    public int previousPosition = 1;

    public HCBannerViewPager viewPager;

    public LinearLayout circleIndicator;

    public LinearLayout indicatorInside;

    /**
     * Latest pager position, from 0 to itemCount + 1, written by onPageSelected, setupViewPager
     * and the auto-play runnable.
     */
    public int currentPosition;

    /**
     * Key into scaleTypes; the default 1 maps to CENTER_CROP.
     */
    public int imageScaleType = 1;

    public SparseArray<ScaleType> scaleTypes = new SparseArray<>(8);

    public BannerPagerAdapter pagerAdapter;

    /**
     * Horizontal margin of each page image, converted with DensityUtils.dpToPx in
     * applyImageLayout.
     */
    public int pagerMargin = 0;
    /**
     * Optional second list, indexed like imageList and bound to the icon view of each page.
     */
    public List extraList;

    public OnCountListener bannerClickListener;


    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The default dimensions are read before init because readAttributes uses them as fallbacks,
     * and the scale types are filled before any page calls setScaleType.
     */
    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        imageList = new ArrayList();
        extraList = new ArrayList();
        pageViews = new ArrayList<>();
        indicatorViews = new ArrayList<>();

        defaultIndicatorWidth = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.banner_default_indicator_width, 12);
        defaultIndicatorHeight = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.banner_default_indicator_height, 3);
        defaultIndicatorMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.banner_indicator_margin, 8);

        initScaleTypes();

        init(context, attrs);

    }

    /**
     * Views that are not ImageViews are left alone; an imageScaleType outside 0 to 7 yields null
     * from the SparseArray.
     */
    private void setScaleType(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setScaleType(scaleTypes.get(imageScaleType));
        }
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * Pages are built before the adapter is set, since getCount reads pageViews. Calling it again
     * after setImageList rebuilds everything.
     */
    public Banner start() {

        updateIndicatorVisibility();
        initPages(imageList, extraList);
        setupViewPager();
        return this;
    }

    public void startAutoPlay() {
        loopHandler.removeCallbacks(autoPlayRunnable);
        loopHandler.postDelayed(autoPlayRunnable, delayTime);
    }

    public final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the runnable does nothing and does not repost itself, so
            // auto-play ends until startAutoPlay runs again.
            if (itemCount > 1 && autoPlay) {
                // Trace with itemCount 3: position 3 gives 3 % 4 + 1 = 4, a smooth scroll to the
                // copy of the first image. From 4 the result is 1, which jumps there without
                // animation and reruns at once, so the next smooth step to 2 adds no extra delay.
                currentPosition = currentPosition % (itemCount + 1) + 1;
                if (currentPosition == 1) {
                    viewPager.setCurrentItem(currentPosition, false);
                    loopHandler.post(autoPlayRunnable);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                    loopHandler.postDelayed(autoPlayRunnable, delayTime);
                }
            }
        }
    };

    public void stopAutoPlay() {
        loopHandler.removeCallbacks(autoPlayRunnable);
    }

    /**
     * Requires itemCount > 0, since it is the divisor. With itemCount 3, position 0 gives -1 % 3 =
     * -1, corrected to 2 (the last item); position 4 gives 0 and position 2 gives 1.
     */
    public int getRealPosition(int position) {
        int realPosition = (position - 1) % itemCount;
        if (realPosition < 0) {
            realPosition += itemCount;
        }
        return realPosition;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Auto-play pauses while a finger is down and restarts with a fresh full delay when the
        // gesture ends or is cancelled.
        if (autoPlay) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoPlay();
                    break;
                default:
                    break;

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The first indicator gets the selected width and drawable, and the rest are squares of
     * indicatorHeight. indicatorInside is cleared but not filled here.
     */
    public final void initIndicators() {
        indicatorViews.clear();
        circleIndicator.removeAllViews();
        indicatorInside.removeAllViews();
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorHeight, indicatorHeight);
            params.leftMargin = params.rightMargin = indicatorMargin;
            LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(indicatorSelectedWidth, indicatorHeight);
            selectedParams.leftMargin = selectedParams.rightMargin = indicatorMargin;
            imageView.setImageResource(i == 0 ? indicatorSelectedDrawable : indicatorUnselectedDrawable);
            indicatorViews.add(imageView);
            if (i == 0) {
                circleIndicator.addView(imageView, selectedParams);
            } else {
                circleIndicator.addView(imageView, params);
            }
        }
    }

    /**
     * With null attrs nothing is read, so the indicator sizes and margin stay 0 and
     * defaultImageRes stays 0.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        indicatorSelectedWidth = typedArray.getDimensionPixelSize(R.styleable.Banner_indicator_selected_width, defaultIndicatorWidth);
        typedArray.getDimensionPixelSize(R.styleable.Banner_indicator_width, defaultIndicatorWidth);
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.Banner_indicator_height, defaultIndicatorHeight);
        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.Banner_indicator_margin, defaultIndicatorMargin);
        indicatorSelectedDrawable = typedArray
            .getResourceId(R.styleable.Banner_indicator_drawable_selected, R.drawable.bg_banner_indicator_selected);
        indicatorUnselectedDrawable = typedArray
            .getResourceId(R.styleable.Banner_indicator_drawable_unselected, R.drawable.bg_banner_indicator_unselected);

        imageScaleType = typedArray.getInt(R.styleable.Banner_image_scale_type, imageScaleType);
        delayTime = typedArray.getInt(R.styleable.Banner_delay_time, 4000);
        scrollTime = typedArray.getInt(R.styleable.Banner_scroll_time, 800);
        autoPlay = typedArray.getBoolean(R.styleable.Banner_is_auto_play, true);
        bannerMargin = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_margin, 0);
        // MATCH_PARENT serves as the sentinel that tells applyImageLayout to keep the layout's own
        // image height.
        bannerHeight = typedArray.getDimensionPixelSize(R.styleable.Banner_banner_height, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerLayoutRes = typedArray.getResourceId(R.styleable.Banner_banner_layout, bannerLayoutRes);
        defaultImageRes = typedArray.getResourceId(R.styleable.Banner_banner_default_image, R.mipmap.no_banner);

        pagerMargin = typedArray.getInt(R.styleable.Banner_banner_pager_margin, 0);

        typedArray.recycle();
    }

    public final void resetPageViews() {
        pageViews.clear();
        initIndicators();
    }

    public final void initScaleTypes() {
        scaleTypes.put(0, ScaleType.CENTER);
        scaleTypes.put(1, ScaleType.CENTER_CROP);
        scaleTypes.put(2, ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ScaleType.FIT_CENTER);
        scaleTypes.put(4, ScaleType.FIT_END);
        scaleTypes.put(5, ScaleType.FIT_START);
        scaleTypes.put(6, ScaleType.FIT_XY);
        scaleTypes.put(7, ScaleType.MATRIX);
    }

    /**
     * Attributes are read first because they may choose the layout to inflate and supply
     * scrollTime and bannerMargin, which the two calls at the end use.
     */
    public final void init(Context context, AttributeSet attrs) {
        pageViews.clear();

        readAttributes(context, attrs);

        // With attachToRoot true the inflate returns this Banner, so the lookups search its
        // subtree; the layout must provide all four ids.
        final View view = LayoutInflater.from(context).inflate(bannerLayoutRes, this, true);
        bannerDefaultImage = view.findViewById(R.id.bannerDefaultImage);
        viewPager = view.findViewById(R.id.bannerViewPager);
        viewPager.setOffscreenPageLimit(5);
        circleIndicator = view.findViewById(R.id.circleIndicator);
        indicatorInside = view.findViewById(R.id.indicatorInside);
        bannerDefaultImage.setImageResource(defaultImageRes);

        initViewPagerScroller();
        applyPagerMargin();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Trace with itemCount 3: resting or starting a drag on page 4 jumps to page 1, and on
        // page 0 jumps to page 3. A drag that starts on a padding page therefore continues from
        // its real twin.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (currentPosition == 0) {
                    viewPager.setCurrentItem(itemCount, false);
                } else if (currentPosition == itemCount + 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (currentPosition == itemCount + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    viewPager.setCurrentItem(itemCount, false);
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Indicators are found with (position - 1 + itemCount) % itemCount. With itemCount 3, position
     * 0 maps to 2 and position 4 to 0, so a padding page highlights the same indicator as its
     * twin.
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorHeight, indicatorHeight);
        params.leftMargin = params.rightMargin = indicatorMargin;
        LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(indicatorSelectedWidth, indicatorHeight);
        selectedParams.leftMargin = selectedParams.rightMargin = indicatorMargin;


        indicatorViews.get((previousPosition - 1 + itemCount) % itemCount).setLayoutParams(params);
        indicatorViews.get((previousPosition - 1 + itemCount) % itemCount).setImageResource(indicatorUnselectedDrawable);

        indicatorViews.get((position - 1 + itemCount) % itemCount).setLayoutParams(selectedParams);
        indicatorViews.get((position - 1 + itemCount) % itemCount).setImageResource(indicatorSelectedDrawable);

        previousPosition = position;
    }

    /**
     * Serves the prebuilt pageViews, so the page count is itemCount + 2 after initPages.
     */
    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = pageViews.get(position);
            container.addView(view);

            if (bannerClickListener != null) {
                view.setOnClickListener(v -> onItemClick(position, v));
            }
            return view;
        }

        private void onItemClick(int position, View v) {
            bannerClickListener.onCount(getRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    // 通过反射替换ViewPager的滚动器以控制切换时长
    public final void initViewPagerScroller() {

        try {
            final Field bannerField = ViewPager.class
                .getDeclaredField("mScroller");
            bannerField.setAccessible(true);
            final PagerScroller pagerScroller = new PagerScroller(
                    viewPager.getContext());
            pagerScroller.setDuration(scrollTime);
            bannerField.set(viewPager, pagerScroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            HCLog.e(TAG, "initViewPagerScroll failed ");
        }
    }

    /**
     * The class needs an accessible no-argument constructor; if creating it fails, the error is
     * logged and the current transformer stays.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            setPageTransformer(true, transformer.newInstance());
        } catch (IllegalAccessException | InstantiationException e) {
            HCLog.e(TAG, "setBannerAnimation failed ");
        }
        return this;
    }

    public Banner setExtraList(List<?> sublist) {
        extraList = sublist;
        return this;
    }

    /**
     * The cast requires the image to sit inside a RelativeLayout in the banner_content layout; the
     * height is overridden only when banner_height was given.
     */
    public final ImageView applyImageLayout(ImageView imageView) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dpToPx(context, pagerMargin);
        layoutParams.rightMargin = DensityUtils.dpToPx(context, pagerMargin);
        HCLog.d(TAG, "bannerHeight = " + bannerHeight);
        if (bannerHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = bannerHeight;
        }
        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

    /**
     * The cast requires the pager to sit inside a RelativeLayout in the inflated banner layout.
     */
    public final void applyPagerMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.leftMargin = bannerMargin;
        layoutParams.rightMargin = bannerMargin;
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * Indicators are shown only when there is more than one item to switch between.
     */
    public final void updateIndicatorVisibility() {
        int indicatorVisible = itemCount > 1 ? VISIBLE : GONE;
        circleIndicator.setVisibility(indicatorVisible);
    }

    /**
     * The adapter and page listener are created only once, so repeated start() calls do not
     * register the listener twice. Position 1 is the first real item, and swiping is disabled for
     * a single item.
     */
    public final void setupViewPager() {
        currentPosition = 1;
        if (pagerAdapter == null) {
            pagerAdapter = new BannerPagerAdapter();
            viewPager.addOnPageChangeListener(this);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(1);
        viewPager.setScrollable(itemCount > 1);

        if (autoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Page count comes from itemCount, not from the size of the list passed in, so the two must
     * match. A non-empty sublist needs at least itemCount entries.
     */
    public final void initPages(List<?> imageList, List<?> sublist) {

        // A null or empty list clears the old pages, shows the default image and returns before
        // the page list is rebuilt.
        if (imageList == null || imageList.size() <= 0) {
            resetPageViews();
            bannerDefaultImage.setVisibility(VISIBLE);
            HCLog.e(TAG, "The image data set is empty.");
            return;
        } else {
            bannerDefaultImage.setVisibility(GONE);
        }
        resetPageViews();

        // 首尾各多一页，用于循环滚动
        for (int i = 0; i <= itemCount + 1; i++) {
            View pageView = View.inflate(context, R.layout.banner_content, null);

            ImageView imageView = pageView.findViewById(R.id.iv_bg_banner);
            ImageView iconView = pageView.findViewById(R.id.iv_banner_icon);
            ImageView finalImageView = applyImageLayout(imageView);

            ImageView finalIconView = applyImageLayout(iconView);

            setScaleType(finalImageView);
            setScaleType(finalIconView);

            Object url = null;
            Object iconUrl = null;
            if (i == 0) {
                url = imageList.get(itemCount - 1);

            } else if (i == itemCount + 1) {
                url = imageList.get(0);
            } else {
                url = imageList.get(i - 1);
            }

            // The sublist is optional. When present it is indexed like imageList; otherwise iconUrl
            // stays null and is still passed to bind.
            if (sublist != null && sublist.size() > 0) {
                if (i == 0) {
                    iconUrl = sublist.get(itemCount - 1);
                } else if (i == itemCount + 1) {
                    iconUrl = sublist.get(0);
                } else {
                    iconUrl = sublist.get(i - 1);
                }
            }

            // The page is kept even when no loader is set; it then has no image bound.
            pageViews.add(pageView);

            if (imageLoader != null) {
                imageLoader.bind(context, url, finalImageView, R.mipmap.no_banner);
                imageLoader.bind(context, iconUrl, finalIconView, 0);
            } else {
                HCLog.e(TAG, "Please set images loader.");
            }
        }

    }

    public Banner setImageLoader(ViewBinder imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Only stores the list and count; pages are not rebuilt until start() runs.
     */
    public Banner setImageList(List<?> imageList) {
        this.imageList = imageList;
        itemCount = imageList.size();
        return this;
    }

    // 设置点击banner监听
    public Banner setOnBannerClickListener(OnCountListener clickListener) {
        this.bannerClickListener = clickListener;
        return this;
    }
}
