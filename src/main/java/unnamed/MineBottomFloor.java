/*
 * Binds the real-name verification row of the mine page. The view type is the class's simple name,
 * and the layout is inflated without being attached to the parent. bindItem fills the row's text
 * from an AuthenticationHolder model. It wires the tap only when that model carries content to
 * open.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralrerel.hcmine.databinding.ViewAuthenticationLayoutBinding;
import com.ralrerel.hcmine.ui.model.HCAuthenticationModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * Real-name verification floor of the mine page: the verification status text; a tap is the
 * "action_authentication" action, which opens the verification app.
 */
public class MineBottomFloor extends BaseRecyclerItem {
    @Override
    public String getViewType() {
        return MineBottomFloor.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return ViewAuthenticationLayoutBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        // A model of another type, or one with no verification data, leaves the row exactly as it
        // was last bound.
        if (!(model instanceof AuthenticationHolder) || ((AuthenticationHolder) model).getAuthentication() == null) {
            return;
        }
        HCAuthenticationModel authentication = ((AuthenticationHolder) model).getAuthentication();
        // Binds to the row's existing view rather than inflating a new one.
        ViewAuthenticationLayoutBinding binding = ViewAuthenticationLayoutBinding.bind(view);
        binding.textviewAuthentication.setText(authentication.getShowText());
        // Without content the row still shows its text, but no click action is wired.
        if (authentication.getHcContentModel() != null) {
            dispatchClick(binding.authenticationLayout, "action_authentication", authentication.getHcContentModel());
        }
    }
}
