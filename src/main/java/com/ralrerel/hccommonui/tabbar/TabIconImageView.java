package com.ralrerel.hccommonui.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import unnamed.StringUtils;

/**
 * tab bar icon image view
 */
public class TabIconImageView extends AppCompatImageView {
    private static final String TAG = "TabIconImageView";

    public String normalIcon;

    public String activeIcon;

    /**
     * Kept apart from the View's own selected state; setSelected updates both, and loadIcon reads
     * only this field.
     */
    public boolean selected = false;

    public TabIconImageView(@NonNull Context context) {
        this(context, null);
    }

    public TabIconImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIconImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks activeIcon when selected, else normalIcon. A url that StringUtils.isBlank reports
     * falls back to R.drawable.tab_default_icon alone, and the url branch also passes that
     * drawable.
     */
    public final void loadIcon() {
        HCLog.i(TAG, "load image, state:" + selected);
        String url;
        if (selected) {
            url = activeIcon;
        } else {
            url = normalIcon;
        }
        if (StringUtils.isBlank(url)) {
            HCLog.i(TAG, "no url, load default icon");
            Glide.with(this).
                load(R.drawable.tab_default_icon).into(this);
        } else {
            Glide.with(this).
                load(url)
                .placeholder(null)
                .error(R.drawable.tab_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this);
        }
    }

    /**
     * Sets both icon urls, requests them and shows the icon for the current state.
     *
     * @param normalIcon normalIcon
     * @param activeIcon activeIcon
     */
    public void setIcons(String normalIcon, String activeIcon) {
        this.normalIcon = normalIcon;
        this.activeIcon = activeIcon;

        // Both urls go through the same chain, each ending in preload, before loadIcon shows the
        // one for the current state.
        Glide.with(this).load(normalIcon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload();
        Glide.with(this).load(activeIcon).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload();

        loadIcon();
    }

    @Override
    public void setSelected(boolean selected) {
        // The field must be set before loadIcon runs, or the icon for the old state is shown.
        super.setSelected(selected);
        this.selected = selected;
        loadIcon();
    }
}
