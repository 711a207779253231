/*
 * Binds a BalanceCardHolder's card into the row view that createView inflated. It shows the floor
 * title, the balance or a "--" placeholder, and the floor's first content as an action whose click
 * dispatchClick hands to the page under "action_immediately_recharge".
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.model.HCBalanceCardModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

/**
 * Balance card floor of the mine page: the floor title, the available balance (shown only to a
 * logged-in user whose balance has loaded) and the floor's first entry (recharge) as its action.
 */
public class BalanceCardComponent extends BaseRecyclerItem {
    @Override
    public String getViewType() {
        return BalanceCardComponent.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.view_balance_card_layout, parent, false);
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        // Any other model, or a holder without a card, leaves the view as it was.
        if (!(model instanceof BalanceCardHolder) || ((BalanceCardHolder) model).getBalanceCard() == null) {
            return;
        }
        HCBalanceCardModel card = ((BalanceCardHolder) model).getBalanceCard();
        HCFloorModel floor = card.getFloorModel();
        ((TextView) view.findViewById(R.id.tv_mine_balance_title)).setText(floor == null ? "" : floor.getTitle());
        // A logged-out user with balance "12.00" sees "--", as does a logged-in user whose balance
        // is still empty.
        String balance = card.getBalanceNumber();
        ((TextView) view.findViewById(R.id.tv_mine_balance_number)).setText(
            card.isLogin() && !StringUtils.isEmpty(balance) ? balance : "--");
        TextView action = view.findViewById(R.id.tv_mine_balance_action);
        List<HCContentModel> contents = floor == null ? null : floor.getContentList();
        // With no floor or no contents the action is hidden and no click is bound.
        if (contents == null || contents.isEmpty()) {
            action.setVisibility(View.GONE);
            return;
        }
        // Set visible again because an earlier bind of the same view may have hidden it.
        action.setVisibility(View.VISIBLE);
        action.setText(contents.get(0).getTitle());
        dispatchClick(action, "action_immediately_recharge", contents.get(0));
    }
}
