package unnamed;

import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultDO;

/**
 * Answer of one search request
 */
public interface SearchCallback {
    void onSuccess(HCSearchResultDO result);

    void onFailure(String errorCode, String msg);
}
