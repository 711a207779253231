package unnamed;

import com.lormenia.portalapp.nps.model.ResultNpsItem;

/**
 * NPS结果回调
 */
public interface NpsResultCallback {
    /**
     * nps返回结果
     *
     * @param errorCode  错误码
     * @param resultItem nps结果
     */
    void onResult(Integer errorCode, ResultNpsItem resultItem);
}
