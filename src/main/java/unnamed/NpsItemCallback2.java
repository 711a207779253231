/*
 * Single-method callback reporting a chosen ResultNpsItem with tag, path, position and isSecond.
 */
package unnamed;

import com.lormenia.portalapp.nps.model.ResultNpsItem;

public interface NpsItemCallback2 {
    void onNpsItemSelected(String viewTag, String npsPath, int position, ResultNpsItem npsItem, boolean isSecond);
}
