/*
 * Recycler item for a network-error message. Each bind reports an exposure and attaches a click
 * listener to the message row; a click reports the click and opens network settings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;
import com.ralrerel.hcwidget.R;

public class NetworkMessageViewHolder extends BaseRecyclerItem {
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.view_network_message, parent, false);
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void bindItem(HCRXRecyclerAdapter hcrxRecyclerAdapter, ComponentModel model, int position) {
        // Runs on every bind, so each bind reports an exposure again and replaces the row's click
        // listener.
        NetworkErrorHelper.getInstance().reportErrorExpose();
        ((LinearLayout) this.view.findViewById(R.id.ll_net_work)).setOnClickListener(new NetworkClickListener());
    }

    /**
     * Extends the debounced base listener, so the click logic lives only in onNoDoubleClick.
     */
    public static class NetworkClickListener extends DebouncedClickListener2 {

        public NetworkClickListener() {
        }

        @Override
        public void onNoDoubleClick(View view) {
            NetworkErrorHelper.getInstance().reportErrorClick("示例平台");
            NetworkErrorHelper.getInstance().openNetworkSettings();

        }
    }

    @Override
    public String getViewType() {
        // The class's simple name, "NetworkMessageViewHolder", is used as the view type key.
        return NetworkMessageViewHolder.class.getSimpleName();
    }
}
