/*
 * Base for console cards shown in a RecyclerView. The constructor builds the views and registers a
 * change callback. updateUi is the entry point: it renders the floor, checks login, subscribes the
 * card for its resource type, and either replays held data or asks ConsoleResourceDataManager to
 * fetch it. Arriving data goes to onConsoleDataLoaded, which stores it and hands it to the
 * subclass's refreshUI. Subclasses supply the views, the empty state, the floor rendering and,
 * optionally, a cache key and a change event name.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import unnamed.ConsoleDataListener;
import unnamed.ConsoleResourceDataManager;
import unnamed.EventListener;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * All card should extends this broker.
 */
public abstract class BaseTabFloorHolder extends RecyclerView.ViewHolder implements ConsoleDataListener {
    public int floorType;
    public HCConsoleContentModel contentModel;
    public HCConsoleData consoleData;
    /**
     * Set from the content model's type in updateUi; requestCardData does nothing while it is
     * empty.
     */
    public String cardType;

    public BaseTabFloorHolder(int floorType, @NonNull View itemView) {
        super(itemView);
        // Both calls run before subclass field initializers and before floorType is assigned, so
        // initViews and getChangeEventName must not depend on either.
        initViews();
        registerDataObserver();
        this.floorType = floorType;
    }

    /**
     * Called in constructor when initialize card view.
     */
    public abstract void initViews();

    public boolean shouldRequest() {
        return true;
    }

    public boolean isLoggedIn() {
        return UserDataCenter.getInstance().isLoggedIn();
    }

    public abstract void showEmptyUi();

    public abstract void loadFloorUi(HCConsoleContentModel hcConsoleContentModel);

    public void requestData() {
        requestCardData("logic");
    }

    /**
     * Called every time when data arrived.
     */
    public abstract void refreshUI(HCConsoleData data);

    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * 订阅资源楼层
     */
    public final void subscribeFloor() {
        ConsoleResourceDataManager.getInstance().addTabCallback(floorType, cardType, this);
    }

    public String getCacheKey() {
        // Empty by default; subclasses that cache return their own key.
        return "";
    }

    public String getChangeEventName() {
        // Empty by default, in which case registerDataObserver registers under the empty name.
        return "";
    }

    @Override
    public void onConsoleDataLoaded(HCConsoleData data) {
        // Kept so a later updateUi can redraw from memory without a new request;
        // onConsoleDataRemoved does not clear it.
        consoleData = data;
        refreshUI(data);
    }

    @Override
    public void onConsoleDataRemoved(HCConsoleData data) {
        refreshUI(data);
    }

    /**
     * 请求卡片资源数据
     *
     * @param type 请求的类型
     */
    public void requestCardData(String type) {
        HCLog.info(getTag(), "requestCardData type = " + cardType);
        if (StringUtils.isEmpty(cardType)) {
            HCLog.error(getTag(), "requestCardData type is empty !!!");
            return;
        }
        ConsoleResourceDataManager.getInstance().fetchResourceByType(itemView.getContext(), cardType,
                getCacheKey(), type);
    }

    /**
     * 做个公共的Update UI, 方便处理
     */
    public void updateUi(HCConsoleContentModel hcConsoleContentModel, boolean needRequest) {
        // Runs even for a null model, so every loadFloorUi must handle null itself.
        loadFloorUi(hcConsoleContentModel);
        if (hcConsoleContentModel == null) {
            HCLog.warn(getTag(), "updateUi contentModel is null");
            return;
        }
        if (!shouldRequest()) {
            HCLog.info(getTag(), "updateUi no need request");
            return;
        }
        if (!isLoggedIn()) {
            HCLog.info(getTag(), "updateUi no login");
            showEmptyUi();
            return;
        }
        // cardType must be set before subscribeFloor and requestCardData, which both key on it.
        contentModel = hcConsoleContentModel;
        // 卡片资源类型
        cardType = hcConsoleContentModel.getType();
        // 注册资源监听
        subscribeFloor();
        // 本地已经有数据了，先显示出来
        if (consoleData != null) {
            onConsoleDataLoaded(consoleData);
        } else {
            // needRequest true asks for "cache"; false asks for "all".
            requestCardData(needRequest ? "cache" : "all");
        }
    }

    public final void registerDataObserver() {
        // Any update under this card's change event name runs requestData again; the view id
        // passed in is ignored.
        ConsoleResourceDataManager.getInstance().registerResourceCallback(getChangeEventName(), new EventListener() {
            @Override
            public void update(String monViewId) {
                requestData();
            }
        });
    }
}
