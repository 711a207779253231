/*
 * Callback taking the clicked view and its position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener {
    /**
     * item被点击回调
     */
    void onItemClick(View view, int position);
}
