/*
 * Click listener that dismisses its dialog fragment if it is still visible, then passes the click
 * and the fixed target item to the subclass's onItemClick.
 */
package unnamed;

import android.view.View;

public abstract class DismissOnClickListener implements View.OnClickListener {

    public final BaseDialogFragment fragment;
    public final MenuItem2 target;

    public DismissOnClickListener(BaseDialogFragment fragment, MenuItem2 target) {
        this.fragment = fragment;
        this.target = target;
    }

    public abstract void onItemClick(View view, MenuItem2 item);

    @Override
    public void onClick(View v) {
        if (fragment != null && fragment.isVisible()) {
            fragment.dismiss();
        }
        onItemClick(v, target);
    }
}
