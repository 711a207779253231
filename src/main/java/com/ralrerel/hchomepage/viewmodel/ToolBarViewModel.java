/*
 * View model holding the toolbar's unread message count and default keyword; getViewType returns
 * ToolBarComponent's simple class name, which ties this model to that component.
 */
package com.ralrerel.hchomepage.viewmodel;

import com.ralrerel.hchomepage.component.ToolBarComponent;
import com.ralrerel.hcmiddleware.data.dataModel.BaseDataModel;
import com.ralrerel.hcmobileframework.redux.viewmodel.BaseViewModel;

/**
 * ToolBar View Model
 */

public class ToolBarViewModel extends BaseViewModel implements BaseDataModel {

    /**
     * Zero until set, and defaultKeyword stays null until set.
     */
    private int unReadMessageNumber = 0;

    private String defaultKeyword;

    @Override
    public String getViewType() {
        return ToolBarComponent.class.getSimpleName();
    }


    public int getUnReadMessageNumber() {
        return unReadMessageNumber;
    }

    public void setUnReadMessageNumber(int unReadMessageNumber) {
        this.unReadMessageNumber = unReadMessageNumber;
    }

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    public void setDefaultKeyword(String defaultKeyword) {
        this.defaultKeyword = defaultKeyword;
    }
}
