/*
 * Builds a dialog with four options: open the ticket page, open the chatbot page, call a phone
 * number taken from the language strings, or cancel. Clicks are routed by view id. The binding is
 * created in addChildView, so setOptionVisible works only after that has run.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.dialog.dialogbuilder.BaseDialogBuilder;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.DialogMfaLostBinding;

/**
 * mfa遗失弹框
 */
public class MfaLostDialogBuilder extends BaseDialogBuilder {
    public final Activity activity;
    public DialogMfaLostBinding binding;

    public MfaLostDialogBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public MfaLostDialogBuilder setOptionVisible(boolean isVisible) {
        // The work-order option shows only for a logged-in user when isVisible is false. Passing
        // true hides it, and calling this before addChildView throws NullPointerException because
        // binding is still null.
        binding.tvWorkOrder.setVisibility(UserDataCenter.getInstance().isLoggedIn() && !isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Returning true lets a tap outside the dialog close it.
        return true;
    }

    @Override
    public View addChildView() {
        // context comes from BaseDialogBuilder.
        binding = DialogMfaLostBinding.inflate(LayoutInflater.from(context));

        binding.tvCustomer.setTypeface(FontsUtil.getTypeface(context));
        binding.tvWorkOrder.setTypeface(FontsUtil.getTypeface(context));
        binding.tvPhoneCall.setTypeface(FontsUtil.getTypeface(context));
        binding.tvCancel.setTypeface(FontsUtil.getTypeface(context));

        // Only the customer option's text is set from the language strings here; the other texts
        // come from the layout.
        binding.tvCustomer.setText(HCLanguage.getString("m_pangu_title"));

        // The builder itself handles clicks for all four options through onClick.
        binding.tvWorkOrder.setOnClickListener(this);
        binding.tvCustomer.setOnClickListener(this);
        binding.tvPhoneCall.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        String url;
        // Both page options resolve a URL by page id and fall through to Router below. The phone
        // and cancel branches return early because they have no URL.
        if (view.getId() == R.id.tv_work_order) {
            url = HCApplicationCenter.getInstance().openPageById("ticket");
        } else if (view.getId() == R.id.tv_customer) {
            url = HCApplicationCenter.getInstance().openPageById("panguChatbot");
        } else if (view.getId() == R.id.tv_phone_call) {
            // The number comes from the language strings, so it is whatever those maps return,
            // possibly empty or null.
            String phoneNumber = HCLanguage.getString("d_aftersale_consultation_phonecall_phonenumber");
            CallPhoneHelper.getInstance().callPhone(activity, phoneNumber);
            return;
        } else if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
            return;
        } else {
            HCLog.i("MFALostDialogBuilder", "Click !!!");
            return;
        }
        // This path does not dismiss the dialog.
        Router.getInstance().openUrl(url);
    }
}
