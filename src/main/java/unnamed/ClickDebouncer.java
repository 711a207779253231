package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类：收起或弹出输入法；view为null时不处理
 */
public final class ClickDebouncer {
    private ClickDebouncer() {
    }

    /**
     * 收起view所在窗口的软键盘
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideSoftKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void debounce(View view) {
        hideSoftInput(view);
    }

    /**
     * 为view弹出软键盘
     *
     * @param view 获得焦点的控件
     * @param flags InputMethodManager.showSoftInput的标志
     */
    public static void showSoftKeyboard(View view, int flags) {
        InputMethodManager imm = getInputMethodManager(view);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, flags);
        }
    }

    public static void showSoftInput(EditText editText) {
        showSoftKeyboard(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager getInputMethodManager(View view) {
        if (view == null) {
            return null;
        }
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
