/*
 * A popup bubble opens beside a PanguFloatingView and lists up to three chat titles plus a fixed
 * "create chat" entry at the end. The constructor builds the popup once. show() places the bubble
 * to the left of the button, centred on it vertically. updateItems replaces the rows and resizes
 * the height and background to match the row count. An item tap or the close icon first notifies
 * the listener and then dismisses the popup. Any dismissal resets the button to its common image.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.component;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.LayoutFloatingWindowBinding;
import com.ralrerel.hcgalaxy.jsbridge.view.component.bean.ChatItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.FontsUtil;
import unnamed.SafeListUtils;
import unnamed.DimenUtils;

public class PanguFloatingWindow {

    private static final String TAG = "PanguFloatingWindow";

    private final PanguFloatingView relatedFloatingBtn;

    private final Activity activity;

    /**
     * Indexed by row count minus one, so it covers 1 to 4 rows; updateItems never produces more
     * than 4.
     */
    private final int[] bgResourceArr = {
            R.drawable.pangu_pop_window_bg_1,
            R.drawable.pangu_pop_window_bg_2,
            R.drawable.pangu_pop_window_bg_3,
            R.drawable.pangu_pop_window_bg_4
    };

    /**
     * Built once and re-added as the last row on every update, so the create entry always stays at
     * the bottom.
     */
    private final ChatItem createChatItem;

    private PopupWindow floatingWindow;

    private LayoutFloatingWindowBinding binding;

    private FloatingWindowAdapter adapter;

    private OnChatClickListener listener;

    public PanguFloatingWindow(@NonNull Activity activity, @NonNull PanguFloatingView relatedFloatingBtn) {
        this.activity = activity;
        this.relatedFloatingBtn = relatedFloatingBtn;

        createChatItem = new ChatItem(
                R.drawable.pangu_create_new_chat,
                activity.getString(R.string.pangu_pop_window_item_create_chat_title)
        );

        initPopupWindow();
    }

    public interface OnChatClickListener {

        void onChatItemClicked(int position, String title);

        void onCloseClicked();
    }

    private void initPopupWindow() {
        floatingWindow = new PopupWindow();

        binding = LayoutFloatingWindowBinding.inflate(LayoutInflater.from(activity));

        floatingWindow.setContentView(binding.getRoot());
        floatingWindow.setOutsideTouchable(true);
        floatingWindow.setFocusable(true);
        floatingWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        floatingWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable is a transparent background, so only the bubble drawable of the
        // content is visible.
        floatingWindow.setBackgroundDrawable(new ColorDrawable());

        binding.chatTitle.setTypeface(FontsUtil.getTypeface(binding.getRoot().getContext()));

        // Runs for every way the popup closes, including outside touches, so the button never
        // stays colourful after the bubble is gone.
        floatingWindow.setOnDismissListener(() -> relatedFloatingBtn.updateColorfulFlag(false));

        // Until updateItems is called, the only row is the create entry, which gives index 0 for
        // the height and background.
        final List<ChatItem> items = Collections.singletonList(createChatItem);
        adapter = new FloatingWindowAdapter(items, (pos, title) -> {
            if (null != listener) {
                listener.onChatItemClicked(pos, title);
            }

            // The listener runs before the dismissal, so it sees the tap while the popup is still
            // showing.
            dismiss();
        });

        binding.contentList.setAdapter(adapter);
        binding.contentList.setLayoutManager(new LinearLayoutManager(activity));

        updateFloatingWindowHeight(items.size());

        binding.closeIcon.setOnClickListener(view -> {
            if (null != listener) {
                listener.onCloseClicked();
            }

            dismiss();
        });
    }

    /**
     * Callers must pass 1 to 4 rows, because the same index also selects the background.
     */
    private void updateFloatingWindowHeight(int listSize) {
        int index = listSize - 1;
        // The height is 102 dp plus 36 dp for each row after the first; for 4 rows that is 102 +
        // 3*36 = 210 dp, or 420 px at density 2.
        int height = (int) ((102 + (index) * 36) * activity.getResources().getDisplayMetrics().density);

        if (null != floatingWindow) {
            floatingWindow.setHeight(height);
        }

        binding.contentRoot.setBackgroundResource(bgResourceArr[index]);
    }

    public void dismiss() {
        // Only acts while the popup is showing, so calling it again after the popup has closed
        // does nothing.
        if (null != floatingWindow && floatingWindow.isShowing()) {
            floatingWindow.dismiss();
            relatedFloatingBtn.updateColorfulFlag(false);
        }
    }

    public void setOnItemClickListener(OnChatClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Both are set in the constructor, so this check only stops calls made before setup has
        // finished.
        if (null == floatingWindow || null == binding) {
            return;
        }

        final int offsetX;
        final int offsetY;

        final int floatButtonSize = relatedFloatingBtn.getMeasuredHeight();
        final int windowMarginStParams = DimenUtils.getDimenPx(activity, R.dimen.pangu_pop_window_margin_start, 20);
        final int screenWidth = DensityUtils.getScreenWidth(activity);
        final int windowMarginEdParams = DimenUtils.getDimenPx(activity, R.dimen.pangu_pop_window_margin_end, 4);

        // The width is the screen width minus the start margin and the button size, plus the end
        // margin; for example 1080 - 20 - 150 + 4 = 914 px.
        final int windowWith = screenWidth - windowMarginStParams - floatButtonSize + windowMarginEdParams;
        floatingWindow.setWidth(windowWith);

        // 测量气泡窗口的高度
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popWindowHeight = binding.contentRoot.getMeasuredHeight();
        // This is half the height difference between bubble and button; a 300 px bubble and a 100
        // px button give 100, which centres the bubble on the button.
        int locationY = (popWindowHeight - relatedFloatingBtn.getMeasuredHeight()) / 2;
        int buttonHeight = relatedFloatingBtn.getMeasuredHeight() + locationY;

        final int popWindowWidth = windowWith;
        // A negative x offset moves the popup left of the anchor, so its right edge ends the end
        // margin past the button's left edge.
        offsetX = -(popWindowWidth - windowMarginEdParams);

        int[] location = new int[2];
        relatedFloatingBtn.getLocationOnScreen(location);
        int y = location[1];
        // This is the bubble's top relative to the bottom of the status bar; a negative value
        // means the bubble would reach under the status bar.
        int finalY = y - locationY - DensityUtils.getStatusBarHeight(activity);
        if (finalY < 0) {
            // The upward shift is reduced by the overflow. With y 150, locationY 100, status bar
            // 60 and a 100 px button, finalY is -10 and offsetY is 190, so the bubble sits 10 px
            // lower.
            offsetY = buttonHeight + finalY;
        } else {
            offsetY = buttonHeight;
        }

        // A negative y lifts the popup from the anchor's bottom edge by the button height plus
        // locationY, with 5 extra px.
        floatingWindow.showAsDropDown(relatedFloatingBtn, offsetX, -offsetY - 5);
    }

    public void updateItems(List<String> items) {
        // An empty list leaves the current rows and height unchanged.
        if (SafeListUtils.isEmpty(items)) {
            HCLog.i(TAG, "no items, keep");
            return;
        }

        final List<ChatItem> chatItems = new ArrayList<>();
        // At most the first three titles are used; with the create entry this gives at most 4
        // rows, which matches bgResourceArr.
        int loopSize = Math.min(items.size(), 3);
        for (int i = 0; i < loopSize; ++i) {
            final String item = items.get(i);
            final ChatItem chatItem = new ChatItem(R.drawable.pangu_common_chat, item);
            chatItems.add(chatItem);
        }

        chatItems.add(createChatItem);

        adapter.refreshItems(chatItems);
        // The popup is resized after every update, so the height and background always match the
        // new row count.
        updateFloatingWindowHeight(chatItems.size());
    }
}
