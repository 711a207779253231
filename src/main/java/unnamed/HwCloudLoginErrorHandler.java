package unnamed;

import com.example.hclogin.R;

/**
 * Reuses the shared view holder and sets the button, title, icon and description to login-failure
 * content.
 */
public class HwCloudLoginErrorHandler extends BaseAccountState {
    public HwCloudLoginErrorHandler(ActivityViewHolder activityViewHolder) {
        super(activityViewHolder);
    }

    @Override
    public void showError() {
        viewHolder.getSubmitButton().setText(HCLanguage.getString("m_hwcloud_goto_login"));
        viewHolder.getTitleView().setText(HCLanguage.getString("m_login_fail"));
        viewHolder.getIconView().setImageResource(R.drawable.svg_icon_hwid_account_error);
        showDescription(HCLanguage.getString("m_login_hwcloud_fail_wait_try"));
    }
}
