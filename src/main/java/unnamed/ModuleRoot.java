/*
 * Shows a floor as a title row only. createView inflates the title layout and keeps its binding.
 * bindItem runs the base binding first, then hands the model and the title root to bindFloorCard
 * with no extra content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.LayoutFloorTitleBinding;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * A floor shown by its title alone: title, sub title and, when the floor opens something, the
 * "more" arrow.
 */
public class ModuleRoot extends FloorCardHolder {
    /**
     * Set in createView and read by bindItem, so createView must have run before any bind or this
     * is null.
     */
    public LayoutFloorTitleBinding binding;

    @Override
    public String getViewType() {
        return ModuleRoot.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        binding = LayoutFloorTitleBinding.bind(inflater.inflate(R.layout.layout_floor_title, parent, false));
        return binding.getRoot();
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        super.bindItem(adapter, model, position);
        bindFloorCard(model, binding.getRoot(), null);
    }
}
