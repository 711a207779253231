/*
 * Receives the view to show as a top title, the loaded item texts and message strings.
 */
package unnamed;

import android.view.View;

public interface TopTitleCallback {
    void showTopTitle(View view);
    void onItemsLoaded(String[] items);
    void onMessage(String message);
}
