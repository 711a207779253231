/*
 * Builds a three-button dialog with a tappable radio row. addChildView inflates the layout,
 * applies the FontsUtil typeface and sends clicks from both buttons and the bind row to this
 * builder. Tapping the row flips selected and redraws the radio icon and the right button's
 * enabled state. The setters write straight into binding, so they only work after addChildView has
 * created it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.databinding.CommonSelectedDialogBinding;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;

public class RadioSelectDialog extends ThreeButtonDialogBuilder {
    /**
     * Starts unchecked, so the right button is disabled until the user taps the row.
     */
    public boolean selected = false;
    public CommonSelectedDialogBinding binding;

    public RadioSelectDialog(Context context) {
        super(context);
    }

    @Override
    public View addChildView() {
        binding = CommonSelectedDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvLeftButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvRightButton.setTypeface(FontsUtil.getTypeface(context));
        binding.tvTitle.setTypeface(FontsUtil.getTypeface(context));
        binding.tvLeftButton.setOnClickListener(this);
        binding.tvRightButton.setOnClickListener(this);
        binding.llBind.setOnClickListener(this);
        // Brings the icon and the right button in line with the current selected value as soon as
        // the view is built.
        refreshState();
        return binding.getRoot();
    }

    @Override
    public void clickOtherView(int resId) {
        // Clicks from any other view id are ignored here.
        if (resId == R.id.ll_bind) {
            selected = !selected;
            refreshState();
        }
    }

    @Override
    public RadioSelectDialog setRightButton(String text, DialogInterface.OnClickListener listener) {
        binding.tvRightButton.setText(text);
        // The listener is stored in the inherited field, and the text is shown on the button right
        // away.
        onRightButtonClickListener = listener;
        return this;
    }

    @Override
    public RadioSelectDialog setLeftButton(String text, DialogInterface.OnClickListener listener) {
        binding.tvLeftButton.setText(text);
        onLeftButtonClickListener = listener;
        return this;
    }

    @Override
    public RadioSelectDialog setContentText(String content) {
        binding.tvContent.setText(content);
        return this;
    }

    @Override
    public RadioSelectDialog setTitleText(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public RadioSelectDialog setSubtitleText(String subtitle) {
        binding.tvBindText.setText(subtitle);
        return this;
    }

    // The right button is only enabled while the radio option is checked
    public final void refreshState() {
        binding.ivSelected.setImageResource(selected ? R.drawable.svg_radio_selected : R.drawable.svg_radio_not_selected);
        binding.tvRightButton.setEnabled(selected);
    }
}
