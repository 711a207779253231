/*
 * A divider row with no data: it makes a plain View, full width and 12 dp high, and leaves binding
 * empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * An empty row of fixed height between floors; it has no data.
 */
public class SpacerItem extends BaseRecyclerItem {
    private static final int HEIGHT_DP = 12;

    @Override
    public String getViewType() {
        // Every spacer reports the same view type, so RecyclerView can reuse one spacer view for
        // another.
        return SpacerItem.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        View space = new View(inflater.getContext());
        // The height in dp is converted to pixels for the screen density of the inflater's
        // context.
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(inflater.getContext(), HEIGHT_DP)));
        return space;
    }

    /**
     * Nothing is bound, since the view shows no content.
     */
    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
    }
}
