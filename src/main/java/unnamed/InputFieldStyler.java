/*
 * Sets up a dialog's edit field for numeric amount entry, and keeps the positive button enabled
 * only while the field holds text.
 */
package unnamed;

import android.app.Activity;
import android.text.InputType;

import androidx.core.content.ContextCompat;

import com.ralrerel.haaccountbalance.R;
import com.ralrerel.hccommonui.widget.HCItemEditText;

public class InputFieldStyler {
    /**
     * The dialog starts in the same state the empty-text branch below produces: button disabled
     * and in the c3 colour, digits only, at most 8 characters.
     */
    public void configureAmountInput(final Activity activity, final AlertDialogBuilder.Builder builder) {
        builder.getPositiveButton().setEnabled(false);
        builder.getPositiveButton().setTextColor(ContextCompat.getColor(activity, R.color.hc_color_c3));
        builder.getItemEditText().getEdText().setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.getItemEditText().setMaxTextLength(8);
        builder.getItemEditText().requestFocusAndShowKeyboard();
        // Every text change sets the button state again from scratch, so the state depends only on
        // the current text.
        builder.getItemEditText().setOnEditChangeListener(new HCItemEditText.OnEditChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
            }

            @Override
            public void onTextChanged(String text) {
                if (StringUtils.isEmpty(text)) {
                    builder.getPositiveButton().setTextColor(ContextCompat.getColor(activity, R.color.hc_color_c3));
                    builder.getPositiveButton().setEnabled(false);
                    return;
                }
                // Any non-empty text enables the button and gives it the c1 colour before the zero
                // check runs.
                builder.getPositiveButton().setTextColor(ContextCompat.getColor(activity, R.color.hc_color_c1));
                builder.getPositiveButton().setEnabled(true);
                // A leading zero is not accepted, so the field is cleared.
                if (StringUtils.equals("0", text)) {
                    builder.getItemEditText().setText("");
                }
            }
        });
    }
}
