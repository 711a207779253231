/*
 * Full-screen image browser opened with a list of image URLs and the URL to start on.
 * initViewAndEventListeners finds the pager and the counter label, and initData, which uses both,
 * builds the pager and keeps currentIndex and the "n/total" label in step with page changes. A tap
 * on an image closes the screen, while a long press or the share button opens a bottom menu.
 * Saving goes through WebImageManager, and sharing first loads the current image as a bitmap with
 * Glide, then passes it to a share platform inside a DetectResult. Save and share always act on
 * imgUrls at currentIndex.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.util.WebImageManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.DetectResult;
import unnamed.DownMenuPopupWindow;
import unnamed.MenuDialogConfig;
import unnamed.MenuItem3;
import unnamed.PositionClickListener;
import unnamed.SharePlatformFactory;

/**
 * 图片浏览
 * 1.点击图片关闭当前页
 * 2.长按图片弹出保存图片提示框
 *
 */
public class ShowImageFromH5Activity extends HCBaseActivity {

    private static final String TAG = "ShowImageFromH5Activity";

    private ArrayList<String> imgUrls;

    /**
     * Index of the page on screen; saveImage and both share methods read it, so it must track the
     * pager.
     */
    private int currentIndex;

    /**
     * Set in initViewAndEventListeners; initData dereferences both views, so they must be found
     * first.
     */
    private PhotoViewViewPager vpImageBrowser;

    private TextView tvImageIndex;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_image_from_h5;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        // The launcher must supply this list: if the extra is missing, imgUrls stays null and the
        // indexOf call below fails.
        imgUrls = intent.getStringArrayListExtra(Constant.IMAGE_URL_ALL);

        String currentUrl = intent.getStringExtra(Constant.IMAGE_URL);
        // indexOf gives -1 for a URL that is absent or null, which Math.max turns into 0; with
        // URLs a, b, c and current c the index is 2 and the label reads 3/3.
        currentIndex = Math.max(imgUrls.indexOf(currentUrl), 0);
        final ImageBrowserAdapter imageBrowserAdapter = new ImageBrowserAdapter(this, imgUrls);
        vpImageBrowser.setAdapter(imageBrowserAdapter);
        final int size = imgUrls.size();
        // The counter only appears when there is more than one image.
        if (size > 1) {
            tvImageIndex.setVisibility(View.VISIBLE);
            // Locale.US keeps the digits ASCII whatever the device language is.
            String indexValue = String.format(Locale.US, "%d/%d", currentIndex + 1, size);
            tvImageIndex.setText(indexValue);
        } else {
            tvImageIndex.setVisibility(View.GONE);
        }

        vpImageBrowser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // With pages 0 to size-1 this equals position; for example, page 1 of 3 shows 2/3.
                int index = position % size;
                String indexValue = String.format(Locale.US, "%d/%d", index + 1, size);
                tvImageIndex.setText(indexValue);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The label was already set above, so it is right for the start page whether or not this
        // call triggers onPageSelected.
        vpImageBrowser.setCurrentItem(currentIndex);

        imageBrowserAdapter.setImageBrowserOnClickListener(new ImageBrowserOnClickListener() {
            @Override
            public void onLongClick() {
                String shareTitle = "";
                // A long press opens the menu with an empty title and with the save-to-album row
                // shown.
                showMenuDialog(shareTitle, true);
            }

            @Override
            public void onClick() {
                onBackClick();
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // Saves the image on the current page, using the URL at currentIndex.
        WebImageManager.getInstance().saveWebImage(this, imgUrls.get(currentIndex), true);
    }

    /**
     * 选择分享到微信好友
     */
    private void shareToWeChatFriend() {
        // The bitmap loads asynchronously, so sharing starts only in onResourceReady. The title,
        // text and bitmap travel in the requestId, videoPath and envImage fields of a
        // DetectResult.
        Glide.with(this).asBitmap().load(imgUrls.get(currentIndex)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String title = "下载示例云App-示例云";
                String text = "下载示例云APP，可随时进行充值续费、监控云资源、接收告警、管理云资源、提交客服工单、获取文档、头条与直播资讯。让您安全、实时、高效、便捷的掌控云端资源";
                // This method and shareToWeChatTimeLine build the same result except for
                // setHeight, which is 1 here and 2 there.
                DetectResult detectResult = new DetectResult.Builder()
                        .setHeight(1)
                        .setWidth(2)
                        .setEnvImage(resource)
                        .setRequestId(title)
                        .setVideoPath(text)
                        .build();
                SharePlatformFactory.getPlatform(
                        ShowImageFromH5Activity.this,
                        1).share(detectResult);
            }

            // Nothing to release, since this target keeps no reference to the bitmap after
            // sharing.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 选择分享到微信朋友圈
     */
    private void shareToWeChatTimeLine() {
        Glide.with(this).asBitmap().load(imgUrls.get(currentIndex)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String title = "下载示例云App-示例云";
                String text = "下载示例云APP，可随时进行充值续费、监控云资源、接收告警、管理云资源、提交客服工单、获取文档、头条与直播资讯。让您安全、实时、高效、便捷的掌控云端资源";
                DetectResult detectResult = new DetectResult.Builder()
                        .setHeight(2)
                        .setWidth(2)
                        .setEnvImage(resource)
                        .setRequestId(title)
                        .setVideoPath(text)
                        .build();
                SharePlatformFactory.getPlatform(
                        ShowImageFromH5Activity.this,
                        1).share(detectResult);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * 初始化View和绑定Listener
     *
     * @param rootView 当前界面的rootView
     */
    @Override
    public void initViewAndEventListeners(View rootView) {
        vpImageBrowser = findViewById(R.id.vp_image_browser);
        tvImageIndex = findViewById(R.id.tv_image_index);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the save and share buttons are then matched by
        // view id.
        super.onClick(view);
        if (view.getId() == R.id.btn_save) {
            saveImage();
        } else if (view.getId() == R.id.btn_share) {
            String shareTitle = "图片分享至";
            // The share button opens the menu with a title and no save row.
            showMenuDialog(shareTitle, false);
        }

    }

    private ArrayList<MenuItem3> getOperMenuList() {
        ArrayList<MenuItem3> list = new ArrayList<>();
        list.add(new MenuItem3(R.drawable.svg_save_to_photo_album, "保存到相册"));
        return list;
    }

    private ArrayList<MenuItem3> getShareMenuList() {
        ArrayList<MenuItem3> list = new ArrayList<>();
        list.add(new MenuItem3(R.drawable.svg_icon_wechat_friend, "微信好友"));
        list.add(new MenuItem3(R.drawable.svg_icon_wechat_timeline, "微信朋友圈"));
        return list;
    }

    /**
     * 显示弹框列表
     *
     * @param shareTitle   分享标题
     * @param isShowSaveBt 是否显示保存到相册按钮
     */
    public void showMenuDialog(String shareTitle, boolean isShowSaveBt) {
        final ArrayList<MenuItem3> operMenuList = getOperMenuList();
        final ArrayList<MenuItem3> shareMenuList = getShareMenuList();
        // The save rows are passed only when isShowSaveBt is true, while the share rows are always
        // passed.
        MenuDialogConfig menuDialogConfig = new MenuDialogConfig(
                shareTitle,
                "",
                isShowSaveBt ? operMenuList : null,
                shareMenuList);
        DownMenuPopupWindow downMenuPopupWindow = new DownMenuPopupWindow(this, menuDialogConfig);
        downMenuPopupWindow.setSmartProgramListener(new PositionClickListener() {
            @Override
            public void clickPosition(int position) {
                // position indexes operMenuList, and the row is matched by icon id, so reordering
                // the list does not change which action runs.
                int iconResId = operMenuList.get(position).getIconResId();
                if (iconResId == R.drawable.svg_save_to_photo_album) {
                    saveImage();
                }
            }
        });
        downMenuPopupWindow.setShareListener(new PositionClickListener() {
            @Override
            public void clickPosition(int position) {
                // The share rows are matched the same way, by the icon of the tapped entry in
                // shareMenuList.
                int iconResId = shareMenuList.get(position).getIconResId();
                if (iconResId == R.drawable.svg_icon_wechat_friend) {
                    shareToWeChatFriend();
                } else if (iconResId == R.drawable.svg_icon_wechat_timeline) {
                    shareToWeChatTimeLine();
                }
            }
        });
        // Anchored to the activity's base view.
        downMenuPopupWindow.showAtBottom(getBaseView());
    }
}
