/*
 * Gson target for a declaration list that binds the declarations and total_count keys; it has
 * getters only, so its values come from deserialization.
 */
package com.ralrerel.hcmine.next.domain.model.agreement.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * description: 声明列表
 */
public class DeclarationDataVO implements ConsoleItem {

    @SerializedName("declarations")
    private List<DeclarationVO> declarations;

    /**
     * An absent total_count leaves this null, not zero.
     */
    @SerializedName("total_count")
    private Integer totalCount;

    public List<DeclarationVO> getDeclarations() {
        return declarations;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
