package unnamed;

import android.content.Context;

import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

/**
 * 概览的VIEW层接口
 */
public interface OverviewView extends BaseCallback {
    /**
     * 展示概览内容
     *
     * @param context 上下文
     * @param dataList 数据列表
     * @param callback 回调
     */
    void showOverview(Context context, List<OverviewItem> dataList, VerifyCallback3 callback);

    /**
     * 展示详情
     *
     * @param context 上下文
     * @param callback 回调
     */
    void showDetail(Context context, OverviewListener callback);
}
