/*
 * Domain holder for a list of DeclarationDO plus a total count, both set through setters.
 */
package com.ralrerel.hcmine.next.domain.model.agreement.entity;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * description: 声明列表
 */
public class DeclarationDataDO implements ConsoleItem {

    private List<DeclarationDO> declarations;

    /**
     * Boxed, so it may be null; nothing here ties it to the size of declarations.
     */
    private Integer totalCount;

    public List<DeclarationDO> getDeclarations() {
        return declarations;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setDeclarations(List<DeclarationDO> declarations) {
        this.declarations = declarations;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
