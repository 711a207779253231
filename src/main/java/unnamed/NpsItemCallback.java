package unnamed;

import com.lormenia.portalapp.nps.model.ResultNpsItem;

/**
 * Callback for NPS items
 */
public interface NpsItemCallback {
    /**
     * Handle an item
     *
     * @param itemIndex item index
     * @param item the item
     */
    void onItemClicked(int itemIndex, ResultNpsItem item);
}
