/*
 * Carries one HCAuthenticationModel into the mine page list, through a public field or the getter
 * and setter. getTag returns MineBottomFloor's simple name, the view type whose row draws this
 * item.
 */
package unnamed;

import com.ralrerel.hcmine.ui.model.HCAuthenticationModel;

/**
 * List item of the real-name verification floor, shown by MineBottomFloor.
 */
public class AuthenticationHolder extends ComponentModel {
    public HCAuthenticationModel authentication;

    public HCAuthenticationModel getAuthentication() {
        return authentication;
    }

    public void setAuthentication(HCAuthenticationModel authentication) {
        this.authentication = authentication;
    }

    @Override
    public String getTag() {
        return MineBottomFloor.class.getSimpleName();
    }
}
