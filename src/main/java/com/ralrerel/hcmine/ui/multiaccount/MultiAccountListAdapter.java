/*
 * Shows saved accounts in a RecyclerView, with one swipeable row for each: avatar, names, a
 * selection tick or a spinning loading icon, and a delete button. The constructor and
 * refreshAccounts store the list and call buildNameLists, which precomputes display and domain
 * name lists indexed like the accounts. onBindViewHolder reads those lists by position. Row and
 * delete taps go to two listeners set from outside, each given the adapter position and the row's
 * swipe layout. The activity supplies the inflater, the resources and the screen width.
 */
package com.ralrerel.hcmine.ui.multiaccount;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmiddleware.data.datamodel.HCImagePathInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.next.presentation.multiaccount.view.custom.SwipeMenuLayout;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.DensityUtils;
import unnamed.MaskUtils;
import unnamed.StringUtils;

/**
 * desc: multi account list adapter
 *
 */
public class MultiAccountListAdapter extends RecyclerView.Adapter<MultiAccountListAdapter.AccountViewHolder> {

    public List<HCMoreAccountModel> accountList;
    public final Activity activity;
    /**
     * These lists are aligned by index with accountList after buildNameLists. They are left
     * unchanged when the list is null or empty, so they may still hold names from an earlier list.
     */
    public List<String> displayNames;
    public List<String> domainNames;
    public ItemActionListener itemClickListener;
    public ItemActionListener deleteClickListener;

    /**
     * constructor method
     * @param accountList account list
     * @param activity activity
     */
    public MultiAccountListAdapter(List<HCMoreAccountModel> accountList, Activity activity) {
        this.accountList = accountList;
        // buildNameLists reads only accountList, so it can run before activity is assigned.
        buildNameLists(true);
        this.activity = activity;
    }

    /**
     * Builds raw and masked user names and raw and masked domain names in one pass. With masking,
     * each masked list is merged with its raw counterpart through MaskUtils.mergeMaskedStrings.
     * Without masking, the raw lists are used directly.
     */
    public final void buildNameLists(boolean isNeedMask) {
        if (accountList == null || accountList.isEmpty()) {
            return;
        }
        List<String> userNames = new ArrayList<>();
        List<String> iamNames = new ArrayList<>();
        List<String> maskUserNames = new ArrayList<>();
        List<String> maskIamNames = new ArrayList<>();
        for (int index = 0; index < accountList.size(); index++) {
            HCMoreAccountModel curAccount = accountList.get(index);
            String curUserName = curAccount.getUserName();
            String curIamName = curAccount.getDomenName();
            userNames.add(curUserName);
            maskUserNames.add(MaskUtils.maskString(curUserName));
            iamNames.add(curIamName);
            maskIamNames.add(MaskUtils.maskString(curIamName));
        }
        if (isNeedMask) {
            displayNames = MaskUtils.mergeMaskedStrings(maskUserNames, userNames);
            domainNames = MaskUtils.mergeMaskedStrings(maskIamNames, iamNames);
        } else {
            displayNames = userNames;
            domainNames = iamNames;
        }
    }

    @NonNull
    @Override
    public MultiAccountListAdapter.AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_more_account_info, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder viewHolder, int position) {
        // The row's account comes from accountList directly, while its names come from the
        // precomputed lists, so the two must stay aligned by position.
        HCMoreAccountModel accountModel = accountList.get(position);
        // imagePathInfo avatar
        HCImagePathInfo imagePathInfo = accountModel.getHcImagePathInfo();
        // Loads the avatar from the path chosen by pickImagePath, passing the default avatar
        // drawable and the hc_color_c12 colour to the loader.
        ImageLoaderUtil.loadWithTransform(viewHolder.avatarView, pickImagePath(imagePathInfo),
            R.drawable.svg_multi_item_avatar, 0.0f, activity.getResources().getColor(
                R.color.hc_color_c12));

        // While loading, the tick is hidden, the spinner is shown and swiping is disabled, so the
        // delete menu cannot be opened on that row.
        if (accountModel.isLoading()) {
            viewHolder.selectImage.setVisibility(View.GONE);
            viewHolder.loadingImage.setVisibility(View.VISIBLE);
            startLoadingAnimation(viewHolder.loadingImage);
            viewHolder.swipeLayout.setSwipeEnable(false);
        } else {
            // Rows are recycled, so the animation must be cleared here or a spinner from an
            // earlier binding would keep running. A checked row cannot be swiped, so the checked
            // account never shows delete.
            viewHolder.loadingImage.clearAnimation();
            viewHolder.loadingImage.setVisibility(View.GONE);
            viewHolder.selectImage.setVisibility(accountModel.isChecked() ? View.VISIBLE : View.GONE);
            viewHolder.swipeLayout.setSwipeEnable(!accountModel.isChecked());
        }
        int userTypeCode =  accountModel.getUserType();
        // Falls back to "" when a list is null or too short. For example, position 3 needs a size
        // of at least 4. This can happen after buildNameLists returned early.
        String curUserName = displayNames != null && displayNames.size() >= position + 1 ? displayNames.get(position) : "";
        String curIam = domainNames != null && domainNames.size() >= position + 1 ? domainNames.get(position) : "";
        // IAM logins show the domain name and user name in the IAM layout with its mark. Every
        // other login type shows only the user name.
        if (HCLoginTypeEnum.IAM_LOGIN.getCode() == userTypeCode) {
            viewHolder.accountUserName.setVisibility(View.GONE);
            viewHolder.iamAccountLayout.setVisibility(View.VISIBLE);
            viewHolder.iamAccountName.setText(curIam);
            viewHolder.iamUserName.setText(curUserName);
            viewHolder.iamMarkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.accountUserName.setVisibility(View.VISIBLE);
            viewHolder.iamAccountLayout.setVisibility(View.GONE);
            viewHolder.accountUserName.setText(curUserName);
            viewHolder.iamMarkView.setVisibility(View.GONE);
        }
        // Sets the delete button to a fifth of the screen width on each bind. For example, a 1080
        // px screen gives 216 px, and integer division drops any remainder.
        ViewGroup.LayoutParams layoutParams = viewHolder.deleteView.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(activity) / 5;
        viewHolder.deleteView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return accountList == null ? 0 : accountList.size();
    }

    /**
     * start loading animation
     * @param loadingImage loading image
     */
    public final void startLoadingAnimation(ImageView loadingImage) {
        // Spins the image one full turn per second about its centre, at constant speed. A repeat
        // count of 1000 gives 1001 turns, about 1001 seconds. setAnimation attaches the animation
        // rather than starting it at once, as startAnimation would.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(1000);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingImage.setAnimation(rotateAnimation);
    }

    /**
     * The click handlers call these with the outer adapter on each tap, so a listener set after
     * the row was created is still used.
     */
    public static ItemActionListener getOnItemClickListener(MultiAccountListAdapter self) {
        return self.itemClickListener;
    }

    public static ItemActionListener getOnDeleteClickListener(MultiAccountListAdapter self) {
        return self.deleteClickListener;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView avatarView;
        public ImageView selectImage;
        public ImageView loadingImage;
        public LinearLayout iamAccountLayout;
        public TextView iamAccountName;
        public TextView iamUserName;
        public TextView accountUserName;
        public TextView iamMarkView;
        public TextView deleteView;
        public SwipeMenuLayout swipeLayout;

        /**
         * constructor method
         * @param itemView item view
         */
        public AccountViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_account_image);
            selectImage = itemView.findViewById(R.id.iv_account_select_image);
            iamAccountLayout = itemView.findViewById(R.id.ll_iam_account);
            iamAccountName = itemView.findViewById(R.id.tv_iam_account_name);
            iamUserName = itemView.findViewById(R.id.tv_iam_user_name);
            accountUserName = itemView.findViewById(R.id.tv_account_user_name);
            loadingImage = itemView.findViewById(R.id.iv_account_loading_image);
            iamMarkView = itemView.findViewById(R.id.tv_iam_mark);
            deleteView = itemView.findViewById(R.id.tv_delete);
            swipeLayout = itemView.findViewById(R.id.sml_item);
            View detectBgView = itemView.findViewById(R.id.view_detect_bg);

            // The position is read at click time, so it stays correct after items move. Unlike
            // delete, this handler passes the position on even when it is
            // RecyclerView.NO_POSITION.
            itemView.findViewById(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemClickListener(MultiAccountListAdapter.this) != null) {
                        MultiAccountListAdapter.getOnItemClickListener(MultiAccountListAdapter.this)
                            .onAction(getAdapterPosition(), swipeLayout);
                    }
                }
            });
            itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on a row whose adapter position is unknown, such as one being
                    // removed.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (getOnDeleteClickListener(MultiAccountListAdapter.this) != null) {
                        MultiAccountListAdapter.getOnDeleteClickListener(MultiAccountListAdapter.this)
                            .onAction(getAdapterPosition(), swipeLayout);
                    }
                }
            });
            // Shows the background only while the row is scrolled away from rest, that is, when
            // scrollX is not zero. The other scroll values are ignored.
            swipeLayout.setOnScrollChangeListener(
                (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> setDetectBgVisibility(detectBgView, scrollView,
                    scrollX, scrollY, oldScrollX, oldScrollY));
        }

        public void setDetectBgVisibility(View detectBgView, View v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
            detectBgView.setVisibility(scrollX == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * refresh account data list
     * @param accountList account list
     * @param isNeedMask need mask;
     */
    public void refreshAccounts(List<HCMoreAccountModel> accountList, boolean isNeedMask) {
        // Builds the names before notifyDataSetChanged, so rebinding reads names for the new list.
        // A null or empty list keeps the old names, but getItemCount then shows no rows for a null
        // list.
        this.accountList = accountList;
        buildNameLists(isNeedMask);
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(ItemActionListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setOnItemClickListener(ItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position and that row's swipe layout, so a handler can act on the row's
     * swipe menu.
     */
    public interface ItemActionListener {
        /**
         * action
         * @param position 位置
         * @param menuLayout 侧滑
         */
        void onAction(int position, SwipeMenuLayout menuLayout);
    }

    /**
     * Prefers big, then middle, then small, skipping values that StringUtils.isEmpty rejects. Null
     * info, or all three empty, gives "". For example, an empty big and a middle of "m.png"
     * returns "m.png".
     */
    public static String pickImagePath(HCImagePathInfo info) {
        if (info == null) {
            return "";
        }
        if (!StringUtils.isEmpty(info.getBig())) {
            return info.getBig();
        }
        if (!StringUtils.isEmpty(info.getMiddle())) {
            return info.getMiddle();
        }
        if (!StringUtils.isEmpty(info.getSmall())) {
            return info.getSmall();
        }
        return "";
    }
}
