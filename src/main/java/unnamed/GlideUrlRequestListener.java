/*
 * Glide listener that logs the path of an image URL that failed to load. It returns false from
 * both callbacks, so Glide keeps its normal handling of failures and results.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormenia.portalapp.log.HCLog;

import java.net.URI;
import java.net.URISyntaxException;

public class GlideUrlRequestListener implements RequestListener<Drawable> {
    public String url;

    public GlideUrlRequestListener(String srcUrl) {
        url = srcUrl;
    }

    /**
     * 图片资源加载失败
     *
     * @param e 失败信息
     * @param model url地址
     * @param target 目标
     * @param isFirstResource 是否首个资源
     * @return boolean
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
            Target<Drawable> target, boolean isFirstResource) {
        logFailedUrl();
        // Returning false leaves the error handling, such as the error placeholder, to Glide.
        return false;
    }

    /**
     * 图片资源加载完成
     *
     * @param resource 结果
     * @param model url地址
     * @param target 目标
     * @param dataSource 数据来源
     * @param isFirstResource 是否首个资源
     * @return boolean
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model,
            Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * 记录错误的url
     */
    public final void logFailedUrl() {
        // A null or empty URL is logged without any parsing.
        if (StringUtils.isEmpty(url)) {
            HCLog.e("GlideUrlRequestListener", "load image url failed !!! url is empty !!!");
            return;
        }

        try {
            // Only the path part is logged, so the host and query are left out of the message. For
            // example, a URL ending in /img/a.png?x=1 logs /img/a.png.
            URI uri = new URI(url);
            HCLog.e("GlideUrlRequestListener",
                    "load image url failed !!!  url path = " + uri.getPath());
        } catch (URISyntaxException e) {
            HCLog.e("GlideUrlRequestListener",
                    "load image url failed !!! parse url exception !!!");
        }
    }
}
