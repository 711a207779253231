/*
 * Shows a list of user plates inside a recycler item. bindItem builds a fresh UserPlateAdapter for
 * the model's plate list and sizes the ListView to the full height of all its rows. It forwards
 * each row click as an action that carries the plate and a 1-based position tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.ralrerel.hcmine.databinding.ViewPaddingListLayoutBinding;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.LinkedList;

/**
 * User plate fragment
 *
 */
public class UserPlateFragment extends BaseRecyclerItem {
    private static final String KEY_ACTION_USER_PLATE = "action_userplate";

    public ViewPaddingListLayoutBinding binding;

    public String positionTag = "";

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = ViewPaddingListLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void bindView(View view) {

    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        // Set before the model check, so the tag follows the current position even when nothing is
        // bound; position 0 gives the tag for 1.
        positionTag = NumberUtils.format(position + 1);
        if (!(model instanceof UserPlatePageData)) {
            return;
        }
        final LinkedList plates = ((UserPlatePageData) model).getPlateList();
        if (plates == null) {
            return;
        }

        UserPlateAdapter userPlateAdapter = new UserPlateAdapter(view.getContext());
        binding.listPadding.setAdapter(userPlateAdapter);
        // The plates must be set before measuring, because the height comes from the adapter's
        // rows.
        userPlateAdapter.setPlates(plates);
        measureListViewHeight(binding.listPadding, userPlateAdapter);

        userPlateAdapter.setClickListener((v, position1) -> onUserPlateClicked(plates, v, position1));
    }

    @Override
    public String getViewType() {
        return UserPlateFragment.class.getSimpleName();
    }

    private void onUserPlateClicked(final LinkedList plates, final View view, final int position) {
        // The click position indexes the same list given to the adapter, and its entries are read
        // as HCUserPlateModel.
        HCUserPlateModel plateModel = (HCUserPlateModel) plates.get(position);
        final String target = MineUtils.getCategoryValue(plateModel.getFloorModel());
        dispatchAction(KEY_ACTION_USER_PLATE, plateModel, MineUtils.buildMineEvent(positionTag, target, null));
    }

    public final void measureListViewHeight(ListView listView, UserPlateAdapter userPlateAdapter) {
        if (userPlateAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built and measured with an unspecified size, so it reports its natural
        // height.
        for (int i = 0; i < userPlateAdapter.getCount(); i++) {
            View listItem = userPlateAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // One divider is added between each pair of rows: three rows of 40 with a divider of 2
        // give 120 + 2·2 = 124.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * (userPlateAdapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
    }

}
