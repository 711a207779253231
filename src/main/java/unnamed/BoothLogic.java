/*
 * Fetches booth data and intelligent-ad data from two remote services and passes the results to
 * listener callbacks. requestBooth sends a booth id and sign, then hands the raw success string to
 * parseBoothResponse. That method checks the return code, parses the typed body and maps it
 * through BoothCenterMapper to BoothListener.onResult, while each rejection there calls the
 * listener's onStart. requestIntelligentAd sends the ad type, receives an already typed response,
 * and reports through notifySuccess or notifyFailed. Callers share one lazily created instance and
 * its single Gson parser.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCBoothVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCIntelligentAdDataVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.converter.BoothCenterMapper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BoothLogic {
    /**
     * One parser reused by both parse passes in parseBoothResponse.
     */
    public Gson gson = new Gson();
    public static BoothLogic instance;

    /**
     * Creates the shared instance on first use; synchronized so concurrent first calls build only
     * one. The field is public, so code that assigns it directly skips this path.
     */
    public static synchronized BoothLogic getInstance() {
        if (instance == null) {
            instance = new BoothLogic();
        }

        return instance;
    }

    /**
     * A null callback makes this a silent no-op, so requestIntelligentAd works without a receiver.
     */
    public final void notifyFailed(AdDataCallback callback) {
        if (callback != null) {
            callback.onFailed();
        }
    }

    public final void notifySuccess(AdDataCallback callback, HCIntelligentAdDataDO data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * Posts booth_id and booth_sign through RestRequestManager, with a retry count of 4 set on the
     * context. The listener is used without a null check. A transport failure and each rejection
     * in parseBoothResponse both end in listener.onStart.
     */
    public void requestBooth(Context context, String boothOpera, String boothOperaRangeSign, final BoothListener listener) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/booth/get");
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        hcRemoteContext.setRetryTimes(4);

        RequestParams jsonParams = new RequestParams();
        jsonParams.addStringProperty("booth_id", boothOpera);
        jsonParams.addStringProperty("booth_sign", boothOperaRangeSign);

        hcRemoteContext.setParams(jsonParams);

        RestRequestManager.getInstance().request(hcRemoteContext, new AbstractCallbackHandler() {
            @Override
            public void failureCallback(String errorCode, String returnCode, String message) {
                HCLog.w("HCBoothLogic", "requestHomePageBooth failureCallback");
                listener.onStart();
            }

            @Override
            public void successCallback(String result) {
                HCLog.i("HCBoothLogic", "requestHomePageBooth successCallback");
                parseBoothResponse(result, listener);
            }
        });
    }

    /**
     * Unlike requestBooth, this sends its parameters as a plain map and sets no retry count. The
     * request layer parses the reply into HCResponseModel of HCIntelligentAdDataVO, so no Gson
     * step is needed here.
     */
    public void requestIntelligentAd(Context context, String scenario, final AdDataCallback callback) {
        HCRemoteContext requestContext = new HCRemoteContext();
        requestContext.setContext(context);
        requestContext.setService("/v2/rest/cbc/cbcappserver/v1/intelligent-ad/get");
        requestContext.setServiceName("");
        Map<String, String> params = new HashMap<>();
        params.put("ad_type", scenario);
        requestContext.setParams(params);
        requestContext.setSpecificationInterface(true);

        RestRequestManager.getInstance()
                .request(requestContext, new ResponseCallback<HCIntelligentAdDataVO>() {
                    // Both error paths log only the code and report a bare failure, so the
                    // callback cannot tell them apart.
                    @Override
                    public void onError(String errCode, String errMsg) {
                        HCLog.i("HCBoothLogic", "ad, err code: " + errCode);
                        notifyFailed(callback);
                    }

                    @Override
                    public void onFail(String errCode, String errCodeInt, String errMsg) {
                        HCLog.i("HCBoothLogic", "ad, fail code: " + errCode);
                        notifyFailed(callback);
                    }

                    @Override
                    public void onSuccess(HCResponseModel<HCIntelligentAdDataVO> data) {
                        // A success with no body, or with an empty contents list, still counts as
                        // a failure, so onSuccess is reached only when the reply had at least one
                        // content entry.
                        if (data.getData() == null) {
                            HCLog.i("HCBoothLogic", "ad, no resp data");
                            notifyFailed(callback);
                            return;
                        }

                        HCIntelligentAdDataVO vo = data.getData();
                        if (SafeListUtils.isEmpty(vo.getContents())) {
                            HCLog.i("HCBoothLogic", "ad list is empty");
                            notifyFailed(callback);
                            return;
                        }

                        HCLog.i("HCBoothLogic", "ad success:" + vo.getContents().size());
                        // data.getData() is the same vo checked above; the mapper turns it into
                        // the DO that the callback receives.
                        HCIntelligentAdDataDO resp = BoothCenterMapper.INSTANCE
                                .toIntelligentAdDataDO(data.getData());
                        notifySuccess(callback, resp);
                    }
                });
    }

    /**
     * Each rejection calls onStart and returns, so onResult is called at most once and only after
     * both parses succeed.
     */
    public final void parseBoothResponse(final String result, final BoothListener listener) {
        HCResponseModel<HCBoothVO> appBoothResQModel = null;
        HCLog.d("HCBoothLogic", "requestHomePageBooth successCallback");
        // An empty result never reaches Gson.
        if (StringUtils.isEmpty(result)) {
            listener.onStart();
            return;
        }

        HCResponseModel basicResp = null;
        try {
            // The first pass uses the raw class only to read the envelope's return code. A parse
            // exception is logged and leaves basicResp null, which the next check turns into
            // onStart.
            basicResp = gson.fromJson(result, HCResponseModel.class);
        } catch (Exception e) {
            HCLog.e("HCBoothLogic", "successCallback HCResponseBasicModel fromjson occurs exception!");
        }

        // Only the exact return code compared here goes on; a missing code is null, fails equals
        // and is rejected.
        if (basicResp == null || !"00000000".equals(basicResp.getReturnCode())) {
            listener.onStart();
            return;
        }

        // This second pass keeps the HCBoothVO type argument that the raw class above lacks, so
        // getData() returns an HCBoothVO rather than the generic map Gson builds for an untyped
        // field.
        Type type = new TypeToken<HCResponseModel<HCBoothVO>>() {
        }.getType();
        try {
            appBoothResQModel = gson.fromJson(result, type);
        } catch (Exception e) {
            HCLog.e("HCBoothLogic", "successCallback HCResponseModel fromjson occurs exception!");
        }

        if (appBoothResQModel == null) {
            listener.onStart();
            return;
        }

        // getData() can still be null when the body has no data field; it is passed to the mapper
        // as is.
        listener.onResult(BoothCenterMapper.INSTANCE
                .toBoothModel(appBoothResQModel.getData()));
    }
}
