/*
 * Recycler item that shows a network message row and, when the row is tapped, calls
 * NetworkErrorHelper to open network settings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;
import com.ralrerel.hcwidget.R;

public class NetworkMessageComponent extends BaseRecyclerItem {

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return inflater.inflate(R.layout.view_network_message, viewGroup, false);
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void bindItem(HCRXRecyclerAdapter rxRecyclerAdapter, ComponentModel item, int position) {
        // The exposure report runs on every bind, before the model type is checked, so it also
        // fires for models that are not NetErrorFloorModel.
        NetworkErrorHelper.getInstance().reportErrorExpose();
        if (!(item instanceof NetErrorFloorModel)) {
            return;
        }
        LinearLayout llNetWork = view.findViewById(R.id.ll_net_work);
        // The debounced listener reports the click with a fixed label, then asks
        // NetworkErrorHelper to open network settings.
        llNetWork.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                NetworkErrorHelper.getInstance().reportErrorClick("\u6211\u7684");
                NetworkErrorHelper.getInstance().openNetworkSettings();
            }
        });
    }

    @Override
    public String getViewType() {
        return NetworkMessageComponent.class.getSimpleName();
    }
}
