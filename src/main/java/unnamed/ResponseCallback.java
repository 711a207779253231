package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback that parses the reply into HCResponseModel with data of type T (taken from the
 * subclass's type argument). Return code "00000000" reaches onSuccess, any other code onFail with
 * the reply body, transport errors onError; onComplete follows each of them.
 *
 * @param <T> type of the reply data
 */
public abstract class ResponseCallback<T> extends AbstractCallbackHandler {
    private static final String TAG = "ResponseCallback";

    private static final String SUCCESS_CODE = "00000000";

    public abstract void onSuccess(HCResponseModel<T> responseModel);

    public abstract void onFail(String returnCode, String returnMsg, String response);

    public abstract void onError(String errorCode, String errorMsg);

    public void onComplete() {
    }

    @Override
    public void successCallback(String res) {
        HCResponseModel<T> responseModel = null;
        try {
            responseModel = new Gson().fromJson(res, getModelType());
        } catch (RuntimeException e) {
            HCLog.e(TAG, "parse response failed");
        }
        if (responseModel == null) {
            onError("", "");
        } else if (SUCCESS_CODE.equals(responseModel.getReturnCode())) {
            responseModel.setHeaderMap(getHeaderMap());
            onSuccess(responseModel);
        } else {
            onFail(responseModel.getReturnCode(), responseModel.getReturnMsg(), res);
        }
        onComplete();
    }

    @Override
    public void failureCallback(String code, String msg, String data) {
        onFail(code, msg, data);
        onComplete();
    }

    @Override
    public void errorCallback(String code, String msg) {
        onError(code, msg);
        onComplete();
    }

    /**
     * HCResponseModel of the type argument given where the subclass extends ResponseCallback; a
     * raw subclass reads data untyped.
     */
    public final Type getModelType() {
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != ResponseCallback.class) {
            clazz = clazz.getSuperclass();
        }
        Type superType = clazz.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type dataType = ((ParameterizedType) superType).getActualTypeArguments()[0];
            return TypeToken.getParameterized(HCResponseModel.class, dataType).getType();
        }
        return HCResponseModel.class;
    }
}
