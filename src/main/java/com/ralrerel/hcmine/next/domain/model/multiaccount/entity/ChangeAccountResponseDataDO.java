/*
 * Carries one change-account event: its type, the account data it concerns and the user id whose
 * click started loading, all fixed at construction since the class offers only getters.
 */
package com.ralrerel.hcmine.next.domain.model.multiaccount.entity;

import unnamed.DataModel;

/**
 * 切换帐号data实体类DO
 */
public class ChangeAccountResponseDataDO implements DataModel {

    /**
     * 状态切换类型
     */
    private ChangeAccountResType accountResType;

    /**
     * 多账号模型类
     */
    private MoreAccountDataDO changeAccountMoreAccountData;

    /**
     * 触发点击Loading的userId
     */
    private String loadingUserId;

    /**
     * Arguments come as type, loading user id, then account data, which differs from the field
     * order; none is checked, so any may be null.
     */
    public ChangeAccountResponseDataDO(ChangeAccountResType accountResType, String loadingUserId, MoreAccountDataDO changeAccountMoreAccountData) {
        this.accountResType = accountResType;
        this.loadingUserId = loadingUserId;
        this.changeAccountMoreAccountData = changeAccountMoreAccountData;
    }

    public ChangeAccountResType getAccountResType() {
        return accountResType;
    }

    public MoreAccountDataDO getChangeAccountMoreAccountData() {
        return changeAccountMoreAccountData;
    }

    public String getLoadingUserId() {
        return loadingUserId;
    }
}
