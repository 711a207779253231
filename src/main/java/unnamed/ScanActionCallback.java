package unnamed;

import com.ralrerel.hcqrcode.domain.model.entity.HCScanActionDO;

/**
 * 扫码操作回调
 *
 */
public interface ScanActionCallback {
    /**
     * 扫码结果回调
     *
     * @param mappScanAction 扫码操作类型
     * @param result 扫码结果
     */
    void onScanAction(HCScanActionDO mappScanAction, String result);

    /**
     * 扫码结果回调
     *
     * @param result 扫码结果
     * @param tag 扫码tag
     * @param mappScanAction 扫码操作类型
     */
    void onScanResult(String result, String tag, String mappScanAction);
}
