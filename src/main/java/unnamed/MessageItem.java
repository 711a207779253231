/*
 * Plain data holder for one message row: its getters and setters mirror the server fields, plus
 * the category name, the badge text and a validity flag set by whoever builds the item. Read state
 * is derived from the raw readStatus string rather than stored as a boolean.
 */
package unnamed;

/**
 * One message of the message centre list, as shown: the server fields of the message, the name
 * of its category and the badge (empty once the message is read).
 */
public class MessageItem {
    private String subCategoryId;
    private String publishTime;
    /**
     * type and requestType are kept as the server sends them; nothing here interprets them.
     */
    private String type;
    private String requestType;
    /**
     * Body text and image reference of the message; no default is set, so both stay null until a
     * setter runs.
     */
    private String contentDetail;
    private String contentImage;
    /**
     * Action description, button text and target link; like every field here, they stay null until
     * set.
     */
    private String actionDesc;
    private String actionText;
    private String actionUrl;
    private String id;
    private String categoryId;
    private String title;
    /**
     * Raw read flag; isRead compares it with "0" instead of parsing it, so " 0" or "00" count as
     * read.
     */
    private String readStatus;
    private String categoryName;
    /**
     * Badge text drawn on the row; the setter stores it as given, so clearing it on read is up to
     * the caller.
     */
    private String badge;

    /**
     * Defaults to false, so an item is invalid until setValid(true) is called.
     */
    private boolean valid;

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * A read status of "0" marks an unread message; any other value, or none, is read.
     */
    public boolean isRead() {
        // The constant comes first, so a null readStatus yields true without a null check.
        return !"0".equals(readStatus);
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
