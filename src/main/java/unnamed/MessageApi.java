/*
 * Message-center calls, each returning a Result2 of a value and an error. markAllRead reports
 * errors as Result2.ErrorInfo, while the other two calls use Throwable.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgMarkedAllReadVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgUnreadCountVO;

public interface MessageApi {

    Result2<MsgCategoryListVO, Throwable> getMessageCategories(Context context);

    Result2<MsgUnreadCountVO, Throwable> getUnreadCount(Context context, String scene);

    Result2<MsgMarkedAllReadVO, Result2.ErrorInfo> markAllRead(Context context);
}
