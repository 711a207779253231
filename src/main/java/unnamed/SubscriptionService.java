/*
 * Loads all subscriptions and subscribes to a category, each returning a Result2 that pairs a
 * value with an error type.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.domain.model.vo.SubscriptionVO;

import java.util.List;

public interface SubscriptionService {

    /**
     * 获取全部的订阅
     * @param context context
     * @return 订阅列表
     */
    public Result2<List<SubscriptionVO>, Result2.ErrorInfo> loadSubscriptions(Context context);

    /**
     * 订阅
     */
    public Result2<Object, Throwable> subscribe(Context context, String categoryId, String timeStamp);
}
