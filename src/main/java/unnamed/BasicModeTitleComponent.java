/*
 * Recycler-list item that inflates the basic-mode tip view and wires its two buttons. createView
 * must run before bindItem, because bindItem reads the binding that createView stores. The open
 * button asks ModeSwitcher for normal mode. The close button hides the basic view in user data and
 * then broadcasts a change_app_mode update.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.databinding.ViewBasicTipBinding;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

public class BasicModeTitleComponent extends BaseRecyclerItem {

    public ViewBasicTipBinding binding;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated with attachToParent false, so the recycler attaches the root itself; the
        // binding is kept for bindItem.
        binding = ViewBasicTipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void bindView(View rootView) {
        // Only logs; all click wiring happens in bindItem.
        HCLog.i("BasicModeTitleComponent", "onViewCreated");
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter itemAdapter, ComponentModel model, int position) {
        // setOnClickListener replaces any earlier listener, so a recycled view rebound here keeps
        // one handler per button.
        binding.tvOpen.setOnClickListener(new DebouncedClickListener2(){
            @Override
            public void onNoDoubleClick(View v) {
                ModeSwitcher.switchMode("normal");
            }
        });

        binding.llClose.setOnClickListener(new DebouncedClickListener2(){
            @Override
            public void onNoDoubleClick(View v) {
                HCLog.i("BasicModeTitleComponent", "close");
                // The flag is written before the dispatch, so any listener that runs synchronously
                // already sees false.
                UserDataCenter.getInstance().setHomeBasicViewVisible(false);
                ListenerRegistry2.getInstance().dispatchUpdate("change_app_mode", "");
            }
        });

    }

    @Override
    public String getViewType() {
        return "BasicModeTitleComponent";
    }
}
