package unnamed;

import android.content.Context;

import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;

import java.util.Map;

/**
 * 联想词项监听
 */
public interface HCSearchRelatedListener {
    /**
     * 关联词上报，isfirst
     *
     * @param relatedDO 关联
     */
    void onRelatedShow(HCSearchRelatedDO relatedDO, Map<String,String>extendsMap);

    /**
     * 关联词点击上报
     *
     * @param relatedDO 关联
     */
    void onRelatedClick(HCSearchRelatedDO relatedDO, Map<String,String>extendsMap);

    /**
     * 关联词操作
     *
     * @param context 上下文
     * @param content 词条内容
     * @param listener 刷新监听
     */
    void onRelatedAction(Context context, String content, SearchRelatedListener listener);
}
