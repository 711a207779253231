package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.model.HCUserInfoModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

/**
 * Head floor of the mine page: the account name (with the IAM user under it), or the login prompt
 * for a logged-out user. A tap is the "action_userinfo" action: account info, or login.
 */
public class UserInfoComponent extends BaseRecyclerItem {
    @Override
    public String getViewType() {
        return UserInfoComponent.class.getSimpleName();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.view_user_info_layout, parent, false);
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
        if (!(model instanceof UserInfoHolder) || ((UserInfoHolder) model).getUserInfo() == null) {
            return;
        }
        HCUserInfoModel userInfo = ((UserInfoHolder) model).getUserInfo();
        ((TextView) view.findViewById(R.id.tv_mine_user_name)).setText(userInfo.getName());
        TextView childName = view.findViewById(R.id.tv_mine_child_name);
        boolean hasChild = userInfo.isLogin() && !StringUtils.isEmpty(userInfo.getChildName());
        childName.setVisibility(hasChild ? View.VISIBLE : View.GONE);
        childName.setText(hasChild ? userInfo.getChildName() : "");
        dispatchClick(view.findViewById(R.id.ll_mine_user_info), "action_userinfo", userInfo);
    }
}
