/*
 * Each call builds a fresh Result2 and returns it; the callbacks of BoothLogic or
 * RestRequestManager report into it, success through getSuccessCallback and every failure through
 * getErrorCallback as an ErrorInfo of message and code. Ads and the booth go through BoothLogic.
 * The blog page is a REST request whose paging numbers come from the caller's offset and page
 * size, and whose response is mapped to HCBlogDataDO by StudyModelMapper.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;
import com.ralrerel.hcstudy.domain.model.entity.HCBlogDataDO;
import com.ralrerel.hcstudy.domain.model.vo.HCBlogDataVO;
import com.ralrerel.hcstudy.domain.model.vo.converter.StudyModelMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The study tab's server calls: its booth (booth/get), the ads of its ad floor (intelligent-ad/get,
 * scenario "study") and the pages of its blog list (blog/get).
 */
public class BoothApiImpl implements BoothApi {
    private static final String TAG = "STUDY_BoothApiImpl";

    private static final String BLOG_URI = "/v2/rest/cbc/cbcappserver/v1/blog/get";

    @Override
    public Result2<List<HCIntelligentAdDO>, Result2.ErrorInfo> getIntelligentAds(Context theContext) {
        final Result2<List<HCIntelligentAdDO>, Result2.ErrorInfo> result = new Result2<>();
        BoothLogic.getInstance().requestIntelligentAd(theContext, "study", new AdDataCallback() {
            @Override
            public void onSuccess(HCIntelligentAdDataDO data) {
                // Hands on only the ad list from the data, not the wrapper.
                result.getSuccessCallback().onSuccess(data.getContents());
            }

            @Override
            public void onFailed() {
                // No reason is passed by onFailed, so a fixed message and code 90001 are reported.
                result.getErrorCallback().onError(new Result2.ErrorInfo("no ad", "90001"));
            }
        });
        return result;
    }

    @Override
    public Result2<HCBlogDataDO, Result2.ErrorInfo> getBlogData(Context theContext, String theSearchWord,
        int theCurrentPage, int theAdIntervalCount) {
        final Result2<HCBlogDataDO, Result2.ErrorInfo> result = new Result2<>();
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(theContext);
        remoteContext.setService(BLOG_URI);
        // Only the service path identifies the call; the service name is left empty.
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        Map<String, String> params = new HashMap<>();
        // page_no and page_size both come from theAdIntervalCount: offset 20 with 10 per page
        // gives page_no 20 / 10 + 1 = 3, and offset 0 gives page 1; a zero count throws
        // ArithmeticException before any request is made.
        params.put("search_word", theSearchWord);
        // The blog list hands the offset of its page (BlogViewModel.pageToOffset); pages count from 1.
        params.put("page_no", String.valueOf(theCurrentPage / theAdIntervalCount + 1));
        params.put("page_size", String.valueOf(theAdIntervalCount));
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCBlogDataVO>() {
            @Override
            public void onSuccess(HCResponseModel<HCBlogDataVO> response) {
                // A success with no body or no data is still reported as an error, code 90001.
                if (response == null || response.getData() == null) {
                    HCLog.w(TAG, "blog, no data");
                    result.getErrorCallback().onError(new Result2.ErrorInfo("no resp", "90001"));
                    return;
                }
                result.getSuccessCallback().onSuccess(StudyModelMapper.INSTANCE.toDataObject(response.getData()));
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // onFail carries the server's return code and message; onError a transport-level
                // code and message. Both become the same kind of ErrorInfo.
                result.getErrorCallback().onError(new Result2.ErrorInfo(returnMsg, returnCode));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                result.getErrorCallback().onError(new Result2.ErrorInfo(errorMsg, errorCode));
            }
        });
        return result;
    }

    /**
     * The booth from the server, asked with the sign of the booth kept on the device; a failure or
     * an unchanged booth comes back as an error.
     */
    @Override
    public Result2<HCBoothModel, Result2.ErrorInfo> getBoothModel(Context theContext, String theBootId,
        String theLanguage) {
        final Result2<HCBoothModel, Result2.ErrorInfo> result = new Result2<>();
        UserService cache = ServiceLocator4.getService(UserService.class);
        // Without a UserService the sign is empty.
        String sign = cache == null ? "" : cache.getCacheSign();
        BoothLogic.getInstance().requestBooth(theContext, theBootId, sign, new BoothListener() {
            @Override
            public void onStart() {
                // onStart is the listener's signal that no booth result follows; the caller gets
                // it as error 90001.
                result.getErrorCallback().onError(new Result2.ErrorInfo("no booth", "90001"));
            }

            @Override
            public void onResult(HCBoothModel model) {
                // The model is passed as it is, without a null check.
                result.getSuccessCallback().onSuccess(model);
            }
        });
        return result;
    }
}
