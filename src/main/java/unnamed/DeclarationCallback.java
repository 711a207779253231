package unnamed;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;

/**
 * 声明数据回调接口
 */
public interface DeclarationCallback {
    /**
     * 该接口用作返回请求所对应的响应处理
     *
     * @param data       响应数据
     * @param returnCode 返回码
     */
    void accept(DeclarationDO data, int returnCode);
}
