package unnamed;

import com.ralrerel.hcmine.accountdata.model.HCAddressDetailModel;

/**
 * One row of the account information screen: its type (HCAccountUserViewTypeEnum), title and
 * content, whether it leads to an edit page (arrow), whether the content is a placeholder for an
 * unfilled value, and the row-specific extras (avatar, level, address).
 */
public class AccountItemModel {
    private String viewType;

    private String title;

    private String content;

    private boolean showArrow;

    private boolean contentEmpty;

    private boolean editable;

    private boolean showAvatar;

    private String avatarPath;

    private String userLevel;

    private int iconRes = -1;

    private boolean hasAddress;

    private HCAddressDetailModel addressDetail;

    private AddressDescModel addressDesc;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public boolean isContentEmpty() {
        return contentEmpty;
    }

    public void setContentEmpty(boolean contentEmpty) {
        this.contentEmpty = contentEmpty;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    /**
     * The avatar path, or null for rows without an avatar.
     */
    public String getAvatarPath() {
        return showAvatar ? avatarPath : null;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * The level icon, or -1 for none.
     */
    public int getIconRes() {
        return iconRes;
    }

    public boolean isHasAddress() {
        return hasAddress;
    }

    public void setHasAddress(boolean hasAddress) {
        this.hasAddress = hasAddress;
    }

    public HCAddressDetailModel getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(HCAddressDetailModel addressDetail) {
        this.addressDetail = addressDetail;
    }

    public AddressDescModel getAddressDesc() {
        return addressDesc;
    }

    public void setAddressDesc(AddressDescModel addressDesc) {
        this.addressDesc = addressDesc;
    }
}
