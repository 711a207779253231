/*
 * Single-method callback receiving submitted option strings alongside their ResultNpsItem.
 */
package unnamed;

import com.lormenia.portalapp.nps.model.ResultNpsItem;

import java.util.List;

public interface NpsListCallback {
    void onNpsItemsSubmitted(List<String> optionsList, ResultNpsItem resultNpsItem);
}
