/*
 * Activity shown as a sliding share sheet over a screenshot: launch packs the image path, preview
 * type and program id into the intent, and onCreate makes the status bar transparent, inflates the
 * layout, binds the views and picks a share presenter. The presenter supplies the menu items and
 * does the sharing, saving and preview loading, while animateSlide moves the bottom panel in on
 * start and out before finish. onResume reloads the preview from the intent path on every resume.
 */
package com.ralrerel.hcmobileframework.screenshot.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.menu.widget.HCMenuAdapter;
import com.ralrerel.hcmobileframework.R;

import java.util.List;

import unnamed.BaseSharePresenter;
import unnamed.MenuItem3;
import unnamed.ProgressSource;
import unnamed.ScreenshotShareMenu;
import unnamed.SmartProgramSharePresenter;
import unnamed.StringUtils;

/**
 * 截屏弹窗
 */
public class ImgSharePreviewDialog extends AppCompatActivity implements ProgressSource {
    /**
     * Set in initData, which runs in onCreate; onResume and the permission callback use it without
     * a null check, so they rely on that order.
     */
    public BaseSharePresenter shareHandler;

    public ImageView screenshotImage;

    public TextView cancelText;

    public RecyclerView shareMenu;

    public LinearLayout animLayout;

    /**
     * The extra keys written here are the ones initData and onResume read back; renaming one side
     * alone silently drops the value.
     */
    public static void launch(Context context, String imgFilePath, String previewType, String smartProgramId) {
        Intent intent = new Intent(context, ImgSharePreviewDialog.class);
        intent.putExtra("imgPath", imgFilePath)
                .putExtra("previewType", previewType)
                .putExtra("smart_program_id", smartProgramId);
        context.startActivity(intent);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    public final void animateSlide(boolean isShow) {
        // Slides by the panel's full height: with a 600 px panel, showing animates translationY
        // from 600 to 0 over 500 ms, and hiding animates it from 0 to 600.
        int layoutHeight = animLayout.getHeight();
        float startValue = isShow ? layoutHeight : 0.0F;
        float endValue = isShow ? 0.0F : layoutHeight;
        ValueAnimator slideValueAnimator = ValueAnimator.ofFloat(startValue, endValue);
        slideValueAnimator.setDuration(500L);
        slideValueAnimator.setRepeatCount(0);
        slideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                ImgSharePreviewDialog.this.animLayout.setTranslationY(animatedValue);
            }
        });
        slideValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a hide ends the activity, so finish waits until the panel is fully off
                // screen.
                if (!isShow) {
                    ImgSharePreviewDialog.this.finish();
                }
            }
        });
        slideValueAnimator.start();
    }

    public void hideAndDismiss() {
        // The image is hidden at once while the panel slides out, because only the panel is
        // animated.
        screenshotImage.setVisibility(View.GONE);
        animateSlide(false);
    }

    public final void initViews() {
        screenshotImage = findViewById(R.id.iv_screen_shot);
        cancelText = findViewById(R.id.tv_cancel);
        shareMenu = findViewById(R.id.rcv_share_menu);
        animLayout = findViewById(R.id.ll_anim);
        // Deferred with post so the panel has been laid out; before layout, getHeight returns 0
        // and the slide-in would have no distance to cover.
        animLayout.post(new Runnable() {
            @Override
            public void run() {
                animateSlide(true);
            }
        });
    }

    @Override
    public float getProgress() {
        return 0;
    }

    public final void initData() {
        String previewType = getIntent().getStringExtra("previewType");
        // Any other value, including a missing extra, falls through to the plain screenshot menu.
        if ("preview_activity".equals(previewType)) {
            String smartProgramId = getIntent().getStringExtra("smart_program_id");
            shareHandler = new SmartProgramSharePresenter(this, smartProgramId);
        } else {
            shareHandler = new ScreenshotShareMenu(this);
        }

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAndDismiss();
            }
        });

        final List<MenuItem3> shareItems = shareHandler.getShareItems();
        HCMenuAdapter shareMenuAdapter = new HCMenuAdapter(shareItems, true);
        shareMenuAdapter.setOnItemClickListener(new HCMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Actions are chosen by icon resource id, not by position, so items can be
                // reordered freely; an item whose icon matches none of these does nothing.
                int drawableId = shareItems.get(position).getIconResId();
                if (drawableId == R.drawable.svg_icon_wechat_friend) {
                    shareHandler.onWechatShare();
                } else if (drawableId == R.drawable.svg_icon_wechat_timeline) {
                    shareHandler.onMomentsShare();
                } else if (drawableId == R.drawable.svg_icon_feedback_colorful
                        || drawableId == R.drawable.svg_icon_save_image) {
                    // Two different icons both lead to saving the image.
                    shareHandler.saveImage();
                }
            }
        });

        // A horizontal list keeps the share targets in a single row.
        shareMenu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        shareMenu.setAdapter(shareMenuAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Together these flags let the layout draw under a transparent status bar instead of a
        // translucent system one.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // initViews must follow setContentView, and initData must follow initViews, because
        // initData attaches listeners to cancelText and shareMenu, which initViews looks up.
        setContentView(R.layout.dialog_screen_shot);
        initViews();
        initData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the smart-program presenter handles permission results; with the screenshot menu
        // they are ignored.
        if (shareHandler instanceof SmartProgramSharePresenter) {
            ((SmartProgramSharePresenter) shareHandler).handlePermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenshotImagePath = getIntent().getStringExtra("imgPath");
        // With an empty path nothing is loaded and the sheet shows no preview.
        if (StringUtils.isEmpty(screenshotImagePath)) {
            return;
        }
        shareHandler.loadPreview(screenshotImagePath);
    }
}
