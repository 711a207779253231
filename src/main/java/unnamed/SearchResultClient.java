package unnamed;

import android.content.Context;

import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;

import java.util.Map;

/**
 * Sends searches to the search server and reports clicks on their results
 */
public interface SearchResultClient {
    void search(Context context, Map<String, String> params, SearchCallback callback);

    void onItemClick(HCSearchResultItemDO resultItem);

    void onCardClick(HCSearchResultCardDO resultCard);
}
