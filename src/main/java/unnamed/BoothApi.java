package unnamed;

import android.content.Context;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;
import com.ralrerel.hcstudy.domain.model.entity.HCBlogDataDO;

import java.util.List;

/**
 * 展台数据api接口
 */
public interface BoothApi {
    /**
     * 获取智能化广告列表<br>
     *
     * @return 智能化广告列表
     */
    Result2<List<HCIntelligentAdDO>, Result2.ErrorInfo> getIntelligentAds(Context theContext);

    /**
     * 获取博客数据<br>
     *
     * @return 博客列表
     */
    Result2<HCBlogDataDO, Result2.ErrorInfo> getBlogData(
            Context theContext, String theSearchWord, int theCurrentPage, int theAdIntervalCount);

    /**
     * 获取boothModel数据<br>
     *
     * @return booth数据
     */
    Result2<HCBoothModel, Result2.ErrorInfo> getBoothModel(
            Context theContext, String theBootId, String theLanguage);
}
