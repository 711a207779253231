package com.ralrerel.hccouponscenter.datamodel;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * One floor of the coupons center, identified by tagId. It may carry contentList, tags and a rule
 * model together, and nothing here checks which ones are set for a given type or mode. Unset
 * objects stay null, isHave starts false and totalPage starts at 0.
 */
public class HCCouponsCenterFloorModel implements ConsoleItem {

    /**
     *  楼层的唯一标识
     */
    private String tagId;

    /**
     * 类型
     */
    private String type;

    /**
     * 控制优惠券模块是否显示
     */
    private boolean isHave;

    /**
     * 总页数
     */
    private int totalPage;

    /**
     *  使用模块
     */
    private String mode;

    /**
     * 优惠券标题
     */
    private String title;

    /**
     * Floor优惠券背景地址
     */
    private String backgroundUrl;

    /**
     * 优惠券种类列表
     */
    private List<HCCouponsCenterFloorContentModel> contentList;

    /**
     *  优惠券跳转模型
     */
    private HCApplicationInfo applicationInfo;

    /**
     * 优惠券分组模型
     */
    private List<HCCouponsCenterTabModel> tags;

    /**
     * 优惠券阐述模型
     */
    private CouponsRuleModel couponsRuleModel;

    /**
     * promotion code
     */
    private String promotionId;

    /**
     * 优惠券阐述文件名称
     */
    private String ruleName;

    /**
     * 优惠券阐述链接
     */
    private String ruleUrl;

    /**
     * get booth component tagID
     * @return booth component tagID
     */
    public String getTagId() {
        return tagId;
    }

    /**
     * get booth component type
     * @return booth component type
     */
    public String getType() {
        return type;
    }

    /**
     * get booth component isHave
     * @return booth component isHave
     */
    public boolean getIsHave() {
        // Bean introspection maps getIsHave/setIsHave to a property named isHave; renaming either
        // accessor changes that name.
        return isHave;
    }

    /**
     * get total page size
     * @return get total page size
     */
    public int getTotalPage() {
        // No range is enforced: this is whatever was set, including zero or negative values.
        return totalPage;
    }

    /**
     * get mode
     * @return mode
     */
    public String getMode() {
        return mode;
    }

    /**
     * get Floor Title
     */
    public String getTitle() {
        return title;
    }

    /**
     * get background URL
     * @return get background URL
     */
    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * get list content model
     * @return Floor content Model list
     */
    public List<HCCouponsCenterFloorContentModel> getContentList() {
        // Returns the stored list itself, not a copy, so edits by the caller change this floor's
        // content. It is null until setContentList runs.
        return contentList;
    }

    /**
     * get application info
     * @return application info
     */
    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /**
     * get coupons center tabs model
     * @return coupons center tabs model
     */
    public List<HCCouponsCenterTabModel> getTags() {
            // The tag list is held by reference and is null until set; no check ties its tag ids
            // to this floor's tagId.
            return tags;
        }

    /**
     * get coupons rule Model
     * @return coupons rule Model
     */
    public CouponsRuleModel getCouponsRuleModel() {
        // The rule model and the ruleName/ruleUrl pair are stored independently; setting one never
        // fills the other.
        return couponsRuleModel;
    }

    /**
     * get promotion code
     * @return the promotion id
     */
    public String getPromotionId() {
        return promotionId;
    }

    /**
     * get rule link Name
     * @return rule link Name
     */
    public String getRuleName() {
        return ruleName;
    }

    /**
     * get coupons rule link url
     * @return rule link url
     */
    public String getRuleUrl() {
        return ruleUrl;
    }

    /**
     * set coupons tag ID
     * @param id coupons tag ID
     */
    public void setTagId(String id) {
        this.tagId = id;
    }

    /**
     * set coupons type
     * @param type coupons type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * set is have module boolean
     * @param isHave is have module boolean
     */
    public void setIsHave(boolean isHave) {
        this.isHave = isHave;
    }

    /**
     * set total page
     * @param totalPage total page
     */
    public void setTotalPage(int totalPage) {
        // Stored as given; no link to the size of contentList is kept.
        this.totalPage = totalPage;
    }

    /**
     * set coupons mode
     * @param mode coupons mode
     */
    public void setMode(String mode) {
        this.mode = mode;
     }

    /**
     * set coupons floor title
     * @param title coupons floor title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * set coupons background url
     * @param backgroundUrl coupons background url
     */
    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * set coupons content model
     * @param contentList coupons content model
     */
    public void setContentList(List<HCCouponsCenterFloorContentModel> contentList) {
        this.contentList = contentList;
    }

    /**
     * set coupons application info
     * @param applicationInfo application info
     */
    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * set coupons center tab model
     * @param tags tag model
     */
    public void setTags(List<HCCouponsCenterTabModel> tags) {
        // Keeps the caller's list reference, so later additions by the caller appear in getTags.
        this.tags = tags;
    }

    /**
     * set coupons rule model
     * @param couponsRuleModel coupons rule model
     */
    public void setCouponsRuleModel(CouponsRuleModel couponsRuleModel) {
        this.couponsRuleModel = couponsRuleModel;
    }

    /**
     * set a promotion id
     * @param promotionId promotion id
     */
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * set a rule name
     * @param ruleName rule name
     */
    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * set a rule url
     * @param ruleUrl rule url
     */
    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

}
