/*
 * Shows the account-error state: makes the holder's state view visible, then fills its title, icon
 * and hint with the account-error text and image.
 */
package unnamed;

import com.example.hclogin.R;

/**
 * 账号异常
 *
 */
public class AccountErrorPresenter extends BaseAccountState {
    public AccountErrorPresenter(ActivityViewHolder holder) {
        super(holder);
    }

    @Override
    public void show() {
        showView(holder.getStateView());
        holder.getTitleView().setText(HCLanguage.getString("m_account_error"));
        holder.getIconView().setImageResource(R.drawable.svg_icon_hwid_account_error);
        setHintText(HCLanguage.getString("m_login_hwcloud_fail_wait_try"));
    }
}
