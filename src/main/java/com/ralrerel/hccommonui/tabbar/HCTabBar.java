/*
 * A horizontal LinearLayout tab bar that keeps one TabHolder per string id, in insertion order,
 * and gives each tab an equal share of the width with either a Lottie animation or a Glide-loaded
 * image as its icon. A click, a double tap, setCurrentSelectedTab and selectDefaultTab all go
 * through showFragment. showFragment queues a hide of the current fragment, updates icon animation
 * and title colours via prepareSelection, then adds or shows the tab's fragment in containerId
 * under its tab id as tag, and records selectedId. Styled attributes supply the text colours, text
 * size and container id. The fragment and gesture paths rely on the host context being a
 * FragmentActivity.
 */
package com.ralrerel.hccommonui.tabbar;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.GlideImageLoader;
import unnamed.ScrollTopListener;
import unnamed.StringUtils;
import unnamed.ThemeHelper;

/**
 * HCTabBar View.
 */
public class HCTabBar extends LinearLayout implements View.OnClickListener, View.OnTouchListener {


    private static final String TAG = "HCTabBar";

    /**
     * Resource id from the containerId attribute, or 0 when absent. selectDefaultTab refuses to
     * run with 0, and showFragment adds fragments into this container.
     */
    public final int containerId;


    /**
     * Keyed by tab id, and each id doubles as the fragment tag in the FragmentManager. Each holder
     * is also the tag of its tab view, which is how clicks find it.
     */
    public final LinkedHashMap<String, TabHolder> tabHolders;

    /**
     * Id of the tab most recently passed through showFragment, and null before the first
     * selection. It is used as the fragment tag when hiding the current page.
     */
    public String selectedId;

    public final Context context;

    public final ColorStateList normalTextColor;

    public final ColorStateList selectedTextColor;
    public final float titleTextSize;
    public GestureDetector gestureDetector;
    /**
     * Recorded in onTouch so that TabGestureListener knows which tab view a double tap landed on.
     */
    public View touchedView;
    public String defaultTabId = "homePage";
    public TabSelectListener tabSelectListener;
    public FragmentActivity activity;

    public HCTabBar(Context context) {
        this(context, null);
    }

    public HCTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCTabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // Each attribute left unset falls back: text colour to R.color.tab_text_normal, selected
        // colour to the theme's colorPrimary, and size and container id to 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HCTabBar, 0, 0);
        ColorStateList colorStateList = a.getColorStateList(R.styleable.HCTabBar_navigateTabTextColor);
        ColorStateList selectColor = a.getColorStateList(R.styleable.HCTabBar_navigateTabSelectedTextColor);
        titleTextSize = a.getDimensionPixelSize(R.styleable.HCTabBar_navigateTabTextSize, 0);
        containerId = a.getResourceId(R.styleable.HCTabBar_containerId, 0);

        normalTextColor = colorStateList == null
                ? AppCompatResources.getColorStateList(context, R.color.tab_text_normal) : colorStateList;

        // Without an explicit selected colour, ThemeHelper.apply runs first and colorPrimary is
        // then resolved from the theme, using its resource id as the colour state list.
        if (selectColor != null) {
            selectedTextColor = selectColor;
        } else {
            ThemeHelper.apply(context);
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            selectedTextColor = AppCompatResources.getColorStateList(context, typedValue.resourceId);
        }
        tabHolders = new LinkedHashMap<>();
        // For any other context, activity and gestureDetector are left null.
        if (!(getContext() instanceof FragmentActivity)) {
            HCLog.e(TAG, "parent activity must is extends FragmentActivity");
            return;
        }
        activity = (FragmentActivity) getContext();
        gestureDetector = new GestureDetector(context, new TabGestureListener());
    }

    /**
     * Builds a tab view and its holder and appends both. The view and the map entry are linked
     * through the view's tag, and fragmentTag is taken from the title.
     */
    public void addTab2(String id, Fragment fragment, TabConfig config) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.comui_tab_view, null);
        view.setFocusable(true);

        TabHolder holder = new TabHolder();
        holder.fragment = fragment;
        holder.fragmentTag = config.title;
        holder.config = config;
        holder.tabId = id;
        holder.animationView =  view.findViewById(R.id.tab_anim_icon);
        holder.iconView = view.findViewById(R.id.tab_image_icon);
        holder.titleView = view.findViewById(R.id.tab_title);


        // set title
        if (TextUtils.isEmpty(config.title)) {
            // INVISIBLE rather than GONE, so an untitled tab keeps the title's space and its icon
            // stays aligned with the other tabs.
            holder.titleView.setVisibility(INVISIBLE);
        } else {
            holder.titleView.setText(config.title);
        }

        // A size of 0 means the attribute was not set, and the layout's own size is kept.
        if (titleTextSize != 0) {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        if (normalTextColor != null) {
            holder.titleView.setTextColor(normalTextColor);
        }
        // defaultColor is a colour resource id used as the tab background, R.color.hc_color_c4
        // unless changed.
        if (config.defaultColor > 0) {
            view.setBackgroundResource(config.defaultColor);
        }

        // icon setting.
        if (StringUtils.isEmpty(config.animationUrl) || config.animationUrl.length() < 4
                || !config.animationUrl.endsWith(".png")) {
            bindAnimation(holder, config);
            holder.iconView.setVisibility(GONE);
            holder.animationView.setVisibility(VISIBLE);
        } else {
            GlideImageLoader imageLoader = new GlideImageLoader();
            imageLoader.bind(context, config.animationUrl, holder.iconView, 0);
            holder.animationView.setVisibility(GONE);
            holder.iconView.setVisibility(VISIBLE);
        }

        // The holder as tag lets onClick, onDoubleTap and removeTab map a view back to its tab.
        view.setTag(holder);
        view.setOnClickListener(this);
        view.setOnTouchListener(this);
        tabHolders.put(id, holder);

        // Weight 1 with MATCH_PARENT gives each tab an equal share of the bar.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);

        addView(view, params);
    }

    /**
     * A new map with the same holder objects, so adding or removing entries in it leaves the bar
     * unchanged, but changing a holder does not.
     */
    public LinkedHashMap<String, TabHolder> getTabHolders() {
        LinkedHashMap<String, TabHolder> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry<String, TabHolder> entry : tabHolders.entrySet()){
            linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        return linkedHashMap;
    }

    public Fragment getFragmentById(String id) {
        Fragment fragment = null;
        if (tabHolders == null || tabHolders.isEmpty()) {
            return fragment;
        }
        TabHolder holder = tabHolders.get(id);
        if (holder != null) {
            fragment = holder.fragment;
        }
        return fragment;
    }

    /**
     * Hides every visible fragment found under each holder's tabId. commitAllowingStateLoss
     * avoids an exception after state is saved, and no commit happens once the activity is
     * finishing or destroyed.
     */
    public final void hideAllFragments() {
        if (tabHolders == null || tabHolders.size() == 0) {
            return;
        }
        FragmentManager localFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction localTransaction = localFragmentManager.beginTransaction();
        for (Map.Entry tabHolderEntry : tabHolders.entrySet()) {
            TabHolder tabHolder = (TabHolder) tabHolderEntry.getValue();

            Fragment fragmentTemp = activity.getSupportFragmentManager()
                    .findFragmentByTag(tabHolder.tabId);
            if (fragmentTemp != null && !fragmentTemp.isHidden()) {
                localTransaction.hide(fragmentTemp);
            }
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            localTransaction.commitAllowingStateLoss();
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Only queues a hide on the caller's transaction and never commits. Nothing is queued when
     * newId equals selectedId or nothing is selected yet.
     */
    public final void hideOtherFragment(FragmentTransaction transaction, String newId) {
        if (TextUtils.equals(newId, selectedId)) {
            HCLog.d(TAG, "isFragmentShown  tag current is same  not  show fragment");
            return;
        }
        if (TextUtils.isEmpty(selectedId)) {
            HCLog.d(TAG, "isFragmentShown  currentSelectedId is empty , show fragment ");
        } else {
            Fragment currentSectionFragment = activity.getSupportFragmentManager()
                    .findFragmentByTag(selectedId);
            if (currentSectionFragment != null && !currentSectionFragment.isHidden()) {
                transaction.hide(currentSectionFragment);
            }
            HCLog.d(TAG, "isFragmentShown  need show new fragment !  ");
        }
    }


    /**
     * replace tab
     *
     * @param tabId    tabId
     * @param fragment fragment
     * @param config   config
     */
    public void replaceTab(String tabId, Fragment fragment, TabConfig config) {
        // When the id already exists, its current fragment is kept and the fragment argument is
        // ignored. Only the view and config are rebuilt, and the tab moves to the end of the bar
        // and of the map.
        Fragment newFragment = fragment;

        TabHolder tabHolder = tabHolders.get(tabId);
        if (tabHolder != null) {
            newFragment = tabHolder.fragment;
            removeTab(tabId);
        }
        addTab2(tabId, newFragment, config);
    }

    /**
     * Searches the children by their holder tag. Every child is cast to TabHolder, so the bar's
     * children are expected to come from addTab2. The fragment is not removed from the
     * FragmentManager.
     */
    public void removeTab(String tabId) {
        int index = -1;
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = this.getChildAt(i);
            TabHolder tag = (TabHolder) view.getTag();
            if (tabId.equals(tag.tabId)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            this.removeViewAt(index);
        }
        tabHolders.remove(tabId);
    }

    /**
     * Needs a non-zero container and at least one tab. It hides every tab fragment, then shows the
     * one under defaultTabId.
     */
    public void selectDefaultTab() {
        if (containerId == 0) {
            HCLog.w(TAG, "mFrameLayoutId Cannot be 0");
            return;
        }
        if (tabHolders.size() == 0) {
            HCLog.w(TAG, "mViewHolderList.size Cannot be 0, Please call addTab()");
            return;
        }
        hideAllFragments();
        TabHolder defaultHolder = tabHolders.get(defaultTabId);
        if (defaultHolder != null) {
            showFragment(defaultHolder);
        } else {
            HCLog.e(TAG, "defaultHolder is empty !!! check key is error ");
        }
    }

    /**
     * A URL takes priority over the bundled asset. The failure listener covers only a failed load.
     */
    public final void bindAnimation(TabHolder holder, TabConfig config) {
        LottieAnimationView animationView = holder.animationView;
        animationView.setFailureListener(new FailureListener(animationView));
        if (!StringUtils.isEmpty(config.animationUrl)) {
            holder.animationView.setAnimationFromUrl(config.animationUrl);
        } else {
            holder.animationView.setAnimation(config.animationAsset);
        }
        holder.animationView.addAnimatorListener(new TabAnimatorListener());
    }

    /**
     * Updates tab visuals and returns whether showFragment should go on. It returns false for the
     * already selected id, after snapping a visible animation to its end, and for an unknown id.
     * Otherwise it plays the new tab's animation, colours its title, and resets the old tab's
     * animation to frame 0 and its title to the normal colour.
     */
    public final boolean prepareSelection(String newId) {
        HCLog.d(TAG, "setCurrSelectedTabById  ");
        if (TextUtils.equals(selectedId, newId)) {
            TabHolder holder = tabHolders.get(newId);
            if (holder != null) {
                if (holder.animationView.getVisibility() == VISIBLE) {
                    if (holder.animationView.getProgress() < 1f) {
                        holder.animationView.setProgress(1f);
                    }
                }
            }
            HCLog.d(TAG, "setCurrSelectedTabById  show same , not  need show fragment");
            return false;
        }
        // after judge
        TabHolder newHolder = tabHolders.get(newId);
        if (newHolder == null) {
            HCLog.e(TAG, "setCurrSelectedTabById  new id holder  is  empty!!! not show fragment");
            return false;
        }
        if (newHolder.animationView.getVisibility() == VISIBLE) {
            newHolder.animationView.playAnimation();
        }
        newHolder.titleView.setTextColor(selectedTextColor);
        //old id is empty, current holder need show fragment!!!
        if (StringUtils.isEmpty(selectedId)) {
            HCLog.d(TAG, "setCurrSelectedTabById  old id is empty, show new fragment!!!");
        } else {
            TabHolder holder = tabHolders.get(selectedId);
            if (holder != null && holder.animationView.getVisibility() == VISIBLE) {
                holder.animationView.cancelAnimation();
                holder.animationView.setProgress(0f);
                holder.titleView.setTextColor(normalTextColor);
            } else if (holder != null) {
                holder.titleView.setTextColor(normalTextColor);
            }
            HCLog.d(TAG, "setCurrSelectedTabById , show new fragment!!!");
        }
        return true;
    }

    /**
     * Order matters: the hide is queued before prepareSelection decides. On an early return the
     * transaction is never committed, so the queued hide is dropped, and selectedId changes only
     * after a full pass.
     */
    public final void showFragment(TabHolder holder) {
        String newId = holder.tabId;
        HCLog.d(TAG, "showFragment  newId = " + newId);

        if (StringUtils.isEmpty(newId)) {
            HCLog.w(TAG, "showFragment  holder.id is empty !!!");
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideOtherFragment(transaction, holder.tabId);
        if (!prepareSelection(holder.tabId)) {
            return;
        }
        Fragment fragmentTemp = activity.getSupportFragmentManager()
                .findFragmentByTag(holder.tabId);
        // A tab whose fragment is not yet in the manager under its tag is added with the tab id as
        // tag. Later selections find it by tag and just show it.
        if (fragmentTemp == null) {
            Fragment fragment = getFragmentById(holder.tabId);
            if (fragment != null) {
                Fragment tmpFragment = fragmentManager.findFragmentByTag(holder.tabId);
                if (tmpFragment != null) {
                    transaction.remove(fragment);
                }
                transaction.add(containerId, fragment, holder.tabId);
            }
        } else {
            transaction.show(fragmentTemp);
        }
        // commitAllowingStateLoss lets a selection after state saving go ahead without an
        // exception. A finishing or destroyed activity gets no commit.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
        // Set even when the commit was skipped for a finishing activity.
        selectedId = holder.tabId;
    }

    @Override
    public void onAttachedToWindow() {
        HCLog.d(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof TabHolder)) {
            return;
        }
        TabHolder holder = (TabHolder) tag;
        showFragment(holder);
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(holder);
        }
    }

    /**
     * When the detector reports the event handled, the view's own touch handling, and with it the
     * click, does not receive it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchedView = view;
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * set tab select listener.
     *
     * @param tabSelectListener tabSelectListener
     */
    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * set current selected tab.
     *
     * @param tabId tabId
     */
    public void setCurrentSelectedTab(String tabId) {
        if (!StringUtils.isEmpty(tabId) && tabHolders != null) {
            TabHolder tabHolder = tabHolders.get(tabId);
            if (tabHolder != null) {
                showFragment(tabHolder);
            } else {
                HCLog.e(TAG, "setCurrentSelectedTab error ! tabBarHolder is empty ! check key !!! ");
            }
        }
    }

    /**
     * set default tab.
     *
     * @param defaultTabId defaultTabId
     */
    public void setDefaultSelectedTab(String defaultTabId) {
        if (!StringUtils.isEmpty(defaultTabId)) {
            this.defaultTabId = defaultTabId;
        }
    }

    public interface TabSelectListener {
        void onTabSelected(TabHolder holder);
    }

    public static class TabHolder {
        public TextView titleView;

        public ImageView iconView;

        public Fragment fragment;

        public String tabId;

        public String fragmentTag;

        public TabConfig config;

        public LottieAnimationView animationView;
    }

    /**
     * animationUrl chooses between the Glide image and the Lottie view. animationAsset is the
     * Lottie asset used when the URL is empty.
     */
    public static class TabConfig {
        public int defaultColor = R.color.hc_color_c4;

        public String animationUrl;
        public String animationAsset;
        public String title;

        public TabConfig(String animationUrl, String animationAsset, String title) {
            this.animationUrl = animationUrl;
            this.animationAsset = animationAsset;
            this.title = title;
        }
    }

    /**
     * On a failed load it falls back to the bundled "icon01.json". The listener is cleared first,
     * so a failure of that fallback does not come back here.
     */
    public static class FailureListener implements LottieListener<Throwable> {
        public LottieAnimationView animationView;

        public FailureListener(LottieAnimationView animationView) {
            this.animationView = animationView;
        }

        @Override
        public void onResult(Throwable throwable) {
            HCLog.d(TAG, "setAnimationFromUrl failed !!!");
            if (animationView != null) {
                animationView.setFailureListener(null);
                animationView.setAnimation("icon01.json");
            }
        }
    }

    public class TabAnimatorListener implements Animator.AnimatorListener {
        public TabAnimatorListener() {
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Double tap selects the touched tab and scrolls its page to the top.
     */
    public class TabGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Returns false so a confirmed single tap adds nothing. Clicks are handled by onClick.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return (false);
        }

        /**
         * Runs the same selection path as onClick, then asks a ScrollTopListener fragment to
         * scroll to the top. On the already selected tab, showFragment only snaps the animation to
         * its end, so a double tap there just scrolls.
         */
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            Object tag = touchedView.getTag();
            if (!(tag instanceof TabHolder)) {
                return (true);
            }
            TabHolder holder = (TabHolder) tag;
            showFragment(holder);
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(holder);
            }

            if (holder.fragment instanceof ScrollTopListener) {
                ((ScrollTopListener) holder.fragment).scrollTopViewClick();
            }
            return (true);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return (false);
        }

    }
}
