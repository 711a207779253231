package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Extra facts of a search reply (its query type, type name and A/B group), sent back with the stats.
 */
public class ExtendInfo {
    @SerializedName("query_type")
    private String queryType;

    @SerializedName("type_name")
    private String typeName;

    @SerializedName("search_a_b")
    private String searchAB;

    public String getQueryType() {
        return queryType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSearchAB() {
        return searchAB;
    }
}
