/*
 * Operations that a cloud-server list screen provides so that loading code can replace, append or
 * empty the ECS list, drive its refresh and loading indicators, and show the region choice, toasts
 * and dialogs.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcssh.model.entity.HCCloudServer;

import java.util.List;

public interface CloudServerListView extends BaseView {
    Context getContext();

    void appendEcsList(List<HCCloudServer.EcsBean> ecsList);

    void dismissDialog();

    void setEmptyVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    void showEcsList(List<HCCloudServer.EcsBean> ecsList);

    void showEmptyState();

    void showSelectedServer(List<CategoryItem> regionList, CategoryItem selected);

    void showLoading();

    void hideLoading();

    void showToast(String msg);
}
