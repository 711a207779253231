/*
 * Bottom popup menu with two horizontal rows of items, share and smart program, plus a cancel
 * label, inflated from one layout. The constructor runs initViews, which finds the views, fills
 * each row from MenuDialogConfig and installs the click handlers. showAtBottomWithDim places the
 * popup at the bottom and can dim the activity by setting its window alpha to 0.5. The overridden
 * dismiss puts the alpha back to 1.0 on every close path that goes through it. Item clicks pass
 * the position to the matching PositionClickListener and then close the popup.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.menu.widget.HCMenuAdapter;

public class DownMenuPopupWindow extends PopupWindow {
    public final Activity activity;
    public final MenuDialogConfig menuData;
    /**
     * Must be set with setShareListener before a share item can be tapped, because
     * onShareItemClick calls it without a null check. The same holds for smartProgramListener.
     */
    public PositionClickListener shareListener;
    public PositionClickListener smartProgramListener;
    public RecyclerView shareMenuView;
    public RecyclerView smartProgramMenuView;

    /**
     * Hidden whenever either row has no items, so the divider only shows when both rows are
     * filled.
     */
    public View dividerView;

    public DownMenuPopupWindow(Activity activity, MenuDialogConfig menuData) {
        this.activity = activity;
        this.menuData = menuData;
        initViews();
    }

    private void onShareItemClick(int index) {
        shareListener.clickPosition(index);
        dismiss();
    }

    private void onSmartProgramItemClick(int index) {
        smartProgramListener.clickPosition(index);
        dismiss();
    }

    /**
     * The isShowing guard stops a click that arrives after closing from dismissing, and resetting
     * the alpha, a second time.
     */
    private void onContentClick(View view) {
        if (!isShowing()) {
            return;
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (!isShowing()) {
            return;
        }
        dismiss();
    }


    @Override
    public void dismiss() {
        // The alpha is reset before the window closes, so the activity is not left dimmed.
        setWindowAlpha(1.0F);
        super.dismiss();
    }

    public final void initShareMenu() {
        // A null config or an empty share list hides this row and the divider, while the smart
        // program row is left as initialised.
        if (menuData == null || SafeListUtils.isEmpty(menuData.getShareMenus())) {
            dividerView.setVisibility(View.GONE);
            shareMenuView.setVisibility(View.GONE);
            return;
        }
        HCMenuAdapter adapter = new HCMenuAdapter(menuData.getShareMenus(), false);
        adapter.setOnItemClickListener(this::onShareItemClick);
        shareMenuView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        shareMenuView.setAdapter(adapter);
    }

    public final void initSmartProgramMenu() {
        if (menuData == null || SafeListUtils.isEmpty(menuData.getSmartProgramMenus())) {
            dividerView.setVisibility(View.GONE);
            smartProgramMenuView.setVisibility(View.GONE);
            return;
        }
        HCMenuAdapter adapter = new HCMenuAdapter(menuData.getSmartProgramMenus(), false);
        adapter.setOnItemClickListener(this::onSmartProgramItemClick);
        smartProgramMenuView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        smartProgramMenuView.setAdapter(adapter);
    }

    public final void initViews() {
        // The popup takes the full screen width and is only as tall as its inflated content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // size comes from setWidth and setHeight above.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_menu_down, null);
        dividerView = rootView.findViewById(R.id.view_divider);
        shareMenuView = rootView.findViewById(R.id.rcv_share_menu);
        smartProgramMenuView = rootView.findViewById(R.id.rcv_smart_program_menu);
        TextView cancelView = rootView.findViewById(R.id.tv_cancel);
        cancelView.setTypeface(FontsUtil.getTypeface(activity));

        // Both init methods touch dividerView and the row views, so they must run after the
        // findViewById calls above.
        initSmartProgramMenu();
        initShareMenu();

        setContentView(rootView);
        setAnimationStyle(R.style.popupwindow_anim_style);
        // Outside-touchable together with focusable lets a tap outside the popup close it.
        setOutsideTouchable(true);
        setFocusable(true);

        rootView.setOnClickListener(this::onContentClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }


    public final boolean isActivityAlive(Activity activity) {
        // An activity counts as alive only when it is non-null, not finishing and not destroyed.
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of the popup. FLAG_DIM_BEHIND is
        // added on every call, including the reset to 1.0.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setShareListener(PositionClickListener listener) {
        shareListener = listener;
    }

    public void setSmartProgramListener(PositionClickListener listener) {
        smartProgramListener = listener;
    }

    public void showAtBottom(View view) {
        // Always dims, since it passes true.
        showAtBottomWithDim(view, true);
    }

    public void showAtBottomWithDim(View anchorView, boolean needDim) {
        // Returns without showing when the activity is null, finishing or destroyed, and in that
        // case no dimming is applied.
        if (!isActivityAlive(activity)) {
            return;
        }

        // Bottom gravity with offsets 0, 0 places the popup flush with the bottom edge of the
        // window that holds anchorView.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        if (needDim) {
            setWindowAlpha(0.5F);
        }
    }

}
