/*
 * Shows a dropdown list of time ranges under an anchor view and reports the chosen index.
 * showTimeRangePopup builds the list view, wraps it in a popup held in a static field and shows
 * it. A selection calls the listener with the item's index and then dismisses and clears that
 * popup. The static field tracks only the most recently shown popup.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.DialogTimeRangeSelectBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.TimeRangeDO;
import com.ralrerel.hcmine.next.presentation.about.view.uiadapter.TimeRangeSelectAdapter;

import java.util.List;

public class TimeRangeSelectPopup {
    public static volatile PopupWindow popupWindow;

    public static boolean isPopupShowing() {
        // Also checks isShowing, because a popup closed by an outside tap is dismissed by
        // PopupWindow itself and stays referenced here.
        return popupWindow != null && popupWindow.isShowing();
    }

    public static void dismissPopup() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
        // Clearing the reference after dismissing makes a repeated call a no-op.
        popupWindow = null;
    }

    public static View createTimeRangeView(Context context, List<TimeRangeDO> timeRangeDOs, IntCallback itemSelectListener) {
        final DialogTimeRangeSelectBinding binding = DialogTimeRangeSelectBinding
                .inflate(LayoutInflater.from(context));
        binding.rvTimeRange.setLayoutManager(new LinearLayoutManager(context));
        final HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.mine_floor_userinfo_line)
                .marginResId(R.dimen.common_H16, R.dimen.common_H16)
                .colorResId(R.color.ti_mobile_color_bg_control_disabled)
                .build();
        binding.rvTimeRange.addItemDecoration(divider);
        final TimeRangeSelectAdapter adapter = new TimeRangeSelectAdapter();
        adapter.setTimeRanges(timeRangeDOs);
        // The adapter's index is forwarded unchanged, so it is a position in timeRangeDOs.
        adapter.setOnItemSelectListener(selectIndex -> notifyItemSelected(itemSelectListener, selectIndex));
        binding.rvTimeRange.setAdapter(adapter);
        return binding.getRoot();
    }

    public static void notifyItemSelected(IntCallback itemSelectListener, int selectIndex) {
        // Without a listener, the selection is only logged and the popup stays open.
        if (itemSelectListener == null) {
            HCLog.e("TimeRangeSelectDialog", "itemSelectListener is null");
            return;
        }
        itemSelectListener.accept(selectIndex);
        dismissPopup();
    }

    public static void showTimeRangePopup(Context context, View anchorView, final List<TimeRangeDO> timeRanges, IntCallback itemSelectListener, PopupWindow.OnDismissListener dismissListener) {
        View contentView = createTimeRangeView(context, timeRanges, itemSelectListener);
        int popupWidth = DensityUtils.dpToPx(context, 164);
        // Width is fixed at 164 dp and height wraps the list. The final true makes the popup
        // focusable, so an outside tap or Back closes it, and either one invokes dismissListener.
        TimeRangeSelectPopup.popupWindow = new PopupWindow(contentView, popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(dismissListener);
        // Appears below the anchor, aligned with its left edge and 8 dp lower.
        popupWindow.showAsDropDown(anchorView, 0, DensityUtils.dpToPx(context, 8));
    }

}
