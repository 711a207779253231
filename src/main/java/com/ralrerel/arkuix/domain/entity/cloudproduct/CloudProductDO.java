/*
 * Holds the display data of one cloud product: id, icon, title, subtitle, tag and a list of
 * operations. getOperation finds an operation by its type string. getOperationSchema then turns
 * that operation's application info into a string through HCApplicationCenter.openPage. The two
 * methods are typically chained, and each returns null and logs an error when its input is
 * missing.
 */
package com.ralrerel.arkuix.domain.entity.cloudproduct;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.List;

import unnamed.BaseModel;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * desc : 云商品显示信息
 */
public class CloudProductDO implements BaseModel {
    /**
     * Log tag used by the error messages in getOperation and getOperationSchema.
     */
    private static final String TAG = "CloudProductDO";
    /**
     * 图标url
     */
    private String iconUrl;

    /**
     * id
     */
    private String id;

    /**
     * 操作列表
     */
    private List<OperationDO> operations;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 标签
     */
    private String tag;

    /**
     * 标题
     */
    private String title;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * 根据类型获取operation
     *
     * @param type 类型
     * @return operation
     */
    public OperationDO getOperation(String type) {
        // Bails out early when either the list or the type counts as empty by the helper
        // utilities. This keeps the loop from iterating a missing list and keeps type.equals below
        // from running on a null type.
        if (CollectionUtils.isEmpty(operations) || StringUtils.isEmpty(type)) {
            HCLog.e(TAG, "getOperation  operations is empty !! type is empty !!!");
            return null;
        }
        for (OperationDO item : operations) {
            // Calling equals on the argument, not on item.getType(), means an operation with a
            // null type is simply skipped. The first operation whose type matches is returned, so
            // a later duplicate is never reached.
            if (type.equals(item.getType())) {
                return item;
            }
        }

        // Reached when no operation has the requested type, for example when asking for a type
        // that appears in none of the operations.
        return null;
    }

    @Nullable
    public String getOperationSchema(OperationDO operationDO) {
        // Returns null both for a missing operation, such as an unmatched result from
        // getOperation, and for an operation without application info.
        if (operationDO == null || operationDO.getApplication() == null) {
            HCLog.e(TAG, "getOperationSchema  operationDO is null !! operationDO.getApplication() == null");
            return null;
        }
        HCApplicationInfo applicationInfo = operationDO.getApplication();
        // The result is exactly what openPage returns for the application's id and params; this
        // method adds no handling of its own.
        return HCApplicationCenter.getInstance().openPage(applicationInfo.getId(), applicationInfo.getParams());
    }

    public List<OperationDO> getOperations() {
        return operations;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperations(List<OperationDO> operations) {
        this.operations = operations;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
