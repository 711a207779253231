/*
 * Builds and drives a title bar from an inflated view binding: createView inflates the layout,
 * sizes a status-bar spacer, wires the left icon, starts the title marquee and fills the
 * right-side area. The alternateLayout flag chosen there decides which right-side container
 * setupRightInfo and addRightItem use, and whether setSearchMode does anything at all. Every other
 * method reads binding, so createView must run first or they throw NullPointerException.
 * setSelectable swaps the left icon for a two-button menu whose expanded state is kept in the
 * selected state of ivLeftMenuMore.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.databinding.LayoutCommonTitleBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 通用标题
 */
public class CommonTitleView {

    /**
     * 是否使用新样式
     */
    public boolean alternateLayout = false;

    /**
     * Inflated without a parent view, so the caller must attach the root returned by createView
     * itself.
     */
    public LayoutCommonTitleBinding binding;

    /**
     * Kept so that setupRightInfo can pass it to TitleRightViewUtils when building the right-side
     * views.
     */
    public Context context;

    /**
     * 初始化ViewBinding
     *
     * @return 标题根View
     */
    @SuppressLint("MissingInflatedId")
    public View createView(Context context, boolean alternateLayout,
        List<TextStyle> rightInfoList, View.OnClickListener leftIconClickListener) {
        // Both fields are assigned before setupRightInfo runs further down, because that method
        // reads them to pick a container and build views.
        this.context = context;
        this.alternateLayout = alternateLayout;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutCommonTitleBinding.inflate(inflater);

        // 设置状态栏占位高度
        int height = DensityUtils.getStatusBarHeight(context);
        // The spacer spans the full width and is exactly the status bar height, so the title
        // content starts below the system status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        binding.viewStatus.setLayoutParams(params);
        binding.ivLeftIcon.setOnClickListener(leftIconClickListener);
        // Both right-side containers start hidden; setupRightInfo reveals at most one of them, and
        // with an empty list both stay hidden.
        binding.llCommonRightIcon.setVisibility(View.GONE);
        binding.llSmartProgramRightIcon.setVisibility(View.GONE);
        // 配置跑马灯
        binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvTitle.setSingleLine(true);
        binding.tvTitle.setHorizontallyScrolling(true);
        binding.tvTitle.setSelected(true);
        binding.tvTitle.setFocusableInTouchMode(true);
        // A repeat limit of -1 makes the marquee loop without end; it only scrolls while the title
        // is selected, which is why setSelected(true) is set here and applied again when focus is
        // lost.
        binding.tvTitle.setMarqueeRepeatLimit(-1);
        binding.tvTitle.requestFocus();

        // 配置右侧图标
        setupRightInfo(rightInfoList);
        // 当标题焦点变化时处理
        binding.tvTitle.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        return binding.getRoot();
    }

    /**
     * 处理标题获取焦点变化
     *
     * @param v        发生变化的View
     * @param hasFocus 是否获取焦点
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        // The title stays selected whenever focus is lost, so the marquee keeps scrolling when other
        // views gain focus.
        if (!hasFocus) {
            binding.tvTitle.setSelected(true);
        }
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitleText() {
        // Turns the CharSequence, which may carry spans, into a plain String.
        return String.valueOf(binding.tvTitle.getText());
    }

    /**
     * 加载右侧控件
     *
     * @param rightInfoList 右侧控件信息列表
     */
    public final void setupRightInfo(List<TextStyle> rightInfoList) {
        HCLog.d("CommonTitle", "initRightInfo !!");
        // When SafeListUtils.isEmpty reports the list empty, the method returns without touching
        // either container, so views from an earlier call stay as they were.
        if (SafeListUtils.isEmpty(rightInfoList)) {
            HCLog.i("CommonTitle", "refreshRightInfo clickInfoList  is empty !! ");
            return;
        }

        // 非小程序下更多
        if (!alternateLayout) {
            // Old views are removed before rebuilding, so repeated calls replace the right-side
            // items instead of appending duplicates.
            binding.llCommonRightIcon.setVisibility(View.VISIBLE);
            binding.llCommonRightIcon.removeAllViews();
            TitleRightViewUtils.buildRightViews(context, binding.llCommonRightIcon, rightInfoList);
            return;
        }

        // 小程序下更多和关闭
        binding.llSmartProgramRightIcon.setVisibility(View.VISIBLE);
        // In the alternate layout two fixed views, more and then close, are passed in that order
        // so the list's click handlers are bound onto them.
        TitleRightViewUtils.bindRightInfoClicks(
            Arrays.asList(binding.rlSmartProgramMore, binding.rlSmartProgramClose), rightInfoList);
    }

    /**
     * 新样式下切换关闭图标的展示
     *
     * @param isSearching true：展示ivSmartClose；false：展示ivClose
     */
    public void setSearchMode(boolean isSearching) {
        // Only the alternate layout has the two close icons to swap, so in the common layout the
        // call does nothing.
        if (!alternateLayout) {
            return;
        }
        // With isSearching true, ivClose is hidden and ivSmartClose shown; with false it is the
        // reverse, so exactly one of the two is visible.
        binding.ivClose.setVisibility(isSearching ? View.GONE : View.VISIBLE);
        binding.ivSmartClose.setVisibility(isSearching ? View.VISIBLE : View.GONE);
    }

    /**
     * 对控件添加右侧图标
     *
     * @param textStyle 右侧图标信息
     */
    public void addRightItem(TextStyle textStyle) {
        // The new item goes into whichever container matches alternateLayout, the same one
        // setupRightInfo chose.
        TitleRightViewUtils.refreshRightView(alternateLayout ? binding.llSmartProgramRightIcon : binding.llCommonRightIcon, textStyle);
    }

    /**
     * 设置标题背景颜色
     *
     * @param color 背景颜色
     */
    public void setBackgroundColor(int color) {
        binding.container.setBackgroundColor(color);
    }

    /**
     * 设置标题颜色
     *
     * @param color 标题颜色
     */
    public void setTitleColor(int color) {
        binding.tvTitle.setTextColor(color);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * 设置标题字号
     *
     * @param fontSize 标题字号
     */
    public void setTitleSize(String fontSize) {
        // The string is parsed as a size in dip, so "18" gives 18dp; a non-numeric string throws
        // NumberFormatException and null throws NullPointerException, neither caught here.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(fontSize));
    }

    /**
     * 设置左侧区域是否展示下拉菜单
     *
     * @param selectable true展示，false不展示
     */
    public void setSelectable(boolean selectable, TitleCallback callback) {
        // A null callback is treated like selectable false: the plain left icon stays and no menu
        // listeners are set.
        if (selectable && callback != null) {
            binding.ivLeftIcon.setVisibility(View.GONE);
            binding.llLeftMenu.setVisibility(View.VISIBLE);
            binding.ivLeftMenuMore.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The new state is the inverse of the current one: from collapsed (false) a
                    // click gives true, hides the add-conversation button with INVISIBLE so its
                    // space in the layout is kept, and reports true to the callback.
                    boolean isSelected = !binding.ivLeftMenuMore.isSelected();
                    binding.ivLeftMenuAddConversation.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
                    binding.ivLeftMenuMore.setSelected(isSelected);
                    // 通知外部
                    callback.onSelectedChanged(isSelected);
                }
            });
            binding.ivLeftMenuAddConversation.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    callback.onActionClick();
                }
            });
        } else {
            binding.ivLeftIcon.setVisibility(View.VISIBLE);
            binding.llLeftMenu.setVisibility(View.GONE);
        }
    }

    /**
     * 更新是否展开状态
     *
     * @param selected 是否展开
     */
    public void setSelected(boolean selected) {
        // Applies the same visuals as the click handler but does not call the callback, so outer
        // code can sync the expanded state without being notified back.
        binding.ivLeftMenuMore.setSelected(selected);
        binding.ivLeftMenuAddConversation.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Returns null if createView has not yet run on that instance.
     */
    public static LayoutCommonTitleBinding getBinding(CommonTitleView title) {
        return title.binding;
    }

    /**
     * Receives the left menu events set up by setSelectable: the new expanded state after each
     * toggle, and clicks on the add-conversation button.
     */
    public interface TitleCallback {
        void onSelectedChanged(boolean selected);

        void onActionClick();
    }
}
