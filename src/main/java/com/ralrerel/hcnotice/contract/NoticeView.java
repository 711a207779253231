package com.ralrerel.hcnotice.contract;

import com.ralrerel.hcnotice.model.entity.HCNotice;

import java.util.List;

import unnamed.BaseView;

/**
 * The notice list's view in the MVP notice pages, driven by HCNoticeFragmentPresenter.
 */
public interface NoticeView extends BaseView {
    void showLoading();

    void hideLoading();

    void showNotices(List<HCNotice.ListBean> items);

    void appendNotices(List<HCNotice.ListBean> items);

    /**
     * @param netError 0 for no network, any other value for a failed request
     */
    void showNetError(int netError);

    void finishRefreshing(boolean isSuccess);

    void finishLoadMore();
}
