/*
 * Routes a floor or floor-content item to its target. handle picks the application info by the
 * holder's label, resolves it to a scheme through HCApplicationCenter, and opens that scheme with
 * Router. Floor sources go through prepareFloorAppInfo, which may first tag the info as coming
 * from an ad.
 */
package unnamed;

import com.ralrerel.hchomepage.model.FloorTypeEnum;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

public class FloorRouteHandler implements RouteHandler {

    @Override
    public void handle(ConfigHolder3 holder) {
        // If the label matches neither schema, this stays null and is still passed on to
        // resolveApplicationScheme.
        HCApplicationInfo hcApplicationInfo = null;
        if ("hcFloorRouterSchema".equals(holder.getLabel())) {
            // The cast assumes a holder with this label carries an HCFloorModel as its source.
            hcApplicationInfo = prepareFloorAppInfo((HCFloorModel) holder.getSource());
        } else if ("hcFloorContentRouterSchema".equals(holder.getLabel())) {
            hcApplicationInfo = ((HCContentModel) holder.getSource()).getApplicationInfo();
        }
        String scheme = HCApplicationCenter.getInstance().resolveApplicationScheme(hcApplicationInfo);
        Router.getInstance().openUrl(scheme);
    }

    // Temporary advert floors are tagged so the target can tell the visit came from an ad
    public final HCApplicationInfo prepareFloorAppInfo(HCFloorModel floorModel) {
        if (floorModel == null) {
            return null;
        }
        HCApplicationInfo applicationInfo = floorModel.getApplicationInfo();
        // The tag is added only when the floor is a temporary advert and has application info; a
        // floor with no info is returned as null.
        if (floorModel.getFloorType() == FloorTypeEnum.TEMPADVERT.getValue() && applicationInfo != null) {
            applicationInfo.getParams().put("source_from_hcloud_app", "ad");
        }
        return applicationInfo;
    }
}
