/*
 * Configures the screenshot share dialog: which menu items it lists, and what happens on feedback,
 * preview loading and the two share actions. Each share action records a click statistics event
 * through UBAStatManager and then hands off to BaseSharePresenter. Preview loading decodes the
 * screenshot file through a callback and places the bitmap into the dialog's image view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.screenshot.ui.ImgSharePreviewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 截屏分享菜单项配置
 *
 */
public class ScreenshotShareMenu extends BaseSharePresenter {

    public ScreenshotShareMenu(ImgSharePreviewDialog dialog) {
        super(dialog);
    }

    /**
     * 获取弹窗分享菜单项列表，包括名称和icon
     *
     */
    @Override
    public List<MenuItem3> getShareItems() {
        // Three items in fixed order: WeChat friend, WeChat timeline, then feedback; each pairs a
        // drawable with a label string read through the dialog.
        List<MenuItem3> shareMenuItemList = new ArrayList<>();
        shareMenuItemList.add(new MenuItem3(R.drawable.svg_icon_wechat_friend, dialog.getString(R.string.we_chat_friend)));
        shareMenuItemList.add(new MenuItem3(R.drawable.svg_icon_wechat_timeline, dialog.getString(R.string.we_chat_timeline)));
        shareMenuItemList.add(new MenuItem3(R.drawable.svg_icon_feedback_colorful, dialog.getString(R.string.menu_feedback)));
        return shareMenuItemList;
    }

    /** 跳转到意见反馈
     *
     */
    @Override
    public void openFeedback () {
        // The dialog is dismissed before the statistics event is sent and the feedback page is
        // opened.
        dialog.hideAndDismiss();
        StatInfo event = new StatInfo();
        event.setAction("click");
        event.setCategory("screenshot_ShareOnFeedback");
        UBAStatManager.getInstance().sendEvent(event);
        Map<String, String> param = new HashMap<>();
        // The page title is a fixed Chinese string rather than a string resource.
        param.put("title", "意见反馈");
        // openPage builds the URL for the "feedback" page with the title param, and the Router
        // then opens it.
        String url = HCApplicationCenter.getInstance().openPage("feedback", param);
        Router.getInstance().openUrl(url);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadPreview(String filePath) {
        // The loading flag blocks repeat loads; nothing in this method clears it, so later calls
        // on the same presenter return here while it stays true.
        if (loading) {
            return;
        }

        loading = true;

        File file = new File(filePath);
        ImageLoaderUtil.loadBitmapFromFile(file, new CompletionCallback() {
            @Override
            public void onCompletion(Object... params) {
                // Null, empty or non-Bitmap results are ignored, leaving previewBitmap and the
                // image view unchanged.
                if (params == null || params.length <= 0) {
                    return;
                }

                if (!(params[0] instanceof Bitmap)) {
                    return;
                }

                // The bitmap is kept in previewBitmap as well as shown in the dialog's
                // screenshotImage.
                previewBitmap = (Bitmap) params[0];
                dialog.screenshotImage.setImageBitmap(previewBitmap);
            }
        });
    }

    /**
     * 微信好友分享
     */
    @Override
    public void onWechatShare() {
        // The statistics event is sent before delegating, so it is recorded even if the share in
        // the base class does not complete.
        StatInfo event = new StatInfo();
        event.setAction("click");
        event.setCategory("screenshot_ShareOnWechat");
        UBAStatManager.getInstance().sendEvent(event);
        super.onWechatShare();

    }

    /**
     * 微信朋友圈分享
     */
    @Override
    public void onMomentsShare() {
        StatInfo event = new StatInfo();
        event.setAction("click");
        event.setCategory("screenshot_ShareOnMoments");
        UBAStatManager.getInstance().sendEvent(event);
        super.onMomentsShare();
    }

}
