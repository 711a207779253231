/*
 * Plain holder for a use-case category: a display name and its list of UseCaseModel entries,
 * exposed as a ConsoleItem.
 */
package com.ralrerel.hcdebug.model;

import unnamed.ConsoleItem;

import java.util.List;

/**
 * 特性测试类别Model
 *
 */
public class UseCaseCategoryModel implements ConsoleItem {
    private String name;
    /**
     * Stored and returned exactly as given, with no copy and no null check.
     */
    private List<UseCaseModel> useCaseModelList;

    public String getName() {
        return name;
    }

    public List<UseCaseModel> getUseCaseModelList() {
        return useCaseModelList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUseCaseModelList(List<UseCaseModel> useCaseModelList) {
        this.useCaseModelList = useCaseModelList;
    }
}
