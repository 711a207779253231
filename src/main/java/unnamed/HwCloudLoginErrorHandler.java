/*
 * Account state that shows a failed cloud login: it fills the holder's submit button, title, icon
 * and hint with localized texts that point the user back to the login.
 */
package unnamed;

import com.example.hclogin.R;

public class HwCloudLoginErrorHandler extends BaseAccountState {
    public HwCloudLoginErrorHandler(ActivityViewHolder activityViewHolder) {
        super(activityViewHolder);
    }

    @Override
    public void showError() {
        holder.getSubmitButton().setText(HCLanguage.getString("m_hwcloud_goto_login"));
        holder.getTitleView().setText(HCLanguage.getString("m_login_fail"));
        holder.getIconView().setImageResource(R.drawable.svg_icon_hwid_account_error);
        setHintText(HCLanguage.getString("m_login_hwcloud_fail_wait_try"));
    }
}
