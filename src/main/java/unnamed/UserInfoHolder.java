/*
 * Holds the user info model for UserInfoComponent. Its tag is that component's simple class name,
 * so the model's tag matches the component.
 */
package unnamed;

import com.ralrerel.hcmine.ui.model.HCUserInfoModel;

public class UserInfoHolder extends ComponentModel {
    public HCUserInfoModel userInfo;

    @Override
    public String getTag() {
        return UserInfoComponent.class.getSimpleName();
    }

    public HCUserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(HCUserInfoModel userInfo) {
        this.userInfo = userInfo;
    }
}
