/*
 * Declares the callbacks a developer-center overview screen implements: show overview items, show
 * an error page, show a toast, and two independent show/hide pairs for loading views.
 */
package unnamed;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

/**
 * 开发者中心总览界面接口
 */
public interface OverviewView2 extends BaseView {
    /**
     * 显示总览
     *
     * @param overviewItemList 显示的overview item
     */
    void showOverviewItems(List<OverviewItem> overviewItemList);

    /**
     * 显示Loading视图
     */
    void showLoading2();

    /**
     * 隐藏Loading视图
     */
    void hideLoading2();

    /**
     * 显示异常界面
     */
    void showError();

    void showLoading();

    void hideLoading();

    void showToast(String toast);
}
