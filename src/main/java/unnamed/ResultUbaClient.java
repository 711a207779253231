/*
 * Turns search screen events into analytics. Filter, clear and suggestion events become StatInfo
 * objects sent through UBAStatManager. Result clicks and actions go to EventReporter with a
 * position, category, label and value built from the item. Each builder logs and returns "" when
 * the item or its stats info is null.
 */
package unnamed;

import android.text.Html;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;

import java.util.ArrayList;
import java.util.List;

public class ResultUbaClient implements SearchResultListener {
    private static final String CLICK = "click";

    private static final String EXPOSE = "expose";

    private static final String SEARCH_RESULT_FILTER_ACTION_PREFIX = "SearchResult_Filter_";

    private static final String SEARCH_RESULT_CATEGORY_PREFIX = "SearchResult_List_";

    private static final String INSTANCE_POSITION_PREFIX = "HCApp.search.result.";

    private static final String BACK_TO_TOP_CATEGORY = "SuspensionButton_top";

    private static final String RESULT_LIST_LABEL = "\u641c\u7d22\u7ed3\u679c\u5217\u8868";

    @Override
    public void onSearchEvent(String label, String firstFilter, String secondFilter, String thirdFilter) {
        // Only non-empty filters are kept and joined with "_", so filters "a", "", "c" give "a_c".
        List<String> params = new ArrayList<>();
        if (!StringUtils.isEmpty(firstFilter)) {
            params.add(firstFilter);
        }
        if (!StringUtils.isEmpty(secondFilter)) {
            params.add(secondFilter);
        }
        if (!StringUtils.isEmpty(thirdFilter)) {
            params.add(thirdFilter);
        }
        String joinedAction = StringUtils.join(params, "_");
        // The prefixed filter string is passed as the category, not the action; filters "a" and
        // "c" give category "SearchResult_Filter_a_c", action "click" and an empty position.
        StatInfo statInfo = buildEvent("", SEARCH_RESULT_FILTER_ACTION_PREFIX + joinedAction, CLICK, label);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    @Override
    public void onResultClick(HCSearchResultItemDO item) {
        EventReporter.getInstance().report(buildPosition(item), buildCategory(item), CLICK, buildLabel(item),
                buildValue(item));
    }

    @Override
    public void onResultAction(HCSearchResultItemDO item) {
        // Identical to onResultClick, including the "click" action.
        EventReporter.getInstance().report(buildPosition(item), buildCategory(item), CLICK, buildLabel(item),
                buildValue(item));
    }

    @Override
    public void onClear() {
        // Position is never set on this event.
        StatInfo statEvent = new StatInfo();
        statEvent.setCategory(BACK_TO_TOP_CATEGORY);
        statEvent.setAction(CLICK);
        statEvent.setLabel(RESULT_LIST_LABEL);
        UBAStatManager.getInstance().sendEvent(statEvent);
    }

    @Override
    public void onSuggestion(String category, String label) {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setAction(CLICK);
        statInfo.setCategory(category);
        statInfo.setLabel(label);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public final StatInfo buildEvent(String position, String category, String action, String label) {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition(position);
        statInfo.setCategory(category);
        statInfo.setAction(action);
        statInfo.setLabel(label);
        return statInfo;
    }

    public final String buildLabel(HCSearchResultItemDO item) {
        if (item == null || item.getStatsInfo() == null) {
            HCLog.e("ResultUbaClient", "no stats info label");
            return "";
        }
        String from = item.getFrom();
        String title = "";
        if (!StringUtils.isEmpty(item.getTitle())) {
            // Html.fromHtml strips markup, so a title like "<em>ecs</em> guide" becomes "ecs
            // guide".
            title = Html.fromHtml(item.getTitle()).toString();
        }
        if (StringUtils.isEmpty(from)) {
            return title;
        }
        // The label is "from_title", or just the title when from is empty; stats info must still
        // be present even though it is not read here.
        return from + "_" + title;
    }

    public final String buildValue(HCSearchResultItemDO item) {
        if (item == null || item.getStatsInfo() == null) {
            HCLog.e("ResultUbaClient", "no stats info value");
            return "";
        }
        return item.getStatsInfo().getQueryKey();
    }

    public final String buildPosition(HCSearchResultItemDO item) {
        if (item == null || item.getStatsInfo() == null) {
            HCLog.e("ResultUbaClient", "no stats info pos");
            return "";
        }
        // The stored position is zero-based, so 0 becomes "HCApp.search.result.1"; the fallback -2
        // passed to getOrDefault would give "HCApp.search.result.-1".
        Integer pos = NumberUtils.getOrDefault(item.getStatsInfo().getPos(), -2);
        return INSTANCE_POSITION_PREFIX + (pos + 1);
    }

    public final String buildCategory(HCSearchResultItemDO item) {
        if (item == null || item.getStatsInfo() == null) {
            HCLog.e("ResultUbaClient", "no stats info category");
            return "";
        }
        List<String> params = new ArrayList<>();
        // Type, sub-type and time-range names are joined only when non-empty, so "doc", "" and
        // "week" give "SearchResult_List_doc_week".
        if (!StringUtils.isEmpty(item.getStatsInfo().getTypeName())) {
            params.add(item.getStatsInfo().getTypeName());
        }
        if (!StringUtils.isEmpty(item.getStatsInfo().getSubTypeName())) {
            params.add(item.getStatsInfo().getSubTypeName());
        }
        if (!StringUtils.isEmpty(item.getStatsInfo().getTimeRangeName())) {
            params.add(item.getStatsInfo().getTimeRangeName());
        }
        String join = StringUtils.join(params, "_");
        return SEARCH_RESULT_CATEGORY_PREFIX + join;
    }
}
