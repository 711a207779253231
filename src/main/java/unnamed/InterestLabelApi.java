/*
 * Data-access contract for interest labels: paged category lookup, saving a label selection, and
 * listing labels, each returned as a Result2 with ErrorInfo.
 */
package unnamed;

import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.QueryLabelCateVO;

import java.util.List;

public interface InterestLabelApi {
    Result2<QueryLabelCateVO, Result2.ErrorInfo> queryLabelCategories(String type, int pageIndex, int pageSize);

    Result2<Object, Result2.ErrorInfo> saveLabelSelection(int v, String zx_label_ids, String languageCode);

    Result2<List<InterestLabelVO>, Result2.ErrorInfo> queryInterestLabels();
}
