/*
 * Describes the screen an action item is bound to: the hosting activity, its submit button, icon,
 * title, subtitle and state views, the title and subtitle texts, and the action-click handler.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;

public interface ActivityViewHolder {
    HCSubmitButton getSubmitButton();

    Activity getCurActivity();

    ImageView getIconView();

    TextView getSubtitleView();

    String getSubtitleText();

    String getTitleText();

    void onActionClicked();

    TextView getTitleView();

    View getStateView();
}
