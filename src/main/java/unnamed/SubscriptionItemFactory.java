/*
 * Flattens subscriptions into a list of ItemGroup entries, two per subscription, in input order.
 * The first is a type-2 group with only the category name; the second is a type-1 group holding
 * the mapper's items for its subcategories.
 */
package unnamed;

import com.ralrerel.hcmessage.domain.model.vo.SubscriptionVO;
import com.ralrerel.hcmessage.domain.model.vo.converter.MsgCenterMapper;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionItemFactory {

    public static List buildItems(MsgCenterMapper mapper, List<SubscriptionVO> subscriptions) {
        List result = new ArrayList();
        for (SubscriptionVO vo : subscriptions) {
            result.add(new ItemGroup(2, vo.getCategoryName(), null));
            List subItems = mapper.toSubscriptionItems(vo.getSubCategories());
            result.add(new ItemGroup(1, vo.getCategoryName(), subItems));
        }
        return result;
    }
}
