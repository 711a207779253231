/*
 * Shares a DetectResult to WeChat through the OpenSDK. attach() must run first to create the
 * IWXAPI and keep the context. share() checks that WeChat is installed, then uses the bean's width
 * to choose a web-page share (1) or an image share (2). Both share paths register this platform
 * with the share manager. They build a SendMessageToWX.Req and use the bean's height to choose the
 * friend chat (1) or the timeline (2).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lormenia.portalapp.log.HCLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.InputStream;

/**
 * 微信分享实现类
 *
 */
public final class WeChatSharePlatform extends SharePlatform {
    public IWXAPI api;

    public Context context;

    @Override
    public void attach(Context context) {
        this.api = WeChatApiFactory.createApi(context);
        this.context = context;
    }

    @Override
    public void share(DetectResult bean) {
        // This check runs before the null check on the bean, so a missing WeChat install shows a
        // toast even when the bean is null.
        boolean isAppInstalled = api.isWXAppInstalled();
        if (!isAppInstalled) {
            ToastUtils.show("尚未安装微信");
            return;
        }

        if (bean == null) {
            return;
        }

        // Width values other than 1 or 2 share nothing.
        if (bean.getWidth() == 1) {
            shareWebPage(bean);
        }
        else if (bean.getWidth() == 2) {
            shareImage(bean);
        }
    }

    public final String buildTransaction(String type) {
        // Makes the transaction id unique per call by appending the current milliseconds, for
        // example "img" followed by the millisecond count.
        return type + System.currentTimeMillis();
    }

    public final void shareImage(DetectResult bean) {
        // This platform is set as current on the share manager before the request is sent.
        getShareManager().setCurrentPlatform(this);
        WXImageObject wxImageObject = new WXImageObject(bean.getEnvImage());
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        // Height values other than 1 or 2 leave the scene unset on the request, which is still
        // sent.
        if (bean.getHeight() == 1) {
            // 好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        else if (bean.getHeight() == 2) {
            // 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }

    public final void shareWebPage(DetectResult bean) {
        getShareManager().setCurrentPlatform(this);
        WXWebpageObject webpage = new WXWebpageObject();
        // The bean's biz token is the page URL, with the session user id as the fallback when the
        // token is empty.
        webpage.webpageUrl = StringUtils.isEmpty(bean.getBizToken())
            ? SessionState.getInstance().getUserId()
            : bean.getBizToken();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getRequestId();
        msg.description = bean.getVideoPath();
        if (bean.getBestImage() != null) {
            msg.thumbData = FileUtils.bitmapToJpegBytes(bean.getBestImage());
        }
        else {
            // Without a best image, the thumbnail is decoded from the bundled "share_logo.png"
            // asset and converted to JPEG bytes.
            InputStream is = null;
            try {
                is = context.getAssets().open("share_logo.png");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                msg.thumbData = FileUtils.bitmapToJpegBytes(bitmap);
            }
            catch (Exception e) {
                // On failure, thumbData stays unset and the request is still sent. The stream is
                // closed in the finally block either way.
                HCLog.e("WeChatSharePlatform", "shareWebPage occurs exception!");
            } finally {
                CloseUtils.closeStream(is);
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webPage");
        req.message = msg;
        if (1 == bean.getHeight()) {
            // 好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        else if (2 == bean.getHeight()) {
            // 朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
}
