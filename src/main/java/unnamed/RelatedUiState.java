/*
 * Page states of the related-keyword view. Related holds a keyword's three lists of suggestions,
 * and Cleared holds only the keyword. Both keep the keyword in the base class.
 */
package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;

import java.util.ArrayList;
import java.util.List;

/**
 * What the related-keyword page shows: the suggestions for a keyword, or nothing.
 */
public abstract class RelatedUiState {
    public String keyword;

    public RelatedUiState(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * The suggestions, the quick (console) entrances and the service entrances of a keyword
     */
    public static class Related extends RelatedUiState {
        public List<HCSearchRelatedDO> relatedKeywords;
        public List<HCSearchRelatedDO> quickEntrances;
        public List<HCSearchRelatedDO> serviceEntrances;

        public Related(String keyword, List<HCSearchRelatedDO> relatedKeywords,
            List<HCSearchRelatedDO> quickEntrances, List<HCSearchRelatedDO> serviceEntrances) {
            super(keyword);
            // A null list becomes a new empty ArrayList, so right after construction no getter
            // returns null. A non-null list is kept as the same object, not copied, so later
            // changes by the caller show through.
            this.relatedKeywords = relatedKeywords == null ? new ArrayList<>() : relatedKeywords;
            this.quickEntrances = quickEntrances == null ? new ArrayList<>() : quickEntrances;
            this.serviceEntrances = serviceEntrances == null ? new ArrayList<>() : serviceEntrances;
        }

        public List<HCSearchRelatedDO> getRelatedKeywords() {
            return relatedKeywords;
        }

        public List<HCSearchRelatedDO> getQuickEntrances() {
            return quickEntrances;
        }

        public List<HCSearchRelatedDO> getServiceEntrances() {
            return serviceEntrances;
        }
    }

    public static class Cleared extends RelatedUiState {
        /**
         * Keeps only the keyword; there are no lists to show.
         */
        public Cleared(String keyword) {
            super(keyword);
        }
    }
}
