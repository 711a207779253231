/*
 * Sends the user's chosen interest tags to the remote service "/userInfo/addUserTags" via
 * RestRequestManager. Error, failure and success outcomes are only logged, so the caller gets no
 * result and cannot tell whether the tags were stored.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 兴趣标签逻辑处理类
 *
 */
public final class InterestTagLogic {
    /**
     * 用户打标签核心接口
     *
     * @param params 标签参数
     */
    public static void addUserTags(@NotNull List params) {
        // The context names the service path and carries the tag list unchanged as request
        // parameters.
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setServiceName("/userInfo/addUserTags");
        remoteContext.setParams(params);

        // The callback only writes a debug log for each outcome.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onError(@Nullable String requestUrl, @Nullable String errorMsg) {
                HCLog.d("InterestTagLogic", "onError :" + requestUrl);
            }

            @Override
            public void onFail(@Nullable String returnCode, @Nullable String requestUrl, @Nullable String errorMsg) {
                HCLog.d("InterestTagLogic", "onFail :" + returnCode);
            }

            @Override
            public void onSuccess(@Nullable HCResponseModel response) {
                HCLog.d("InterestTagLogic", "onSuccess");
            }
        });
    }

}
