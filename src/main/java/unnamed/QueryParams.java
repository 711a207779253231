/*
 * Reads named query values from a string map, one static getter per key. Each getter returns an
 * empty string when the map itself is null, but Map.get gives null when the map exists and lacks
 * the key, so callers must handle both results.
 */
package unnamed;

import java.util.Map;

/**
 * 查询参数
 */

public final class QueryParams {

    public static String getCurPage(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        // For example, a map without curPage returns null here, not the empty string.
        return queryMap.get("curPage");
    }

    public static String getKeyword(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("keyword");
    }

    /**
     * new_visit_id and visit_id are separate keys; this getter reads only new_visit_id.
     */
    public static String getNewVisitId(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("new_visit_id");
    }

    /**
     * curPage and pageSize are camel case while the other keys use underscores, so the incoming
     * map must use these exact spellings.
     */
    public static String getPageSize(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("pageSize");
    }

    public static String getSubType(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("sub_type");
    }

    public static String getTimeRange(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("time_range");
    }

    public static String getType(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("type");
    }

    /**
     * Reads stats_user_id, not a plain user id key.
     */
    public static String getStatsUserId(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("stats_user_id");
    }

    public static String getVisitId(Map<String, String> queryMap) {
        if (queryMap == null) {
            return "";
        }
        return queryMap.get("visit_id");
    }
}
