package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.presentation.view.uiadapter.MFAPopWindowListAdapter;

import java.util.List;

/**
 * Popup list of text options shown under the title bar of the anchor's window. Subclasses act on
 * a choice in bind; the base bind closes the popup.
 */
public class BaseViewHolder {
    public final Activity activity;

    public final View anchorView;

    public final PopupWindow.OnDismissListener dismissListener;

    public final MFAPopWindowListAdapter adapter = new MFAPopWindowListAdapter();

    public RecyclerView listView;

    public PopupWindow popupWindow;

    public BaseViewHolder(Activity activity, View anchorView, PopupWindow.OnDismissListener dismissListener) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.dismissListener = dismissListener;
    }

    public void setItems(List<String> items) {
        adapter.setTimeRanges(items);
    }

    public void show() {
        listView = new RecyclerView(activity);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);
        adapter.setOnItemSelectListener(position -> onItemSelect(position));
        popupWindow = new PopupWindow(listView, DensityUtils.dpToPx(activity, 164),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(dismissListener);
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.END, DensityUtils.dpToPx(activity, 16),
                DensityUtils.getStatusBarHeight(activity) + DensityUtils.dpToPx(activity, 48));
    }

    public final void onItemSelect(int position) {
        // NO_POSITION (-1) comes from a row that is already gone.
        if (position < 0) {
            return;
        }
        RecyclerView.ViewHolder row = listView.findViewHolderForAdapterPosition(position);
        bind(new ViewHolder(row == null ? null : row.itemView), position);
    }

    /**
     * Called with the chosen row.
     */
    public void bind(ViewHolder holder, int position) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The chosen row's view.
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Receives the position of a tapped row.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
