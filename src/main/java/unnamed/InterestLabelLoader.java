/*
 * Fetches interest labels from InterestLabelApi and adapts the result for a UseCase callback. On
 * success the entities are mapped to NamedItem2 labels, their count is reported to the
 * InterestLabelLogTag service and a LabelResponse is delivered. On error the error code is
 * reported and the error is passed on unchanged.
 */
package unnamed;

import com.ralrerel.hcmine.interestlabel.domain.vo.converter.InterestLabelMapper;

import java.util.List;

/**
 * InterestLabelLoader
 *
 */
public class InterestLabelLoader
        extends UseCase<InterestLabelLoader.LabelRequest, InterestLabelLoader.LabelResponse> {
    public final InterestLabelApi labelRepository;

    /**
     * constructor of InterestLabelLoader
     *
     * @param labelRepository labelRepository
     */
    public InterestLabelLoader(InterestLabelApi labelRepository) {
        this.labelRepository = labelRepository;
    }

    public static void onLabelsLoaded(
            UseCaseCallback<LabelResponse> callback,
            List entityList) {
        List<NamedItem2> labelList = InterestLabelMapper.INSTANCE.toLabelList(entityList);
        // The count is reported before onSuccess, so it is logged even if the callback then
        // throws.
        ServiceLocator2.get(InterestLabelLogTag.class).reportLabelCount(labelList.size());
        callback.onSuccess(new LabelResponse(labelList));
    }

    public static void onLabelsFailed(
            UseCaseCallback<LabelResponse> callback, Result2.ErrorInfo errorInfo) {
        ServiceLocator2.get(InterestLabelLogTag.class).reportError(errorInfo.getErrorCode());
        callback.onError(errorInfo);
    }

    @Override
    public void execute(LabelRequest request, UseCaseCallback<LabelResponse> callback) {
        // The request carries no data and is not read; each call starts a fresh query.
        labelRepository
                .queryInterestLabels()
                .onSuccess(entityList -> onLabelsLoaded(callback, entityList))
                .onError(errorInfo -> onLabelsFailed(callback, errorInfo));
    }

    /**
     * LabelRequest
     */
    public static class LabelRequest implements UseCase.Request {
    }

    /**
     * LabelResponse
     */
    public static class LabelResponse implements UseCase.Response {
        public List<NamedItem2> labels;

        public LabelResponse(List<NamedItem2> labels) {
            this.labels = labels;
        }
    }
}
