/*
 * Moves parts of the login screen out of the soft keyboard's way and restores them when it closes.
 * bindViews must run first. observeInitialLayout then records the parent layout's first measured
 * height, from which onSoftKeyboardOpened computes how far the content would reach into the
 * keyboard. That overlap is absorbed either by shrinking the subtitle margins or by pulling the
 * parent up with a negative top margin. titleCompressed and rootViewMargined record which of these
 * was done, so onSoftKeyboardClosed undoes exactly that. fillDefaultAccount separately fills the
 * account field and the history list.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.CustomerEditText;

import java.util.List;

/**
 * 处理键盘布局调整
 */
public class LoginSoftKeyboardAdapter {

    private static final String TAG = "SoftKeyBoardAdapter";

    public CustomerEditText accountEdit;

    public CustomerEditText pwdEdit;

    public LinearLayout parentLayout;

    public LinearLayout subTitleLayout;

    public RelativeLayout subTitleParent;

    public LinearLayout historyLayout;

    public LinearLayout functionArea;

    public int titleHeight;

    /**
     * True while parentLayout carries the negative top margin set in onSoftKeyboardOpened.
     */
    public boolean rootViewMargined;

    /**
     * True while the subtitle margins are shrunk. Closing the keyboard restores them to
     * titleTopMargin and titleBottomMargin.
     */
    public boolean titleCompressed;

    public int bottomLayoutOffset;

    public int topOffset;

    public int titleTopMargin;

    public int titleBottomMargin;

    public int bottomMargin;

    public int compressStep;

    public int smallGap;

    public int minMarginTop;

    /**
     * Read by the delayed task in clearSoftKeyboard to decide whether to drop focus.
     */
    public boolean keyboardVisible = false;

    public int screenHeight;

    public int visibleHeight;

    /**
     * 屏幕高度减去父布局首次测量高度
     */
    public int bottomCompressHeight;

    /**
     * 父布局首次测量高度
     */
    public int topCompressHeight;

    public LoginSoftKeyboardAdapter(Context context) {
        // The dp sizes are converted once here. topOffset is the status bar height plus 44dp, the
        // space kept at the top.
        screenHeight = DensityUtils.getScreenHeight(context);
        topOffset = DensityUtils.getStatusBarHeight(context)
                + DensityUtils.dpToPx(context, 44);
        compressStep = DensityUtils.dpToPx(context, 70);
        minMarginTop = DensityUtils.dpToPx(context, 20);
        smallGap = DensityUtils.dpToPx(context, 60);
        bottomMargin = DensityUtils.dpToPx(context, 30);
        bottomLayoutOffset = DensityUtils.dpToPx(context, 80);
        titleTopMargin = DensityUtils.dpToPx(context, 84);
        titleBottomMargin = DensityUtils.dpToPx(context, 45);
    }

    public void clearEditFocus(final TopTitleCallback callback) {
        accountEdit.clearFocus();
        pwdEdit.clearFocus();
    }

    public void clearSoftKeyboard(final TopTitleCallback callback) {
        HCLog.i(TAG, "clearSoftKeyboard");
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. Focus is cleared 500 ms later only if the keyboard is still hidden
        // then, so closing and quickly reopening it keeps focus.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!keyboardVisible) {
                    clearEditFocus(callback);
                } else {
                    HCLog.i(TAG, "not clearEditFocus");
                }
            }
        }, 500);
    }

    /**
     * 首次测量父布局高度，并据此计算下部区域高度
     */
    public void observeInitialLayout() {
        // The listener removes itself on the first pass that yields a nonzero height while
        // topCompressHeight is still 0. Example: a 2000 px screen with a 1700 px parent gives a
        // bottom compress height of 300 px, which adjustBottomView then uses.
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int parentLayHeight = parentLayout.getMeasuredHeight();
                if (getTopCompressViewHeight() == 0 && parentLayHeight > 0) {
                    parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setTopCompressHeight(parentLayHeight);
                    HCLog.i(TAG, "initViewHeight defaultTopCompressViewHeight = " + getTopCompressViewHeight());

                    setBottomCompressViewHeight(getScreenHeight() - getTopCompressViewHeight());
                    HCLog.i(TAG, "initViewHeight defaultBottomCompressViewHeight = " + getBottomCompressViewHeight());

                    adjustBottomView(getFunctionArea());
                } else {
                    HCLog.i(TAG, "account login  not is first measure");
                }
            }
        });
    }

    public void applyLayoutMargins(LinearLayout layout, int top, int bottom) {
        if( null != layout) {
            // Fresh RelativeLayout params replace the old ones, so any rules set earlier on the
            // view are dropped.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, top, 0, bottom);
            layout.setLayoutParams(layoutParams);
        } else {
            HCLog.e(TAG, "compress title  view is null ");
        }
    }

    public CustomerEditText getAccountEdit() {
        return accountEdit;
    }

    public LinearLayout getHistoryLayout() {
        return historyLayout;
    }

    public CustomerEditText getPwdEdit() {
        return pwdEdit;
    }

    public RelativeLayout getSubTitleParent() {
        return subTitleParent;
    }

    /**
     * 加载历史登录账号并显示
     */
    public void fillDefaultAccount(TopTitleCallback callback) {
        HCLog.i(TAG, "initDefaultData ");
        // A stored login account takes priority and is cleared after use. Otherwise the session
        // ticket is used, passed to onMessage, and the whole session holder is cleared.
        String loginAccount = SessionHolder.getInstance().getLoginAccount();
        String ticket;
        if (!StringUtils.isEmpty(loginAccount)) {
            ticket = loginAccount;
            SessionHolder.getInstance().setLoginAccount(null);
        } else {
            ticket = SessionHolder.getInstance().getTicket();
            callback.onMessage(ticket);
            SessionHolder.getInstance().clear();
        }

        List<String> individualLists = LoginDataCenter.getInstance().getIndividualAccounts();

        // With no history the field shows the ticket, which may be empty, and no items are
        // reported.
        if (individualLists == null || individualLists.size() <= 0) {
            HCLog.i(TAG, " individualLists  is empty !!");
            getAccountEdit().setText(ticket);
            return;
        }

        String defaultAccount;
        getAccountEdit().setRightIcon(R.mipmap.account_more);

        // When history exists, a non-empty ticket wins; otherwise the first history entry is used,
        // and an empty entry gives an empty field.
        if (StringUtils.isEmpty(ticket)) {
            defaultAccount = StringUtils.isEmpty(individualLists.get(0)) ? "" : individualLists.get(0);
        } else {
            HCLog.i(TAG, "has default account");
            defaultAccount = ticket;
        }

        getAccountEdit().setText(defaultAccount);

        List<String> lists;

        // At most three entries are reported; with five accounts, only the first three reach
        // onItemsLoaded.
        if(individualLists.size() > 3) {
            lists = individualLists.subList(0, 3);
        } else {
            HCLog.i(TAG, "individualLists.size = " + individualLists.size());
            lists = individualLists;
        }

        String[] strings = lists.toArray(new String[lists.size()]);
        // 回调处理历史登录列表数据
        callback.onItemsLoaded(strings);
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    /**
     * 初始化控件引用
     */
    public void bindViews(View view) {
        // Must run before any method that reads the view fields. The password field also gets
        // clear-all, has copy and paste disabled, and starts hidden.
        parentLayout = view.findViewById(R.id.ll_account_parent_view);
        subTitleParent = view.findViewById(R.id.rl_account_sub_title_parent);
        subTitleLayout = view.findViewById(R.id.ll_subtitle);

        accountEdit = view.findViewById(R.id.et_account);
        historyLayout = view.findViewById(R.id.ll_account_history);
        pwdEdit = view.findViewById(R.id.et_account_pwd);
        pwdEdit.addSoftKeyBoardCleanAll();
        EditTextUtils.disableCopyAndPaste(pwdEdit);
        pwdEdit.setLoginPwdVisible(false);

        functionArea = view.findViewById(R.id.ll_function_area);
    }

    public int getVisibleHeight() {
        return visibleHeight;
    }

    public int getBottomCompressViewHeight() {
        return bottomCompressHeight;
    }

    public int getTopCompressViewHeight() {
        return topCompressHeight;
    }

    public LinearLayout getFunctionArea() {
        return functionArea;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setBottomCompressViewHeight(int height) {
        bottomCompressHeight = height;
    }

    public void setTitleHeight(int remainHeight) {
        titleHeight = remainHeight;
    }

    public void setTopCompressHeight(int topCompressViewHeight) {
        topCompressHeight = topCompressViewHeight;
    }

    public void setTopMargin(LinearLayout parentView, int topMargin) {
        // Uses LinearLayout params, so parentView must sit in a LinearLayout. A negative topMargin
        // shifts it upward.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, 0, 0);
        parentView.setLayoutParams(layoutParams);
    }

    public void setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
    }

    public void adjustBottomView(final LinearLayout layout) {
        // At or below minMarginTop (20dp) the area is hidden. Up to smallGap (60dp) it is anchored
        // to the bottom with a margin of half of smallGap; above that, with bottomMargin (30dp).
        // The existing params must be RelativeLayout params for the cast.
        if (bottomCompressHeight <= minMarginTop) {
            layout.setVisibility(View.GONE);
        } else if(null != layout) {
            int bottomMargin;
            if (bottomCompressHeight <= smallGap) {
                bottomMargin = smallGap / 2;
            } else {
                bottomMargin = this.bottomMargin;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, bottomMargin);
            layout.setLayoutParams(layoutParams);
        }
    }

    public void onSoftKeyboardClosed(final TopTitleCallback callback) {
        // Cleared before clearSoftKeyboard schedules its check, so the delayed task sees the
        // keyboard as closed.
        keyboardVisible = false;
        clearSoftKeyboard(callback);
        if (titleCompressed) {
            titleCompressed = false;
            applyLayoutMargins(subTitleLayout, titleTopMargin, titleBottomMargin);
        } else {
            HCLog.i(TAG,"! isCompressTitle");
        }

        // 恢复锚点View距离父布局顶部距离
        if (rootViewMargined) {
            rootViewMargined = false;
            setTopMargin(parentLayout, 0);
            subTitleParent.setVisibility(View.VISIBLE);
        } else {
            HCLog.i(TAG,"! isMarginRootView");
        }
        accountEdit.setVisibility(View.VISIBLE);
        HCLog.i(TAG,"onSoftKeyboardClosed finish ");

        adjustBottomView(functionArea);
    }

    public void onSoftKeyboardOpened(int keyboardHeight, final TopTitleCallback callback, String[] configArrayDesc) {
        keyboardVisible = true;
        // A non-empty configArrayDesc shows the more icon and hides the history dropdown.
        if (configArrayDesc != null && configArrayDesc.length > 0) {
            accountEdit.setRightIcon(R.mipmap.account_more);
            historyLayout.setVisibility(View.GONE);
        }

        // 获取键盘打开高度后，计算下部压缩高度
        int bCompressHeight = (topCompressHeight + keyboardHeight + bottomLayoutOffset) - screenHeight;
        if (bCompressHeight > 0) {
            // The first case applies when the overlap fits beside the title. With visible 1200,
            // title 300 and topOffset 68 the limit is 832, so 480 becomes a 308 top margin (240 +
            // 68) and a 240 bottom margin. This path returns early and leaves the bottom area as
            // it is.
            if (bCompressHeight <= visibleHeight - titleHeight - topOffset) {
                titleCompressed = true;
                applyLayoutMargins(subTitleLayout, bCompressHeight / 2 + topOffset, bCompressHeight / 2);
                return;
            } else {
                // Otherwise the parent is pulled up by the overlap. Past visible − topOffset, a
                // focused account field caps the shift at that value. A focused password field
                // that is more than half of compressStep over instead hides the account field, and
                // the shift stays uncapped.
                rootViewMargined = true;

                if (bCompressHeight <= visibleHeight - topOffset) {
                    callback.showTopTitle(subTitleParent);
                } else {
                    callback.showTopTitle(subTitleParent);

                    if (accountEdit.isFocused()) {
                        // 极端情况外部压缩铺满屏幕
                        bCompressHeight = visibleHeight - topOffset;
                    } else if (pwdEdit.isFocused() &&
                            bCompressHeight > visibleHeight - topOffset + compressStep / 2) {
                        accountEdit.setVisibility(View.INVISIBLE);
                    }
                }
                setTopMargin(parentLayout, -bCompressHeight);
            }
        } else {
            HCLog.i(TAG, "top view not need compress");
        }
        resetBottomView(functionArea);
    }

    public void resetBottomView(final LinearLayout layout) {
        if(null != layout) {
            // Drops the bottom anchoring and uses bottomMargin as a top margin. The existing
            // params must be RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, bottomMargin, 0, 0);
            layout.setLayoutParams(layoutParams);
        } else {
            HCLog.e(TAG, "set BottomView  view is null !!");
        }
    }
}
