/*
 * Turns a network call's outcome into one of three callbacks. A response body is read as text and
 * parsed for returnCode and returnMsg. dispatchResult then sends "00000000" to onSuccess and
 * anything else, including an empty or unparsable body, to onBusinessError along with the raw
 * text. Transport failures go to onRequestError with "-2" for a socket timeout and "-1" otherwise,
 * and canceled calls produce no callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.io.IOException;
import java.net.SocketTimeoutException;

public abstract class BaseWrapperCallback implements NetworkCallback {
    @Override
    public void onResponse(Call call, @NonNull Response response) throws IOException {
        if (call.isCanceled()) { // 当业务层主动取消请求时，响应可能继续返回
            return;
        }

        String returnCode = "";
        String returnMsg = "";
        String result = "";
        ResponseBody body = response.body();
        if (body != null) {
            // The body text is read once here and passed on unchanged as data.
            result = body.string();
        }

        try {
            HCResponseModel responseModel = new Gson().fromJson(result, HCResponseModel.class);
            if (null != responseModel) {
                returnCode = responseModel.getReturnCode();
                returnMsg = responseModel.getReturnMsg();
            }
        } catch (Exception e) {
            // Parse failures are only logged, leaving both codes empty so the result is treated as
            // a business error.
            HCLog.d("BaseWrapperCallback", "onResponse | Gson convert occurs exception!");
        }

        dispatchResult(response, returnCode, returnMsg, result);
    }

    @Override
    public void onFailure(final Call call, @NonNull IOException exc) {
        if (call.isCanceled()) {
            HCLog.i("BaseWrapperCallback", "logic cancel !!!");
            return;
        }

        String returnCode;
        // Transport failures carry no message; the empty string is always passed.
        String returnMsg = "";
        if (exc instanceof SocketTimeoutException) {
            returnCode = "-2";
        } else {
            returnCode = "-1";
        }

        onRequestError(returnCode, returnMsg);
    }

    public abstract void onSuccess(String data);

    public abstract void onBusinessError(String returnCode, String returnMsg, String data);

    public abstract void onRequestError(String returnCode, String returnMsg);

    public void dispatchResult(Response response, String returnCode, String returnMsg, String data) {
        if ("00000000".equals(returnCode)) {
            onSuccess(data);
        } else {
            onBusinessError(returnCode, returnMsg, data);
        }
    }
}
