package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

/**
 * 内容数据回调接口
 */
public interface ContentCallback {
    /**
     * 返回内容数据的处理
     * @param data 响应数据
     * @param returnCode 返回码
     */
    void accept(HCContentModel data, int returnCode);
}
