/*
 * Routes NPS kit items to handler methods by their numeric type, and picks the tag title and tags
 * to show for a given score. Both methods are static and stateless; their only input is the model
 * or list passed in.
 */
package unnamed;

import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.NpsTagDataModel;
import com.lormenia.portalapp.nps.model.NpsTagShowData;
import com.lormenia.portalapp.nps.model.NpsTypeEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NpsKitDispatcher {
    /**
     * Each kit goes to at most one handler, matched against the star, score, tag and input enum
     * values in turn. A kit whose type matches none of these is skipped without notice.
     */
    public static void dispatchKits(NpsDataModel model, NpsKitHandler delegate) {
        for (NpsItemDataModel itemModel : model.getKits()) {
            if (NpsTypeEnum.STARKIT.typeValue() == itemModel.getType()) {
                delegate.handleStarKit(itemModel);
            } else if (NpsTypeEnum.SCOREKIT.typeValue() == itemModel.getType()) {
                delegate.handleScoreKit(itemModel);
            } else if (NpsTypeEnum.TAGKIT.typeValue() == itemModel.getType()) {
                delegate.handleTagKit(itemModel);
            } else if (NpsTypeEnum.INPUTKIT.typeValue() == itemModel.getType()) {
                delegate.handleInputKit(itemModel);
            }
        }
    }

    /**
     * Scans the entries in order and keeps the title and tags of the last entry whose scope
     * contains the score. If nothing matches, it returns an empty tag list and an empty title. For
     * example, with scopes [1,2] then [2,3] and score 2, the second entry's title wins.
     */
    public static NpsTagShowData findTagShowData(List<NpsTagDataModel> tagDataModelList, int score) {
        List<String> tags = new ArrayList<>();
        String title = "";
        int i = 0;
        while (true) {
            if (i >= tagDataModelList.size()) {
                break;
            }
            NpsTagDataModel tagDataModel = tagDataModelList.get(i);
            List<Integer> scopes = tagDataModel.getScope();
            List<String> scratchTags = tagDataModel.getTags();
            String scratchTitle = tagDataModel.getTitle();
            // An entry with a null or empty scope ends the whole scan, not just this entry, so
            // entries after it are never examined.
            if (scopes == null || scopes.isEmpty()) {
                break;
            }
            boolean isFind = false;
            Iterator<Integer> it = scopes.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (score == it.next().intValue()) {
                        isFind = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // A later matching entry overrides an earlier one
            if (isFind) {
                title = scratchTitle;
                tags = scratchTags;
            }
            i++;
        }
        NpsTagShowData tagShowData = new NpsTagShowData();
        tagShowData.setTags(tags);
        tagShowData.setTitle(title);
        return tagShowData;
    }
}
