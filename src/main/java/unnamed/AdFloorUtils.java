package unnamed;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the advert floor of the home booth with the adverts fetched for it.
 */
public class AdFloorUtils {
    /**
     * The floor's contents become the adverts, in their order: each one's title, sub title,
     * images and target application.
     */
    public static void updateFloorAds(HCFloorModel floor, List<HCIntelligentAdDO> ads) {
        List<HCContentModel> contents = new ArrayList<>();
        for (HCIntelligentAdDO ad : ads) {
            HCContentModel content = new HCContentModel();
            content.setTitle(ad.getTitle());
            content.setSubTitle(ad.getSubTitle());
            content.setIconUrl(ad.getIconUrl());
            content.setBackgroundUrl(ad.getBackgroundUrl());
            content.setApplicationInfo(ad.getApplicationInfo());
            contents.add(content);
        }
        floor.setContentList(contents);
    }
}
