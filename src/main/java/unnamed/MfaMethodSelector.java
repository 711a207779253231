/*
 * Offers two ways to add an MFA entry, scanning or manual entry, through language-resolved labels.
 * When a row is bound, it calls the matching activity method.
 */
package unnamed;

import android.view.View;

import com.ralrerel.hcauthenticator.presentation.view.HCAuthenticatorActivity;

import java.util.ArrayList;
import java.util.List;

public class MfaMethodSelector extends BaseViewHolder {

    public final HCAuthenticatorActivity         activity;
    public final List<String> labels = new ArrayList<>();
    public       String       scanLabel   = "";
    public       String       manualLabel = "";

    public MfaMethodSelector(HCAuthenticatorActivity authenticatorActivity, View view) {
        super(authenticatorActivity, view, null);
        activity = authenticatorActivity;
        // This runs after the field initializers, so labels already exists. Calling populate again
        // would append both labels a second time.
        populate();
    }

    @Override
    public void bind(BaseViewHolder.ViewHolder holder, int position) {
        super.bind(holder, position);
        // Position 0 maps to scan because populate adds the scan label first. Every other
        // position, not just 1, goes to manual entry.
        if (position == 0) {
            activity.addMfaByScan();
        } else {
            activity.addMfaManually();
        }
    }

    public final void populate() {
        scanLabel = HCLanguage.getString("m_mfa_add_scan");
        manualLabel = HCLanguage.getString("m_mfa_add_manual");
        labels.add(scanLabel);
        labels.add(manualLabel);
        setItems(labels);
    }

}
