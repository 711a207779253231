/*
 * Shows one search result in a list row: logo, title, summary, price, a special tag chosen by
 * product type, and a row of ordinary tags cut off when the width runs out. bindData stores the
 * item and fills the text views, then updateTagsVisibility styles the special tag at once and
 * posts a deferred render of the ordinary tags to normalTagsContainer. When the deferred render
 * runs, it works out the free width, measures each tag off-screen and adds tag views until the
 * next one would overflow. pendingRender is the shared state that lets a rebind of a recycled
 * holder cancel a render still queued for the previous item. Clicks on the row report the adapter
 * position and the last bound item to the listener.
 */
package com.ralrerel.hcsearch.presentation.result.view.uiadapter.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.databinding.ItemMpSearchItemBinding;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.HtmlTextUtil;
import unnamed.ImageLoadHelper;
import unnamed.SearchItemClickListener;
import unnamed.SearchResultTracker;
import unnamed.StringUtils;

/**
 * 搜索结果项ViewHolder
 */
public class SearchItemMpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private static final String TAG = "SEARCH_MpSearchItemViewHolder";

    /**
     * Keyed by product type string. Only "6" and "7" have entries, so any other type, or null,
     * shows no special tag.
     */
    public static final Map<String, TagStyle> TAG_STYLES = new HashMap<>();

    static {
        // Both styles pass two gradient colours, so bindSpecialTag takes the gradient branch and
        // the 0 background colour is not read.
        TAG_STYLES.put("6",
            new TagStyle(R.string.hc_search_lianying_tag_text,
                new int[] {R.color.hc_search_lianying_tag_start_bg_color, R.color.hc_search_lianying_tag_end_bg_color},
                0, R.color.hc_search_lianying_tag_text_color));
        TAG_STYLES.put("7",
            new TagStyle(R.string.hc_search_huawei_tag_text,
                new int[] {R.color.hc_search_huawei_tag_bg_start_color, R.color.hc_search_huawei_tag_bg_end_color}, 0,
                R.color.hc_search_huawei_tag_text_color));
    }

    public ItemMpSearchItemBinding binding;

    public SearchItemClickListener clickListener;

    /**
     * The last non-null item passed to bindData. onClick hands it to the listener.
     */
    public HCSearchResultItemDO itemData;

    /**
     * The render task currently queued on normalTagsContainer, or null when none is queued. It is
     * cleared when the task runs or when a new bind cancels it.
     */
    public Runnable pendingRender = null;

    /**
     * bind throws if the layout lacks any expected id. The click listener goes on container, which
     * is the row's root, so a tap anywhere on the row triggers onClick.
     */
    public SearchItemMpViewHolder(@NonNull View itemView, SearchItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        binding = ItemMpSearchItemBinding.bind(itemView);
        binding.container.setOnClickListener(this);
    }

    /**
     * 绑定数据到视图
     *
     * @param itemData 搜索结果数据
     */
    public void bindData(HCSearchResultItemDO itemData) {
        // Returns without clearing anything, so the views and itemData keep showing whatever was
        // bound before.
        if (itemData == null) {
            HCLog.e(TAG, "itemData is null");
            return;
        }

        this.itemData = itemData;

        // 绑定logo
        ImageLoadHelper.loadImage(binding.logoImage, itemData.getLogoUrl(), R.mipmap.icon_default_cloud,
            6, 3);

        // 绑定标题
        bindText(binding.titleText, itemData.getTitle(), true);

        // 绑定所有标签
        updateTagsVisibility(itemData.getProductType(), splitTags(itemData.getTags()));

        // 绑定简介
        bindText(binding.contentText, itemData.getContent(), true);

        // 绑定价格
        bindText(binding.priceText, itemData.getPrice(), true);

        // Runs on every non-null bind, so rebinding a recycled holder reports the item again.
        SearchResultTracker.trackItem(itemData);
    }

    /**
     * 绑定标题和内容文本
     *
     * @param textView TextView组件
     * @param content 原始文本内容
     * @param isHtml 是否使用HTML解析
     */
    public final void bindText(TextView textView, String content, boolean isHtml) {
        // GONE rather than INVISIBLE, so an empty field takes no space in the row.
        if (StringUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
            return;
        }

        textView.setVisibility(View.VISIBLE);
        // Every caller in this class passes true, so all three text fields go through HTML
        // parsing.
        if (isHtml) {
            textView.setText(HtmlTextUtil.fromHtml(content));
        } else {
            textView.setText(content);
        }
    }

    /**
     * 更新所有标签的显示状态
     * 既没有特殊标签也没有普通标签时隐藏标签容器
     *
     * @param productType 产品类型
     * @param normalTags 普通标签列表
     */
    public final void updateTagsVisibility(String productType, List<String> normalTags) {
        // Both calls run unconditionally, not short-circuited, so both tag areas are reset on
        // every bind. The special tag is bound first because the later deferred render reads its
        // visibility and width to size the ordinary tags.
        boolean hasSpecialTag = bindSpecialTag(productType);
        boolean hasNormalTags = scheduleTagRender(normalTags);
        binding.allTagsContainer.setVisibility(hasSpecialTag || hasNormalTags ? View.VISIBLE : View.GONE);
    }

    /**
     * 调度 tags 渲染（使用 post 确保容器已布局完成）
     * 如果没有标签，则隐藏 normal_tags_container
     *
     * @param normalTags 普通标签列表
     * @return 是否有标签需要显示
     */
    public final boolean scheduleTagRender(List<String> normalTags) {
        // Cancels a render still queued from an earlier bind. Without this, a recycled holder
        // could draw the previous item's tags after the new item is bound.
        if (pendingRender != null) {
            binding.normalTagsContainer.removeCallbacks(pendingRender);
            pendingRender = null;
        }
        // Clears old tag views right away, so they do not stay visible until the posted task runs.
        binding.normalTagsContainer.removeAllViews();

        if (normalTags == null || normalTags.isEmpty()) {
            binding.normalTagsContainer.setVisibility(View.GONE);
            return false;
        }
        binding.normalTagsContainer.setVisibility(View.VISIBLE);

        // The lambda captures this call's list. post defers the work to a later pass of the UI
        // message queue, by which time layout has usually given the container a width.
        pendingRender = () -> runPendingRender(normalTags);
        binding.normalTagsContainer.post(pendingRender);

        // Returns true even if the render later adds nothing, for example when the width is 0 or
        // the first tag is too wide.
        return true;
    }

    /**
     * 执行并清理挂起的标签渲染任务。
     *
     * @param normalTags 普通标签列表
     */
    public final void runPendingRender(List<String> normalTags) {
        renderTags(normalTags);
        pendingRender = null;
    }

    /**
     * 渲染 tags
     * 每个标签都设置 layout_margin_end
     * 容器宽度不够时，不再添加剩余标签
     *
     * @param normalTags 普通标签列表
     */
    public final void renderTags(List<String> normalTags) {
        Context context = itemView.getContext();

        // 清空已有标签
        binding.normalTagsContainer.removeAllViews();

        // 获取 normal_tags_container 的可用宽度（由其他组件推导）
        int containerWidth = getContainerWidth();
        // getContainerWidth never returns a negative value, so only 0 reaches this branch. The
        // container then stays visible but empty.
        if (containerWidth <= 0) {
            HCLog.w(TAG, "Container width is invalid: " + containerWidth);
            return;
        }

        // 添加普通标签（检查容器宽度）
        int usedWidth = 0;
        // Example: with a 300 px width and tag widths of 120, 120 and 100, usedWidth reaches 240,
        // then 240 + 100 = 340 > 300 and the loop stops. Later tags are skipped even if a shorter
        // one would have fitted.
        for (String tag : normalTags) {
            if (!StringUtils.isEmpty(tag)) {
                int tagWidth = measureTagWidth(context, tag);
                // tagWidth already includes the 4 dp end margin, so the last tag's margin counts
                // against the width too.
                if (usedWidth + tagWidth > containerWidth) {
                    // 空间不足，停止添加更多标签
                    HCLog.d(TAG, "Tag container full, skip remaining tags. usedWidth=" + usedWidth
                        + ", containerWidth=" + containerWidth);
                    break;
                }
                addNormalTag(context, tag);
                usedWidth += tagWidth;
            }
        }
    }

    /**
     * 根据产品类型显示特殊标签，若样式不存在则隐藏标签元素
     *
     * @param productType 产品类型
     * @return 是否显示了标签
     */
    public final boolean bindSpecialTag(String productType) {
        // A missing key and a null productType both give null here, because HashMap accepts a null
        // key.
        TagStyle style = TAG_STYLES.get(productType);
        if (style == null) {
            binding.specialTagText.setVisibility(View.GONE);
            return false;
        }
        // 标签存在，显示标签并绑定数据
        binding.specialTagText.setVisibility(View.VISIBLE);
        Context context = itemView.getContext();
        binding.specialTagText.setText(context.getString(style.textResId));
        // 设置文字大小为12sp
        binding.specialTagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);

        // 设置背景颜色
        if (style.gradientColors != null && style.gradientColors.length >= 2) {
            // 渐变色背景
            int[] colors = new int[style.gradientColors.length];
            for (int i = 0; i < style.gradientColors.length; i++) {
                colors[i] = context.getResources().getColor(style.gradientColors[i]);
            }
            setGradientBackground(binding.specialTagText, colors);
        } else {
            // 纯色背景
            int bgColor = context.getResources().getColor(style.backgroundColor);
            setSolidBackground(binding.specialTagText, bgColor);
        }

        // 设置文字颜色
        int textColor = context.getResources().getColor(style.textColor);
        binding.specialTagText.setTextColor(textColor);
        // 设置布局参数
        applyTagLayoutParams(binding.specialTagText);
        return true;
    }

    /**
     * 获取 normal_tags_container 的可用宽度
     * 通过父容器或其他可见组件推导
     *
     * @return 可用宽度（像素），不小于0
     */
    public final int getContainerWidth() {
        // Tries three sources in turn: the container's own width, the parent's width minus the
        // special tag, and finally the screen width.
        Context context = itemView.getContext();

        // 方法1: 如果容器已显示，直接获取
        int width = binding.normalTagsContainer.getWidth();
        // The width is 0 before the first layout, or while the container has been GONE, so the
        // fallbacks below cover the first bind.
        if (width > 0) {
            HCLog.d(TAG, "Got container width from view: " + width);
            return width;
        }

        // 方法2: 从父容器推导（allTagsContainer 是父容器）
        width = binding.allTagsContainer.getWidth();
        // Example: the parent is 600 px, the special tag is visible and 100 px wide, and
        // dip2px(context, 4) returns 8. The result is 600 - (100 + 8) = 492.
        if (width > 0) {
            int specialTagWidth = 0;
            if (binding.specialTagText.getVisibility() == View.VISIBLE) {
                int specialWidth = binding.specialTagText.getWidth();
                if (specialWidth <= 0) {
                    // 如果specialTagText还没有布局，就使用measureSpecialTagWidth来计算宽度
                    specialWidth = measureSpecialTagWidth(context);
                }
                // The added 4 dp matches the end margin applyTagLayoutParams puts on the special
                // tag.
                specialTagWidth = specialWidth + DensityUtils.dip2px(context, 4);
            }
            int result = width - specialTagWidth;
            HCLog.d(TAG, "Calculated container width from parent: parentWidth=" + width
                + ", specialTagWidth=" + specialTagWidth + ", result=" + result);
            return Math.max(result, 0);
        }

        // 方法3: 从屏幕宽度计算（最后手段）
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // 左右各减去16dp
        int availableWidth = screenWidth - DensityUtils.dip2px(context, 16) * 2;

        int specialTagWidth = 0;
        if (binding.specialTagText.getVisibility() == View.VISIBLE) {
            // Measured rather than read from getWidth, because when this fallback runs the view's
            // own width is assumed not yet known.
            int specialWidth = measureSpecialTagWidth(context);
            specialTagWidth = specialWidth + DensityUtils.dip2px(context, 4);
        }

        int result = availableWidth - specialTagWidth;
        HCLog.d(TAG,
            "Calculated container width from screen: screenWidth=" + screenWidth
                + ", availableWidth=" + availableWidth + ", specialTagWidth=" + specialTagWidth + ", result=" + result);
        return Math.max(result, 0);
    }

    /**
     * 测量特殊标签的宽度
     *
     * @param context Context
     * @return 特殊标签宽度（像素）
     */
    public final int measureSpecialTagWidth(Context context) {
        // Reads whatever text bindSpecialTag last set. That call runs before the render is posted,
        // so the text belongs to the current item.
        String text = binding.specialTagText.getText().toString();
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        // Passes includeMargin false because both callers add the 4 dp margin themselves.
        return measureTextWidth(context, text, false);
    }

    /**
     * 测量标签文本宽度（包含 margin）
     *
     * @param context Context
     * @param tagText Tag 文本
     * @return Tag 宽度（像素）
     */
    public final int measureTagWidth(Context context, String tagText) {
        return measureTextWidth(context, tagText, true);
    }

    /**
     * 测量文本宽度
     *
     * @param context Context
     * @param text 文本
     * @param includeMargin 是否包含 margin
     * @return 文本宽度（像素）
     */
    public final int measureTextWidth(Context context, String text, boolean includeMargin) {
        // A throwaway TextView that is never attached. Its 12 sp size and 8/2/8/3 dp padding
        // mirror addNormalTag and applyTagPadding, so a change to either must be made here too or
        // the fit check will drift.
        TextView measureView = new TextView(context);
        measureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        measureView.setText(text);
        measureView.setMaxLines(1);
        measureView.setSingleLine(true);
        measureView.setEllipsize(null);
        // 设置padding
        int padding = DensityUtils.dip2px(context, 8);
        measureView.setPadding(padding, DensityUtils.dip2px(context, 2), padding,
            DensityUtils.dip2px(context, 3));

        // 测量宽度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measureView.measure(widthSpec, heightSpec);
        int width = measureView.getMeasuredWidth();

        // 如果包含 margin，加上 margin
        if (includeMargin) {
            // Same 4 dp as the end margin set in applyTagLayoutParams.
            width += DensityUtils.dip2px(context, 4);
        }

        return width;
    }

    /**
     * 添加普通标签
     *
     * @param context Context
     * @param tagText 标签文本
     */
    public final void addNormalTag(Context context, String tagText) {
        // A new view is built for each tag on each render. Nothing is reused, because renderTags
        // has already cleared the container.
        TextView tagView = new TextView(context);
        tagView.setText(tagText);
        // 设置文字大小为12sp
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        tagView.setMaxLines(1);
        tagView.setSingleLine(true);
        // 设置文字颜色
        tagView.setTextColor(context.getResources().getColor(R.color.hc_search_normal_tag_text_color));
        // 设置背景颜色
        setSolidBackground(tagView, context.getResources().getColor(R.color.hc_search_normal_tag_bg_color));
        // 设置layout
        applyTagLayoutParams(tagView);
        binding.normalTagsContainer.addView(tagView);
    }

    /**
     * 设置 tag 的 layout 参数
     * 每个标签都设置 layout_margin_end（包括第一个）
     *
     * @param tagView 标签 View
     */
    public final void applyTagLayoutParams(TextView tagView) {
        Context context = itemView.getContext();

        // 创建 LayoutParams，每个标签都设置 layout_margin_end
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is added after every tag, including the last. measureTagWidth counts it the
        // same way.
        params.setMarginEnd(DensityUtils.dip2px(context, 4));

        tagView.setLayoutParams(params);
    }

    /**
     * 将输入字符串按照逗号分割并且去除空格
     *
     * @param tags 原始标签字符串
     * @return 拆分后的标签列表
     */
    public final List<String> splitTags(String tags) {
        // An empty or null-like input gives an immutable empty list, which scheduleTagRender
        // treats as no tags.
        if (StringUtils.isEmpty(tags)) {
            return Collections.emptyList();
        }

        // Example: "a, b,,c " splits into "a", " b", "" and "c ". Trimming and skipping empty
        // pieces leaves [a, b, c].
        String[] tagArray = tags.split(",");
        List<String> result = new ArrayList<>();
        for (String tag : tagArray) {
            tag = tag.trim();
            if (!StringUtils.isEmpty(tag)) {
                result.add(tag);
            }
        }
        return result;
    }

    /**
     * 创建标签背景的基础 GradientDrawable
     *
     * @param context Context
     * @return 配置好圆角的 GradientDrawable
     */
    public final GradientDrawable createTagBackground(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        // Shared by the solid and gradient backgrounds, so every tag gets the same rounded
        // corners.
        drawable.setCornerRadius(DensityUtils.dip2px(context, 4));
        return drawable;
    }

    /**
     * 设置标签的 padding
     *
     * @param textView 标签 TextView
     */
    public final void applyTagPadding(TextView textView) {
        Context context = textView.getContext();
        int paddingHorizontal = DensityUtils.dip2px(context, 8);
        int paddingTop = DensityUtils.dip2px(context, 2);
        int paddingBottom = DensityUtils.dip2px(context, 3);
        textView.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);
    }

    /**
     * 设置纯色背景
     *
     * @param textView 标签 TextView
     * @param backgroundColor 背景颜色
     */
    public final void setSolidBackground(TextView textView, int backgroundColor) {
        GradientDrawable drawable = createTagBackground(textView.getContext());
        drawable.setColor(backgroundColor);
        // Padding is applied after the background is set, so the tag always ends with the 8/2/8/3
        // dp padding that measureTextWidth assumes.
        textView.setBackground(drawable);
        applyTagPadding(textView);
    }

    /**
     * 设置渐变色背景
     *
     * @param textView 标签 TextView
     * @param gradientColors 渐变颜色数组
     */
    public final void setGradientBackground(TextView textView, int[] gradientColors) {
        GradientDrawable drawable = createTagBackground(textView.getContext());
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // The array order maps to left-to-right, so the start colour from TagStyle is drawn on the
        // left.
        drawable.setColors(gradientColors);
        textView.setBackground(drawable);
        applyTagPadding(textView);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        // A negative position means the holder is not currently tied to an adapter item, so no
        // click is reported.
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        clickListener.onItemClick(position, itemData, null, v);
    }

    /**
     * 标签样式配置（支持单色或渐变色）
     */
    public static class TagStyle {
        /**
         * A string resource id, resolved with getString when the tag is bound.
         */
        public final int textResId;

        /**
         * Colour resource ids, not colour values. They are resolved to colours one by one in
         * bindSpecialTag.
         */
        public final int[] gradientColors;

        /**
         * A colour resource id, read only when gradientColors is null or has fewer than two
         * entries.
         */
        public final int backgroundColor;

        public final int textColor;

        public TagStyle(int textResId, int[] gradientColors, int backgroundColor, int textColor) {
            this.textResId = textResId;
            this.gradientColors = gradientColors;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }
    }
}
