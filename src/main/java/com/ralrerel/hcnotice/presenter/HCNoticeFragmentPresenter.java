/*
 * Drives one notice tab: loadNotices checks connectivity, may show a loading view, and asks the
 * NoticeModel for a page, and the callback routes the response through refreshFromResponse to
 * bindNotices, which replaces or appends rows and tells the view whether more pages remain. The
 * int mode selects the view reaction: 1 shows loading before the request, 3 and 4 end a refresh or
 * load-more gesture, and any other value hides the loading view. Each use of view and model is
 * preceded by a null check.
 */
package com.ralrerel.hcnotice.presenter;

import android.content.Context;

import unnamed.NetworkUtils;
import unnamed.ResponseCallback;
import unnamed.StringUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.mvp.BasePresenter;
import com.ralrerel.hcnotice.contract.NoticeModel;
import com.ralrerel.hcnotice.contract.NoticeView;
import com.ralrerel.hcnotice.model.entity.HCNotice;

/**
 * 加载消息列表
 *
 */
public class HCNoticeFragmentPresenter extends BasePresenter<NoticeModel, NoticeView> {
    private static final String TAG = "HCNoticeFragmentPresenter";

    /**
     * Used only to turn the response's total count into a page count.
     */
    private static final int PAGE_SIZE = 20;

    public HCNoticeFragmentPresenter(NoticeModel model, NoticeView view) {
        super(model, view);
    }

    public void onCreate() {
    }

    public void onDestroy() {
        detachView();
    }

    /**
     * 刷新列表状态
     *
     * @param mode 刷新方式
     */
    public final void applyLoadState(int mode) {
        if (view == null) {
            return;
        }

        if (mode == 4) {
            view.finishLoadMore();
        } else if (mode == 3) {
            view.finishRefreshing(true);
        } else {
            view.hideLoading();
        }
    }

    /**
     * 加载消息
     *
     * @param context   上下文
     * @param startTime 起始时间
     * @param type      消息类型
     * @param language  语言
     * @param offset    偏移量
     * @param limit     限制
     * @param pageIndex 页号
     * @param mode      刷新方式
     */
    public void loadNotices(Context context, String startTime, String type, String language, String offset,
                            String limit, int pageIndex, int mode) {
        // Offline handling reports net error code 0, unlike code 1 used for failed or empty
        // responses, and returns without calling the model.
        if (!NetworkUtils.isNetworkConnected(context)) {
            if (view == null) {
                return;
            }

            view.showNetError(0);
            // Only the gesture modes need closing here, because mode 1 has not shown the loading
            // view yet at this point.
            if (mode == 4) {
                view.finishLoadMore();
            } else if (mode == 3) {
                view.finishRefreshing(true);
            }
            return;
        }

        // 展示加载中界面
        if (mode == 1 && view != null) {
            view.showLoading();
        }

        if (model == null) {
            return;
        }

        // The anonymous callback captures mode and pageIndex, so each response is bound with the
        // values of the call that sent it.
        model.fetchNotices(context, startTime, type, language, offset, limit, new ResponseCallback<HCNotice>() {
            @Override
            public void onSuccess(HCResponseModel<HCNotice> responseModel) {
                refreshFromResponse(responseModel, mode, pageIndex);
            }

            @Override
            public void onError(String errCode, String errorMsg) {
                HCLog.w(TAG, "getNoticeData is error: errCode = " + errCode + ", msg = " + errorMsg);
                if (view != null) {
                    view.showNetError(1);
                }
            }

            @Override
            public void onFail(String returnCode, String retMsg, String data) {
                HCLog.w(TAG, "getNoticeData is fail: returnCode = " + returnCode + ", msg = " + retMsg);
                if (view != null) {
                    view.showNetError(1);
                }
            }

            @Override
            public void onComplete() {
                // 请求完成，刷新列表状态
                applyLoadState(mode);
            }
        });
    }

    /**
     * 处理获取到的消息列表
     *
     * @param responseModel 响应数据
     * @param mode          状态
     * @param pageIndex     页数
     */
    public final void refreshFromResponse(HCResponseModel<HCNotice> responseModel, int mode, int pageIndex) {
        // A null response and a null data object both end in showNetError(1) without reaching
        // bindNotices.
        if (responseModel == null) {
            if (view != null) {
                view.showNetError(1);
            }
            return;
        }

        // A response without data is shown as the same error as a failed request.
        HCNotice noticeData = responseModel.getData();
        if (noticeData == null) {
            HCLog.e(TAG, "getNoticeData refresh data occurs exception!");
            if (view != null) {
                view.showNetError(1);
            }
            return;
        }
        bindNotices(noticeData, mode, pageIndex);
    }

    /**
     * Rounds up: 45 items give 45 / 20 = 2 full pages plus remainder 5, so 3 pages; 40 give
     * exactly 2, and 0 give 0.
     */
    public final int toPageCount(int itemCount) {
        int remainder = itemCount % PAGE_SIZE;
        int pages = itemCount / PAGE_SIZE;
        if (remainder > 0) {
            pages++;
        }
        return pages;
    }

    /**
     * 显示/追加消息列表
     *
     * @param noticeData 消息数据
     * @param mode       状态
     * @param pageIndex  页数
     */
    public final void bindNotices(HCNotice noticeData, int mode, int pageIndex) {
        if (view == null || noticeData == null) {
            return;
        }

        // count arrives as a string and is parsed with 0 passed as the fallback argument.
        int noticeSize = StringUtils.parseInt(noticeData.count, 0);
        int totalPages = toPageCount(noticeSize);
        // Mode 3 adds the rows after the existing ones and reports whether pages remain: with
        // count 45 (3 pages), pageIndex 1 gives 1 < 2, true, and pageIndex 2 gives false, so this
        // check treats pageIndex as zero-based.
        if (mode == 3) {
            view.appendNotices(noticeData.list);
            view.finishRefreshing(pageIndex < totalPages - 1);
        } else {
            view.showNotices(noticeData.list);
            view.finishLoadMore();
        }
    }
}
