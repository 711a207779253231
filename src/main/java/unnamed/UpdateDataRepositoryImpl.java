/*
 * Supplies update information in two ways. fetchUpdateData posts device and session details to a
 * remote common service and maps the reply from a view object to a domain object.
 * loadCachedUpdateData converts the copy already held by the console config manager. Both report
 * through the Result2 callbacks. In the remote path, a null context, a JSON error, a null response
 * and a server failure all end in the failure callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;
import com.ralrerel.hcmine.next.domain.model.about.vo.UpdateDataVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.converter.AboutUsModelMapper;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDataRepositoryImpl implements UpdateRepository {
    @Override
    public void fetchUpdateData(Context context, Result2<UpdateDataDO, Result2.ErrorInfo> result) {
        // A null context is reported as a failure with an empty message and code, before any
        // request is built.
        if (context == null) {
            result.failureCallback().onError(new Result2.ErrorInfo("", ""));
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/commonService");
        remoteContext.setBizCode("11008");

        try {
            JSONObject params = new JSONObject();
            params.put("deviceType", "android");
            params.put("currentVerCode", String.valueOf(DeviceUtils.getVersionCode(context)));
            params.put("appImeiNo", HCDeviceUtils.getDeviceId(context));
            // The bundle version falls back to an empty string when none has been stored.
            SharedPreferences preferences = context.getSharedPreferences("huaweicloud", Context.MODE_PRIVATE);
            params.put("currentBundleVersion", preferences.getString("currentBundleVersion", ""));
            params.put("sessionId", UserDataCenter.getInstance().getRecentSessionId());
            params.put("domainId", UserDataCenter.getInstance().getDomainId());
            remoteContext.setParams(params);
            RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<UpdateDataVO>() {
                @Override
                public void onSuccess(HCResponseModel<UpdateDataVO> response) {
                    if (response == null) {
                        result.failureCallback().onError(new Result2.ErrorInfo("", ""));
                        return;
                    }
                    UpdateDataVO updateDataVO = response.getData();
                    UpdateDataDO updateDataDO = AboutUsModelMapper.INSTANCE.convertUpdateDataVO(updateDataVO);
                    result.successCallback().onSuccess(updateDataDO);
                }

                @Override
                public void onFail(String errorCode, String message, String extra) {
                    // ErrorInfo takes the message first and the code second; the extra string is
                    // dropped.
                    result.failureCallback().onError(new Result2.ErrorInfo(message, errorCode));
                }

                @Override
                public void onError(String errorCode, String message) {
                    result.failureCallback().onError(new Result2.ErrorInfo(message, errorCode));
                }
            });
        } catch (JSONException e) {
            result.failureCallback().onError(new Result2.ErrorInfo("", ""));
        }
    }

    @Override
    public void loadCachedUpdateData(Result2<UpdateDataDO, Result2.ErrorInfo> result) {
        HCUpdateData hcUpdateData = ConsoleConfigManager.getInstance().getUpdateData();
        // This path has no failure branch: whatever the manager holds is converted and passed to
        // the success callback.
        UpdateDataDO updateDataDO = AboutUsModelMapper.INSTANCE.convertHCUpdateData(hcUpdateData);
        result.successCallback().onSuccess(updateDataDO);
    }
}
