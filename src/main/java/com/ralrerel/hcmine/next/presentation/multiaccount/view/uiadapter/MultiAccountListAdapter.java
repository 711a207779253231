/*
 * Binds a list of account records to swipeable RecyclerView rows, each with an avatar, a name with
 * trailing type icons, a checked or loading marker and a delete button. The constructor and
 * updateAccounts store the list and call refreshNames, which can sort the accounts and builds
 * userNames and domainNames so that index i in each matches accounts.get(i). onBindViewHolder
 * reads those parallel lists and calls bindAccountName, which sets the text with icon spans and
 * then posts ellipsizeIfNeeded to trim it to two lines once the view has a width. Row taps and
 * delete taps are passed to the two listeners with the holder's current adapter position.
 */
package com.ralrerel.hcmine.next.presentation.multiaccount.view.uiadapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmiddleware.data.datamodel.HCImagePathInfo;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.MoreAccountDataDO;
import com.ralrerel.hcmine.next.presentation.multiaccount.view.custom.SwipeMenuLayout;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.NameSortUtils;
import unnamed.SpanIcon;

/**
 * 多账号列表适配器
 */
public class MultiAccountListAdapter extends RecyclerView.Adapter<MultiAccountListAdapter.AccountViewHolder> {
    private final Activity activity;

    /**
     * Held by reference rather than copied, so sorting in refreshNames reorders the caller's own
     * list.
     */
    private List<MoreAccountDataDO> accounts;

    /**
     * Parallel to accounts by index and rebuilt by refreshNames; onBindViewHolder falls back to an
     * empty string when it is shorter than the position.
     */
    private List<String> userNames;

    /**
     * Parallel to accounts by index, like userNames; used as the account-name line for IAM rows.
     */
    private List<String> domainNames;

    private OnItemClickListener onItemClickListener;

    /**
     * Uses the same callback type as row clicks but is fired only from the delete button.
     */
    private OnItemClickListener onDeleteClickListener;

    public MultiAccountListAdapter(List<MoreAccountDataDO> accounts, Activity activity) {
        this.accounts = accounts;
        // refreshNames does not use activity, so it can run before the field is assigned.
        refreshNames(true);
        this.activity = activity;
    }

    /**
     * 更新账号列表
     *
     * @param accounts   账号列表
     * @param autoSorted 是否自动排序
     */
    public void updateAccounts(List<MoreAccountDataDO> accounts, boolean autoSorted) {
        this.accounts = accounts;
        refreshNames(autoSorted);
        notifyDataSetChanged();
    }

    /**
     * 更新用户名列表和域名列表
     *
     * @param autoSorted 是否自动排序，false 时保持原顺序
     */
    private void refreshNames(boolean autoSorted) {
        // With a null or empty list the name lists keep their previous contents; getItemCount then
        // returns 0, so no row reads them.
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        List<String> rawUserNames = new ArrayList<>();
        List<String> rawDomainNames = new ArrayList<>();
        List<String> userNameKeys = new ArrayList<>();
        List<String> domainNameKeys = new ArrayList<>();
        // Auto-sorting reorders accounts itself, so the name lists built below stay aligned with
        // each account's avatar, selection and type.
        if (autoSorted) {
            // Collections.sort mutates the list passed in, so callers that hand in their own list
            // see it reordered.
            Collections.sort(accounts, (a, b) -> compareSortKeys(a.getUserName(), b.getUserName()));
        }
        // Each account adds one raw name and one sort key to each list, so both pairs stay the
        // same length.
        for (int i = 0; i < accounts.size(); i++) {
            MoreAccountDataDO account = accounts.get(i);
            String userName = account.getUserName();
            String domainName = account.getDomenName();
            rawUserNames.add(userName);
            userNameKeys.add(NameSortUtils.getSortKey(userName));
            rawDomainNames.add(domainName);
            domainNameKeys.add(NameSortUtils.getSortKey(domainName));
        }
        // Both name lists follow the order of accounts.
        userNames = rawUserNames;
        domainNames = rawDomainNames;
    }

    /**
     * Orders accounts by NameSortUtils sort keys and puts null keys first: null against "a" gives
     * -1, two nulls give 0, and otherwise the keys are compared with String.compareTo.
     */
    private static int compareSortKeys(String left, String right) {
        String leftKey = NameSortUtils.getSortKey(left);
        String rightKey = NameSortUtils.getSortKey(right);
        if (leftKey == null || rightKey == null) {
            return leftKey == null ? (rightKey == null ? 0 : -1) : 1;
        }
        return leftKey.compareTo(rightKey);
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View accountView = LayoutInflater.from(activity).inflate(R.layout.item_more_account_info, parent, false);
        return new AccountViewHolder(accountView);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        MoreAccountDataDO account = accounts.get(position);
        HCImagePathInfo hcImagePathInfo = account.getHcImagePathInfo();
        String smallUrl = getAvatarUrl(hcImagePathInfo);
        ImageLoader.loadImage(holder.imageAccount, smallUrl, R.drawable.svg_multi_item_avatar, 0F,
                activity.getResources().getColor(R.color.hc_color_c12));
        // A loading row shows the spinner in place of the check mark, and swiping is turned off so
        // the row cannot be deleted mid-load.
        if (account.isLoading()) {
            holder.iconAccountSelected.setVisibility(View.GONE);
            holder.ivLoading.setVisibility(View.VISIBLE);
            startLoadingAnim(holder.ivLoading);
            // 此时不允许删除
            holder.swipeMenuLayout.setSwipeEnable(false);
        } else {
            // Holders are recycled, so a spinner animation attached while this holder showed a
            // loading account is cleared here.
            holder.ivLoading.clearAnimation();
            holder.ivLoading.setVisibility(View.GONE);
            holder.iconAccountSelected.setVisibility(account.isChecked() ? View.VISIBLE : View.GONE);
            // 未选的才可以左滑
            holder.swipeMenuLayout.setSwipeEnable(!account.isChecked());
        }
        int userType = account.getUserType();
        String partnerType = account.getPartnerType();
        // size >= position + 1 is the same test as position < size, so an out-of-range position
        // yields "" instead of an exception.
        String userName = userNames != null && userNames.size() >= position + 1 ? userNames.get(position) : "";
        String domainName = domainNames != null && domainNames.size() >= position + 1 ? domainNames.get(position) : "";
        // IAM rows show the domain name, which gets the icons, with the user name beneath it; all
        // other rows show only the user name in a single text view.
        if (HCLoginTypeEnum.IAM_LOGIN.getType() == userType) {
            holder.tvAccountUsername.setVisibility(View.GONE);
            holder.llIamAccountInfo.setVisibility(View.VISIBLE);
            // IAM 用户：显示帐号名与用户名
            bindAccountName(holder.tvIamAccountName, domainName, userType, partnerType);
            holder.tvIamUserName.setText(userName);
        } else {
            holder.tvAccountUsername.setVisibility(View.VISIBLE);
            holder.llIamAccountInfo.setVisibility(View.GONE);
            // 非 IAM 用户
            bindAccountName(holder.tvAccountUsername, userName, userType, partnerType);
        }
        ViewGroup.LayoutParams params = holder.tvDelete.getLayoutParams();
        // The delete button is one fifth of the screen width, for example 216 px on a 1080 px
        // screen.
        params.width = DensityUtils.getScreenWidth(activity) / 5; // 5:设置宽度
        holder.tvDelete.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * 获取avatarUrl
     *
     * @param hcImagePathInfo 图片集合信息
     * @return String     avatarUrl
     */
    public static String getAvatarUrl(HCImagePathInfo hcImagePathInfo) {
        // Returns the first non-empty URL in the order big, middle, small, or "" when the info is
        // null or all three are empty.
        if (hcImagePathInfo == null) {
            return "";
        }
        if (!StringUtils.isEmpty(hcImagePathInfo.getBig())) {
            return hcImagePathInfo.getBig();
        }
        if (!StringUtils.isEmpty(hcImagePathInfo.getMiddle())) {
            return hcImagePathInfo.getMiddle();
        }
        if (!StringUtils.isEmpty(hcImagePathInfo.getSmall())) {
            return hcImagePathInfo.getSmall();
        }
        return "";
    }

    /**
     * 绑定账号名称，根据需要添加 BP / IAM 图标（不限制 tvName 可见性）
     */
    private void bindAccountName(TextView tvName, String plainText, int userType, String partnerType) {
        // Comparing from the string literal makes a null partnerType count as not BP rather than
        // throwing.
        boolean isBp = "growCloud".equals(partnerType);
        boolean isIam = HCLoginTypeEnum.IAM_LOGIN.getType() == userType;
        // Plain names with no icons are set directly, and no trimming is posted for them.
        if (!isBp && !isIam) {
            tvName.setText(plainText);
            return;
        }
        // 提前构建图标样式与尺寸
        IconStyle iconStyle = createIconStyle(isBp, isIam);
        // 根据是否有图标构建 Spannable（总返回 SpannableStringBuilder）
        tvName.setText(buildSpannable(plainText, iconStyle));
        // post 到 layout 稳定后进行测量/截断（避免 width==0）
        tvName.post(() -> {
            ellipsizeIfNeeded(tvName, plainText, iconStyle);
        });
    }

    /**
     * 根据 plainText 与 icon 样式构建 SpannableStringBuilder（无论是否有图标都返回）
     */
    private SpannableStringBuilder buildSpannable(String plainText, IconStyle iconStyle) {
        // Always returns a builder even when no icon is appended, so callers can treat the result
        // the same way.
        SpannableStringBuilder builder = new SpannableStringBuilder(plainText);
        appendIcons(builder, iconStyle);
        return builder;
    }

    /**
     * 在末尾追加图标（若有）
     */
    private void appendIcons(SpannableStringBuilder builder, IconStyle iconStyle) {
        // Each icon occupies one zero-width space with a SpanIcon over exactly that character, so
        // the text gains no visible glyph and the icon sits after the name.
        if (iconStyle.isBp) {
            Drawable bpDrawable = ContextCompat.getDrawable(activity, R.mipmap.accout_type_bp_icon);
            if (bpDrawable != null) {
                bpDrawable.setBounds(0, 0, iconStyle.iconWidth, iconStyle.iconHeight);
                SpanIcon bpSpan = new SpanIcon(bpDrawable, iconStyle.spacing, 0);
                int bpStart = builder.length();
                builder.append('\u200B'); // placeholder
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over characters appended later,
                // such as the IAM placeholder.
                builder.setSpan(bpSpan, bpStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (iconStyle.isIam) {
            Drawable iamDrawable = ContextCompat.getDrawable(activity, R.mipmap.accout_type_iam_icon);
            if (iamDrawable != null) {
                iamDrawable.setBounds(0, 0, iconStyle.iconWidth, iconStyle.iconHeight);
                // When a BP icon comes first, the IAM icon uses the smaller iamSpacing gap (5 dp)
                // instead of spacing (8 dp).
                int gap = iconStyle.isBp ? iconStyle.iamSpacing : iconStyle.spacing;
                SpanIcon iamSpan = new SpanIcon(iamDrawable, gap, 0);
                int iamStart = builder.length();
                builder.append('\u200B');
                builder.setSpan(iamSpan, iamStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * 创建图标样式对象
     */
    private IconStyle createIconStyle(boolean isBp, boolean isIam) {
        // Icons are 24 by 14 dp; the same style object is used for the bound text, the trim
        // previews and the final trimmed text, so all of them measure the same icons.
        int iconWidth = DensityUtils.dp2px(activity, 24);
        int iconHeight = DensityUtils.dp2px(activity, 14);
        int iamSpacing = DensityUtils.dp2px(activity, 5);
        int spacing = DensityUtils.dp2px(activity, 8);
        // 两种图标同时存在时，IAM 图标使用 iamSpacing
        return new IconStyle(isBp, isIam, iconWidth, iconHeight, iamSpacing, spacing);
    }

    /**
     * 行数超过 2 行时裁剪文本并重新添加图标
     */
    private void ellipsizeIfNeeded(TextView tvName, String plainText, IconStyle iconStyle) {
        // 行数不超过 2 行时无需处理
        int maxLines = 2;
        // The two-line limit is hard-coded here and again in ellipsize, so the two values must
        // change together.
        if (tvName.getLineCount() <= maxLines) {
            return;
        }
        tvName.setText(ellipsize(tvName, plainText, iconStyle));
    }

    /**
     * Builds an off-screen StaticLayout with the TextView's paint and width, no extra line spacing
     * and no font padding, to predict how many lines a candidate needs without setting it on the
     * view; StaticLayout.Builder needs API level 23.
     */
    private int calcLineCount(TextPaint paint, CharSequence textWithSpans, int availableWidth) {
        android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain(
                        textWithSpans, 0, textWithSpans.length(), paint, availableWidth)
                .setAlignment(android.text.Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build();
        return layout.getLineCount();
    }

    /**
     * 二分裁剪：返回带加省略号并且带图标的最终 Spannable（保证在 availableWidth、maxLines 下可放下）
     */
    private SpannableStringBuilder ellipsize(TextView tv, String plainText, IconStyle iconStyle) {
        final String ellipsis = "…";
        // The width available to text is the view width minus horizontal padding, which is why
        // this runs only after layout.
        int availableWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        TextPaint paint = tv.getPaint();
        int left = 0;
        // Binary search over prefix lengths 0 to length: each candidate is the prefix plus "…"
        // plus the icons, and a fit moves the search longer. With 10 characters where at most 6
        // fit: mid 5 fits, 8 fails, 6 fits, 7 fails, leaving bestFit 6.
        int right = plainText.length();
        int bestFit = 0;
        // 二分找最大可容纳长度（加省略号）
        while (left <= right) {
            int mid = (left + right) / 2;
            String candidate = plainText.substring(0, mid) + ellipsis;
            // 构造带图标的 preview
            SpannableStringBuilder previewSpan = new SpannableStringBuilder(candidate);
            appendIcons(previewSpan, iconStyle);
            int lines = calcLineCount(paint, previewSpan, availableWidth);
            if (lines <= 2) {
                bestFit = mid;
                left = mid + 1;
            } else {
                right = mid - 1;
            }
        }
        // 确保至少保留 1 个字符
        if (bestFit < 1) {
            bestFit = Math.min(1, plainText.length());
        }
        // The final text is rebuilt from bestFit because the last candidate tried in the loop may
        // have been one that failed.
        String finalCandidate = plainText.substring(0, bestFit) + ellipsis;
        SpannableStringBuilder finalSpan = new SpannableStringBuilder(finalCandidate);
        appendIcons(finalSpan, iconStyle);
        return finalSpan;
    }

    public void setOnDeleteClickListener(OnItemClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void startLoadingAnim(ImageView ivLoading) {
        // Rotates about the view's own centre, one full turn per 1000 ms, repeated 1000 times; it
        // is attached with setAnimation and removed by clearAnimation when the row is bound as not
        // loading.
        Animation rotateAnim = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setRepeatCount(1000); // 1000:设置重复次数
        rotateAnim.setDuration(1000); // 1000:设置时长
        rotateAnim.setInterpolator(new LinearInterpolator());
        ivLoading.setAnimation(rotateAnim);
    }

    /**
     * 多账号项点击事件监听器
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param position 点击的位置
         * @param layout   菜单布局
         */
        void onClick(int position, SwipeMenuLayout layout);
    }

    /**
     * 多账号列表项视图持有者
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        /**
         * 账号头像
         */
        public AppCompatImageView imageAccount;

        /**
         * 帐号名(IAM 用户)
         */
        public TextView tvIamAccountName;

        /**
         * 帐号信息布局(IAM 用户)
         */
        public LinearLayout llIamAccountInfo;

        /**
         * 用户名(IAM 用户)
         */
        public TextView tvIamUserName;

        /**
         * 用户名(非 IAM 用户)
         */
        public TextView tvAccountUsername;

        /**
         * 账号选中图标
         */
        public ImageView iconAccountSelected;

        /**
         * 账号加载图标
         */
        public ImageView ivLoading;

        /**
         * 滑动菜单布局
         */
        public SwipeMenuLayout swipeMenuLayout;

        /**
         * 删除按钮
         */
        public TextView tvDelete;

        /**
         * Looks up the row views once; each click reads getAdapterPosition at tap time, so the
         * position reflects any moves since binding and is passed on as is, which can be
         * RecyclerView.NO_POSITION while the adapter is updating.
         */
        public AccountViewHolder(View itemView) {
            super(itemView);
            imageAccount = itemView.findViewById(R.id.iv_account_image);
            iconAccountSelected = itemView.findViewById(R.id.iv_account_select_image);
            llIamAccountInfo = itemView.findViewById(R.id.ll_iam_account);
            tvIamAccountName = itemView.findViewById(R.id.tv_iam_account_name);
            tvIamUserName = itemView.findViewById(R.id.tv_iam_user_name);
            tvAccountUsername = itemView.findViewById(R.id.tv_account_user_name);
            ivLoading = itemView.findViewById(R.id.iv_account_loading_image);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            swipeMenuLayout = itemView.findViewById(R.id.sml_item);
            View viewDetectBg = itemView.findViewById(R.id.view_detect_bg);
            View rlItem = itemView.findViewById(R.id.rl_item);
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int clickPosition = getAdapterPosition();
                        onItemClickListener.onClick(clickPosition, swipeMenuLayout);
                    }
                }
            });
            View tvDelete = itemView.findViewById(R.id.tv_delete);
            // Delete taps pass the swipe layout as well, so the listener can act on the open menu.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteClickListener != null) {
                        int clickPosition = getAdapterPosition();
                        onDeleteClickListener.onClick(clickPosition, swipeMenuLayout);
                    }
                }
            });
            swipeMenuLayout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The background view is shown only while the swipe menu is scrolled away from 0,
                // that is, while it is partly or fully open.
                viewDetectBg.setVisibility(scrollX == 0 ? View.INVISIBLE : View.VISIBLE);
            });
        }
    }

    /**
     * 名称图标样式内部类
     */
    private static class IconStyle {
        /**
         * 是否属于Bp账号类型
         */
        final boolean isBp;

        /**
         * 是否属于Iam账号类型
         */
        final boolean isIam;

        /**
         * 图标宽度
         */
        final int iconWidth;

        /**
         * 图标高度
         */
        final int iconHeight;

        /**
         * 与 Bp 图标同时存在时 IAM 图标的间距
         */
        final int iamSpacing;

        /**
         * 图标间距
         */
        final int spacing;

        /**
         * Immutable bundle of icon flags and pixel sizes, built once per bind and captured by the
         * posted trim so it uses the same sizes as the original text.
         */
        IconStyle(boolean isBp, boolean isIam, int iconWidth, int iconHeight, int iamSpacing, int spacing) {
            this.isBp = isBp;
            this.isIam = isIam;
            this.iconWidth = iconWidth;
            this.iconHeight = iconHeight;
            this.iamSpacing = iamSpacing;
            this.spacing = spacing;
        }
    }
}
