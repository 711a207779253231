/*
 * Queries a page of interest-label categories by keyword through InterestLabelApi and turns each
 * category into a label. A label is marked selected when InterestLabelCache reports its category
 * name as selected. The labels are returned together with the parsed total. API failures go
 * straight to the callback's onError, and so does a total that parses to the -1 marker.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.QueryLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.converter.InterestLabelMapper;

import java.util.ArrayList;
import java.util.List;

public class QueryInterestLabelsUseCase extends UseCase<QueryInterestLabelsUseCase.QueryRequest, QueryInterestLabelsUseCase.QueryResponse> {
  public static class QueryRequest implements Request {
    public String keyword;
    /**
     * The page number is passed to the API unchanged.
     */
    public int page;

    public QueryRequest(String keyword, int page){
      this.keyword=keyword;
      this.page=page;
    }
  }
  public static class QueryResponse implements Response{
    public List<LoginStatusInfo> labels;
    public int total;

    public QueryResponse(List<LoginStatusInfo> labels, int total){
      this.labels=labels;
      this.total=total;
    }
  }

  public InterestLabelApi repository;

  public QueryInterestLabelsUseCase(InterestLabelApi repository){
    this.repository=repository;
  }

  @Override
  public void execute(QueryRequest request, UseCaseCallback<QueryResponse> callback) {
      // Each request asks for REQUEST_LABEL_QUANTITY labels, so page size is fixed at 20 here.
      repository.queryLabelCategories(request.keyword,request.page,REQUEST_LABEL_QUANTITY)
          .onSuccess(vo -> this.onQuerySuccess(callback, vo))
          .onFailure(callback::onError);
    }

  private void onQuerySuccess(UseCaseCallback<QueryResponse> callback, QueryLabelCateVO vo){
    handleResponse(callback, vo);
  }

  public final void handleResponse(UseCaseCallback<QueryResponse> callback, QueryLabelCateVO vo){
    List<LoginStatusInfo> labels = mapToLabels(vo.getData());
    // -1 serves as the failure marker, so a total of -1 from any source ends in onError and the
    // already mapped labels are discarded.
    int total = NumberUtils.parseInt(vo.getTotal(), -1);
    if(total==-1){
      HCLog.e(TAG,"format total exception");
      callback.onError(new Throwable("format total exception"));
      return;
    }
    callback.onSuccess(new QueryResponse(labels, total));
  }
  public final List<LoginStatusInfo> mapToLabels(List<InterestLabelCateVO> vo){
    // A null category list throws here, and an empty one yields an empty label list.
    List<LoginStatusInfo> labels=new ArrayList<>(vo.size());
    for (InterestLabelCateVO cate : vo) {
      LoginStatusInfo label = InterestLabelMapper.INSTANCE.toCate(cate);
      // 查看是否被勾选
      if (InterestLabelCache.getInstance().isSelected(cate.getLabelCateName())) {
        label.setSuccess(true);
      }
      labels.add(label);
    }
    return labels;
  }

  private static final String TAG = "QueryInterestLabelsUseCase";
  public static final int REQUEST_LABEL_QUANTITY = 20;
}
