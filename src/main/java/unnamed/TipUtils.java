package unnamed;

import android.app.Activity;
import android.widget.EditText;

/**
 * Marks an account name field whose name is already taken.
 */
public final class TipUtils {
    private TipUtils() {
    }

    public static void showTip(Activity activity, EditText editText) {
        editText.requestFocus();
        editText.setError(HCLanguage.getString("m_mfa_account_exist"));
    }
}
