/*
 * Full-width popup that shows a RecyclerView of cloud-product tabs under an anchor view. The
 * constructor creates the adapter before setupPopup, which inflates the binding and then wires the
 * list to that adapter. Because of this, setItems, setOnItemClickListener and updateSelection
 * simply forward to the adapter. A tap on the popup's root view, or outside it, closes the popup,
 * and showBelow does nothing once the activity is finishing or destroyed.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter.CloudProductMenuAdapter;
import com.ralrerel.hchomepage.databinding.CloudProductMenuBinding;

import java.util.List;

/**
 * 云产品列表菜单Popup
 */
public class CloudProductMenuPopup extends PopupWindow {

    public final Activity activity;

    public CloudProductMenuBinding binding;

    public CloudProductMenuAdapter adapter;

    public LinearLayoutManager layoutManager;

    /**
     * constructor
     * @param activity Activity
     */
    public CloudProductMenuPopup(Activity activity) {
        this.activity = activity;
        this.adapter = new CloudProductMenuAdapter();
        setupPopup();
    }

    public final void setupPopup() {
        // Inflation must come first, because setupRecyclerView and the root click listener both
        // reach their views through binding.
        binding = CloudProductMenuBinding.inflate(LayoutInflater.from(activity));
        setupRecyclerView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(activity.getColor(R.color.hc_color_c0a1)));
        setContentView(binding.getRoot());
        setAnimationStyle(R.style.cloud_product_menu_anim);
        // Outside touch together with focusability lets a tap outside the window, or the back key,
        // dismiss the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        binding.getRoot().setOnClickListener(this::onOutsideClick);
    }

    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        binding.menuList.setLayoutManager(layoutManager);
        binding.menuList.setAdapter(adapter);
        binding.title.setTypeface(FontUtil.loadMediumTypeface(activity));
    }

    private void onOutsideClick(View v) {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 展示PopUp
     * @param anchor View
     * @param height 高度
     */
    public void showBelow(View anchor, int height) {
        // Showing a popup against the window of a finishing or destroyed activity fails, so the
        // call is dropped instead.
        if (!isActivityAlive(activity)) {
            return;
        }
        setHeight(height);
        showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
    }

    /**
     * 设置选中项并滚动到对应位置
     * @param position 选中项位置
     */
    public void updateSelection(int position) {
        adapter.setSelectedIndex(position);
        scrollToPosition(position);
    }

    public final boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }


    /**
     * 滚动到指定位置
     * @param position 目标位置
     */
    public final void scrollToPosition(int position) {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Both positions are -1 while the list has laid out no rows, so there is nothing to
        // measure against and no scroll happens.
        if (firstVisible < 0 || lastVisible < 0) {
            return;
        }
        // The row offset places the target four rows below the first visible row. For example,
        // position 10 with first visible 2 gives 4 rows down, and position 3 with first visible 2
        // gives -3, a scroll up. Multiplying by the item-height dimension turns rows into pixels.
        int deltaStep = position - 4 - firstVisible;
        int scrollDelta = deltaStep * ResourceSafeUtils.getDimensionPixelSizeSafe(activity,
                R.dimen.cloud_product_menuitem_height, 50);
        binding.menuList.smoothScrollBy(0, scrollDelta);
    }

    /**
     * 更新菜单项数据
     * @param items 菜单数据列表
     */
    public void setItems(List<TabItem> items) {
        adapter.setItems(items);
    }

    /**
     * 设置菜单点击事件
     * @param listener 点击事件监听器
     */
    public void setOnItemClickListener(CloudProductMenuAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
