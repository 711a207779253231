/*
 * Carries the data for one share request, from page name, title, content, image and link through
 * channel and user action to result fields such as error code and message. Fields are public and
 * also reachable through getters and final setters. The nested Builder fills a single instance by
 * routing each of its setters through a static apply method that calls the matching instance
 * setter, and build returns that same instance.
 */
package unnamed;

/**
 * 分享信息载体
 *
 */
public class ShareInfo {
    public String pageName;

    /**
     * 分享标题
     */
    public String title;

    /**
     * 分享内容
     */
    public String content;

    /**
     * 图片地址
     */
    public String imageUrl;

    /**
     * 跳转地址
     */
    public String url;

    /**
     * 描述信息
     */
    public String desc;

    /**
     * 分享渠道
     */
    public String channel;

    /**
     * 用户操作
     */
    public String action;


    /**
     * source has a getter but no setter or Builder method; it can be changed only by writing the
     * public field.
     */
    public String source;

    public String shareType;

    public String extra;

    /**
     * Boxed Integer, so it stays null when no code was set instead of defaulting to 0.
     */
    public Integer errorCode;

    /**
     * Like source, message has a getter but no setter or Builder method.
     */
    public String message;

    /**
     * Stays false until setShowLoading or the Builder sets it.
     */
    public boolean showLoading;

    public static class Builder {
        /**
         * One instance per Builder: build returns this object itself, so Builder calls made after
         * build still change the ShareInfo already returned.
         */
        public ShareInfo info = new ShareInfo();

        /**
         * Every Builder setter returns this for chaining; setting the same field twice keeps the
         * last value.
         */
        public Builder setPageName(String pageName) {
            applyPageName(info, pageName);
            return this;
        }
        public Builder setTitle(String title) {
            applyTitle(info, title);
            return this;
        }
        public Builder setContent(String content) {
            applyContent(info, content);
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            applyImageUrl(info, imageUrl);
            return this;
        }

        public Builder setUrl(String url) {
            applyUrl(info, url);
            return this;
        }

        public Builder setChannel(String channel) {
            applyChannel(info, channel);
            return this;
        }

        public Builder setAction(String action) {
            applyAction(info, action);
            return this;
        }

        public Builder setShareType(String shareType) {
            applyShareType(info, shareType);
            return this;
        }

        public Builder setExtra(String extra) {
            applyExtra(info, extra);
            return this;
        }

        /**
         * Accepts null, which clears a code set earlier.
         */
        public Builder setErrorCode(Integer code) {
            applyErrorCode(info, code);
            return this;
        }

        public Builder setShowLoading(boolean showLoading) {
            applyShowLoading(info, showLoading);
            return this;
        }


        /**
         * No copy is made and no field is checked; unset fields stay null and showLoading stays
         * false.
         */
        public ShareInfo build() {
            return info;
        }
    }

    /**
     * Each apply method delegates to the matching final setter, so values set through the Builder
     * and set directly are stored the same way.
     */
    public static void applyPageName(ShareInfo info, String pageName) {
        info.setPageName(pageName);
    }

    public static void applyTitle(ShareInfo info, String title) {
        info.setTitle(title);
    }

    public static void applyContent(ShareInfo info, String content) {
        info.setContent(content);
    }

    public static void applyImageUrl(ShareInfo info, String imageUrl) {
        info.setImageUrl(imageUrl);
    }

    public static void applyUrl(ShareInfo info, String url) {
        info.setUrl(url);
    }

    public static void applyChannel(ShareInfo info, String channel) {
        info.setChannel(channel);
    }

    public static void applyAction(ShareInfo info, String action) {
        info.setAction(action);
    }

    public static void applyShareType(ShareInfo info, String type) {
        info.setShareType(type);
    }

    public static void applyExtra(ShareInfo info, String extra) {
        info.setExtra(extra);
    }

    public static void applyErrorCode(ShareInfo info, Integer errorCode) {
        info.setErrorCode(errorCode);
    }

    public static void applyShowLoading(ShareInfo info, boolean showLoading) {
        info.setShowLoading(showLoading);
    }

    /**
     * Setters are final, so a subclass cannot change what the apply methods store.
     */
    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public String getSource() {
        return source;
    }

    public String getAction() {
        return action;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public String getMessage() {
        return message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getExtra() {
        return extra;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public String getPageName() {
        return pageName;
    }

    public final void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * desc has a getter but neither a setter nor a Builder method; it is set only through its
     * public field.
     */
    public String getDesc() {
        return desc;
    }

    public final void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareType() {
        return shareType;
    }
}
