package unnamed;

import com.lormenia.portalapp.nps.model.NpsItemDataModel;

/**
 * Builds the view of each survey kit, by kit type (see NpsKitDispatcher.dispatchKits).
 */
public interface NpsKitHandler {
    void handleStarKit(NpsItemDataModel itemModel);

    void handleScoreKit(NpsItemDataModel itemModel);

    void handleTagKit(NpsItemDataModel itemModel);

    void handleInputKit(NpsItemDataModel itemModel);
}
