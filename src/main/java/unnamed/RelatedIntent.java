/*
 * Intents sent to the related-keyword page's model, one subclass per action. FetchRelated carries
 * the activity and keyword to look up, ClearRelated carries nothing, and ReportQuery and
 * ReportClick carry a suggestion item with its report parameters. The base class holds nothing, so
 * a receiver can tell intents apart only by their subclass.
 */
package unnamed;

import android.app.Activity;

import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;

import java.util.Map;

/**
 * What the related-keyword page asks of its model: fetch suggestions for a keyword, clear them, or
 * report that one was shown (query) or clicked.
 */
public abstract class RelatedIntent {
    public static class FetchRelated extends RelatedIntent {
        /**
         * The fields are public and not final, so getters and direct access see the same,
         * changeable values.
         */
        public Activity activity;
        public String keyword;

        public FetchRelated(Activity activity, String keyword) {
            this.activity = activity;
            this.keyword = keyword;
        }

        public Activity getActivity() {
            return activity;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    public static class ClearRelated extends RelatedIntent {
    }

    public static class ReportQuery extends RelatedIntent {
        public HCSearchRelatedDO item;
        public Map<String, String> params;

        public ReportQuery(HCSearchRelatedDO item, Map<String, String> params) {
            this.item = item;
            this.params = params;
        }

        public HCSearchRelatedDO getItem() {
            return item;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }

    public static class ReportClick extends RelatedIntent {
        public Map<String, String> params;
        public HCSearchRelatedDO item;

        /**
         * The arguments come as params then item, the reverse of ReportQuery's constructor, so
         * switching between the two needs the arguments reordered.
         */
        public ReportClick(Map<String, String> params, HCSearchRelatedDO item) {
            this.params = params;
            this.item = item;
        }

        public HCSearchRelatedDO getItem() {
            return item;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }
}
