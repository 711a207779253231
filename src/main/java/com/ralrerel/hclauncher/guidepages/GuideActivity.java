/*
 * Runs a three-page first-launch guide. onCreate inflates the binding, builds one page and one
 * indicator dot per image, wires the listeners and shows the first title and text. While the pager
 * scrolls, updateSlideEffect slides the light dot and cross-fades the text, and onPageSelected
 * swaps the skip area for the start button on the last page. Skip, the start button and a leftward
 * pull on the rebound view all reach onGuideFinished.
 */
package com.ralrerel.hclauncher.guidepages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.databinding.ActivityPagesGuideBinding;
import com.ralrerel.hcmobileframework.activity.HCActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheManager;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.NumberUtils;
import unnamed.ResourceSafeUtils;

/**
 * GuideActivity
 */
public class GuideActivity extends HCActivity {
    private static final String TAG = "GuideActivity";

    /**
     * This array's length sets both the page count and the dot count, and titles and contents are
     * indexed by the same position, so all three must keep equal length.
     */
    public final int[] guideImags = {R.drawable.bg_glide_image_one, R.drawable.bg_glide_image_two,
            R.drawable.bg_glide_image_three};

    public final String[] titles = {HCLanguage.getLocalString("t_launch_guide_title_1"),
        HCLanguage.getLocalString("t_launch_guide_title_2"), HCLanguage.getLocalString("t_launch_guide_title_3")};

    public final String[] contents = {HCLanguage.getLocalString("t_launch_guide_content_1"),
        HCLanguage.getLocalString("t_launch_guide_content_2"),
        HCLanguage.getLocalString("t_launch_guide_content_3")};

    /**
     * Pixel distance between neighbouring indicator dots; it stays 0 until the first layout pass
     * measures it, so the light dot does not move before then.
     */
    public int dotStep = 0;

    public ActivityPagesGuideBinding binding;

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the guide cannot be
        // dismissed without being marked as shown.
        moveTaskToBack(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_skip || v.getId() == R.id.experience_now_btn) {
            // 点击跳过或者立即体验按钮，标记用户已经走过该页面
            onGuideFinished();
        } else {
            HCLog.d(TAG, "onclick else");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPagesGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initViews must run before setListeners, because the layout listener reads the first two
        // dots that addIndicatorDots creates.
        initViews();
        setListeners();

        binding.experienceNowBtn.setType(6);
        binding.vpGuide.setPageTransformer(true, new HCGuideTransformer());
        // 第一页文字标题
        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.tvTitle.setText(titles[0]);
        // 第一页文字内容
        binding.tvText.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.tvText.setText(contents[0]);
        // 第一页下面的指示点
        binding.reboundView.setCurrentPosition(0);
    }

    public final void finishGuide() {
        setResult(RESULT_OK);
        finish();
    }

    public final void addIndicatorDots() {
        // 初始化点之间的间距
        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // 间隔，dimens文件定义
        int guideDotMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(this, R.dimen.launcher_guide_dot_margin, 8);
        // Only a right margin is set, so the step from one dot to the next is the dot width plus
        // this margin.
        parames.setMargins(0, 0, guideDotMargin, 0);
        // 设置点的图片
        HCLog.i(TAG, "image size:" + guideImags.length);
        for (int i = 0; i < guideImags.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.dot_white);
            binding.llDotsHolder.addView(iv, parames);
        }
    }

    public final void setListeners() {
        binding.rlSkip.setOnClickListener(this);
        binding.experienceNowBtn.setOnClickListener(this);
        binding.ivLightDots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Needs at least two dots. For example, dots 30 px wide with an 8 px margin have
                // lefts 0 and 38, giving a dotStep of 38.
                int childLeft1 = binding.llDotsHolder.getChildAt(0).getLeft();
                int childLeft2 = binding.llDotsHolder.getChildAt(1).getLeft();
                dotStep = childLeft2 - childLeft1;
                // Removed after the first callback so dotStep is measured once rather than on
                // every later layout.
                binding.ivLightDots.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                updateSlideEffect(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                HCLog.d(TAG, "onPageSelected " + position);
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void initViews() {
        DeviceUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.hc_color_c0a0), false);
        initPager();

        // 初始化在viewpager下面的指示点
        addIndicatorDots();
    }

    @SuppressLint("CutPasteId")
    public final void initPager() {
        final List<View> views = new ArrayList<>();
        // 添加pager图片
        for (int imageid : guideImags) {
            View page = LayoutInflater.from(this).inflate(R.layout.pages_guide, null);
            ImageView iv = page.findViewById(R.id.iv_image);
            iv.setBackgroundResource(imageid);
            views.add(page);
        }
        binding.vpGuide.setAdapter(new ViewPagerAdapter(views));

        // 回弹view的初始化
        binding.reboundView.setReboundListener(this::onGuideFinished);
    }

    public final void markGuideShown() {
        // Stores the string true under the key BootPage, which is what marks the guide as already
        // seen.
        CacheManager.getInstance().saveValue("true", "BootPage");
    }

    public final void onGuideFinished() {
        markGuideShown();
        finishGuide();
    }

    public final void updateIndicators(int position) {
        // 底部的指示初始化
        binding.reboundView.setCurrentPosition(position);
        // 最后一页的时候才显示指示器，立即体验按钮
        binding.rlSkip.setVisibility(position == titles.length - 1 ? View.GONE : View.VISIBLE);
        binding.experienceNowBtn.setVisibility(position == titles.length - 1 ? View.VISIBLE : View.GONE);
    }

    public final void updateSlideEffect(int position, float positionOffset) {
        // 指示点的位移
        float leftMargin = dotStep * (position + positionOffset);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivLightDots.getLayoutParams();
        params.leftMargin = (int) leftMargin;
        binding.ivLightDots.setLayoutParams(params);
        // tv动画效果
        if (NumberUtils.isFloatEqual(positionOffset, 0.0f)) {
            binding.llTextContainer.setAlpha(1.0f);
            return;
        }
        // The first half of a swipe fades out while still showing the current page's text; offset
        // 0.25 gives alpha 0.5.
        if (positionOffset <= 0.5) {
            binding.llTextContainer.setAlpha(1.0f - positionOffset * (1.0f / 0.5f));
            if (position >= titles.length - 1) {
                return;
            }
            binding.tvTitle.setText(titles[position]);
            binding.tvText.setText(contents[position]);
        } else {
            // The second half fades back in with the next page's text; offset 0.75 gives alpha
            // 0.5, and an offset near 1 gives almost full opacity.
            binding.llTextContainer.setAlpha(0.0f + (positionOffset - 0.5f) * (1.0f / 0.5f));
            // Stops before position + 1 would read past the end of titles and contents.
            if (position >= titles.length - 1) {
                return;
            }
            binding.tvTitle.setText(titles[position + 1]);
            binding.tvText.setText(contents[position + 1]);
        }
    }

}
