/*
 * Full-screen DialogFragment with a guide message, a circle view drawn from three amounts, and a
 * button that closes it. setAmounts has to be called before the view is created, because
 * onCreateView passes the stored minimum, maximum and selected values to the circle view only
 * once. The window is stretched to match the screen in onStart.
 */
package unnamed;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hcmine.databinding.DialogMineAmountGuideBinding;

public class MineAmountGuideDialog extends DialogFragment implements View.OnClickListener {
    public DialogMineAmountGuideBinding binding;
    public int minAmount;
    public int maxAmount;
    public int selectedAmount;

    public final void bindTexts() {
        binding.tvMessage.setText(R.string.mine_amount_guide_title);
        binding.btnKnow.setText(R.string.register_success_know);
    }

    public final void bindListeners() {
        binding.btnKnow.setOnClickListener(this);
    }

    /**
     * Only stores the values. If it is never called, all three stay 0, and calls after
     * onCreateView do not redraw the circle.
     */
    public void setAmounts(int minAmount, int maxAmount, int selectedAmount) {
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.selectedAmount = selectedAmount;
    }

    @Override
    public void onClick(View v) {
        // Only btn_know is registered with this listener, and only a click whose view id matches
        // it closes the dialog.
        if (v.getId() == R.id.btn_know) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HCLog.i("MineAmountGuideDialog", "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment adds the returned root view itself.
        binding = DialogMineAmountGuideBinding.inflate(inflater, container, false);
        binding.mvBg.setCircle(minAmount, maxAmount, selectedAmount);
        binding.tvMessage.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        bindTexts();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart because by then the dialog and its window exist; setting the width
        // and height to MATCH_PARENT fills the screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

}
