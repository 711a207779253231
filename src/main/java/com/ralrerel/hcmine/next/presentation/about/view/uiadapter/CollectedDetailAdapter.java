/*
 * Lists collected-data detail cards, each showing a title, purpose, scene, an optional collected
 * state and an information line. Tapping the title row flips the detail section open or closed
 * based only on its current visibility. Tapping the information line, when the item has an action
 * page, goes to handleClick. There, https values open the galaxy page with the URL, known keywords
 * open named pages through HCApplicationCenter and Router or the system app settings, and
 * "BasicInfo" goes through openUserInfo, which first requires login. All rows use one layout and
 * one holder type.
 */
package com.ralrerel.hcmine.next.presentation.about.view.uiadapter;

import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemColloectedDetailBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.ItemCollectedDetailDO;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCAccountUserInfoActivityHwid;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.DebouncedClickListener2;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * 收集详情列表的适配器
 *
 */
public class CollectedDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; setItems swaps it and refreshes every row.
     */
    public List<ItemCollectedDetailDO> items;

    public void setItems(List<ItemCollectedDetailDO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position with no item leaves the holder showing whatever it bound before.
        ItemCollectedDetailDO itemData = SafeListUtils.getItemAt(items, position);
        if (itemData == null) {
            HCLog.i("CollectedDetailAdapter", "onBindViewHolder itemData is null");
            return;
        }
        if (!(holder instanceof CollectedDetailViewHolder)) {
            HCLog.i("CollectedDetailAdapter", "onBindViewHolder not baseHolder");
            return;
        }
        CollectedDetailViewHolder baseHolder = (CollectedDetailViewHolder) holder;
        baseHolder.bind(itemData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType is not overridden, so every viewType gets this same layout.
        ItemColloectedDetailBinding binding = ItemColloectedDetailBinding.inflate(inflater,
            parent, false);
        return new CollectedDetailViewHolder(binding);
    }

    /**
     * 自定义ViewHolder
     *
     */
    public static class CollectedDetailViewHolder extends RecyclerView.ViewHolder {
        public ItemColloectedDetailBinding binding;

        public CollectedDetailViewHolder(ItemColloectedDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 绑定数据到视图组件
         *
         * @param itemData 详情数据信息
         */
        public void bind(ItemCollectedDetailDO itemData) {
            binding.tvItemTitle.setText(itemData.getTitle());
            binding.tvPurposeContent.setText(itemData.getPurpose());
            binding.tvSceneContent.setText(itemData.getScene());

            // An empty state hides llCollected and also clears its text, so recycled cards do not
            // show stale values.
            boolean showCollectedState = !StringUtils.isEmpty(itemData.getCollectedSate());
            binding.tvCollectedContent.setText(showCollectedState ? itemData.getCollectedSate() : "");
            binding.llCollected.setVisibility(showCollectedState ? View.VISIBLE : View.GONE);

            // Captured by the click listener below. The information text is colored bar_chart_due
            // when an action page exists and gray otherwise, showing whether tapping does
            // anything.
            boolean showActionPage = !StringUtils.isEmpty(itemData.getActionPage());
            binding.tvInformationContent.setTextColor(ContextCompat.getColor(itemView.getContext(),
                showActionPage ? R.color.bar_chart_due : R.color.mine_personal_info_text_gray));
            binding.tvInformationContent.setText(itemData.getInformation());

            // 最上方的收集详情
            binding.rlTitle.setOnClickListener(v -> {
                onToggleClick(v);
            });
            // 最底层的信息
            binding.llInformation.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Uses the flag captured at bind time, so a card without an action page only
                    // logs on tap.
                    if (!showActionPage) {
                        HCLog.d("CollectedDetailAdapter", "information can not click");
                        return;
                    }
                    handleClick(itemData.getActionPage());
                }
            });
        }

        private void onToggleClick(View view) {
            toggleExpanded();
        }

        /**
         * If the user is not logged in, it opens the login page tagged with sourceTrack aboutUs
         * and returns, sending no stat event. Otherwise it records the account_BasicInfo click and
         * then starts the user info activity.
         */
        public final void openUserInfo() {
            if (!UserDataCenter.getInstance().isLoggedIn()) {
                // 去往登录界面
                HashMap<String, String> map = new HashMap<>();
                map.put("sourceTrack", "aboutUs");
                String pageValue = HCApplicationCenter.getInstance().openPage("login", map);
                Router.getInstance().openUrl(pageValue);
                return;
            }
            StatInfo statInfo = new StatInfo();
            statInfo.setPosition("");
            statInfo.setCategory("account_BasicInfo");
            statInfo.setAction("click");
            statInfo.setLabel("");
            statInfo.setValue("");
            UBAStatManager.getInstance().sendEvent(statInfo);

            // 去往个人信息页
            Intent aboutUserIntent = new Intent(itemView.getContext(),
                HCAccountUserInfoActivityHwid.class);
            ActivityUtils2.safeStartActivity(itemView.getContext(), aboutUserIntent);
        }

        /**
         * Routes an action page string. An empty string is ignored, https values are checked
         * first, and then exact keywords are matched.
         */
        public final void handleClick(String actionPage) {
            if (StringUtils.isEmpty(actionPage)) {
                HCLog.i("CollectedDetailAdapter", "handleClick actionPage is empty");
                return;
            }
            // 如果以https开头，出galaxy页面
            if (actionPage.startsWith("https")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("requestUrl", actionPage);
                String pageValue = HCApplicationCenter.getInstance().openPage("galaxy",
                    map);
                Router.getInstance().openUrl(pageValue);
                return;
            }
            // The match is exact and case-sensitive, and unknown values do nothing.
            switch (actionPage) {
                // 跳转个人信息
                case "BasicInfo":
                    openUserInfo();
                    break;
                // 跳转实名认证
                case "Realname":
                    // Same login-source tag as in openUserInfo, passed as a parameter to the
                    // userVerified page.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("sourceTrack", "aboutUs");
                    String pageValue = HCApplicationCenter.getInstance().openPage("userVerified",
                        map);
                    Router.getInstance().openUrl(pageValue);
                    break;
                // 跳入工单
                case "WorkerOrder":
                    // These cases use openPageById with no parameters, unlike the openPage calls
                    // above, which take a map.
                    String ticketPage = HCApplicationCenter.getInstance().openPageById("ticket");
                    Router.getInstance().openUrl(ticketPage);
                    break;
                // 跳入我的订单
                case "MyOrder":
                    String orderPage = HCApplicationCenter.getInstance().openPageById("myOrder");
                    Router.getInstance().openUrl(orderPage);
                    break;
                // 跳入费用账单
                case "Bill":
                    String billPage = HCApplicationCenter.getInstance().openPageById("consumptionbill");
                    Router.getInstance().openUrl(billPage);
                    break;
                // 跳入发票管理页
                case "Invoice":
                    String invoicePage = HCApplicationCenter.getInstance().openPageById("invoice");
                    Router.getInstance().openUrl(invoicePage);
                    break;
                // 跳入安装列表
                case "InstallList":
                    // Opens the system screen for managing installed applications.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                    ActivityUtils2.safeStartActivity(itemView.getContext(), intent);
                    break;
                default:
                    break;
            }
        }

        /**
         * 展开或收起收集详情
         */
        public final void toggleExpanded() {
            boolean isExpanded = binding.llDetail.getVisibility() == View.VISIBLE;
            binding.llDetail.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            binding.bottomDivider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            binding.ivDetail.setImageResource(isExpanded
                ? R.drawable.svg_mine_down_arrow : R.drawable.svg_mine_up_arrow);
        }
    }
}
