/*
 * Fetches search suggestions for a keyword from an injected SearchRepository and returns them as
 * domain objects. execute passes the keyword to getSuggestions. Success flows through
 * onSuggestionsLoaded to deliverSuggestions, which converts the whole HCSearchRelatedVO list with
 * AUXSearchModelMapper in one call and wraps it in a SuggestResponse. A failure passes the
 * repository's error straight to onError.
 */
package com.ralrerel.arkuix.application.service.search;

import com.ralrerel.arkuix.domain.entity.search.related.HCSearchRelatedDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXSearchModelMapper;
import com.ralrerel.arkuix.domain.vo.search.related.HCSearchRelatedVO;

import java.util.List;

import unnamed.DataModel;
import unnamed.SearchRepository;
import unnamed.UseCase;

public class GetSuggestDataUseCase extends UseCase<GetSuggestDataUseCase.RequestValues, GetSuggestDataUseCase.SuggestResponse> {

    /**
     * Supplied by the constructor and used directly by execute, so it must be set before execute
     * runs.
     */
    public SearchRepository searchRepository;

    public GetSuggestDataUseCase(SearchRepository searchRepository){
        this.searchRepository = searchRepository;
    }

    @Override

    public void execute(final GetSuggestDataUseCase.RequestValues req, UseCase.UseCaseCallback<SuggestResponse> callback) {

        this.searchRepository.getSuggestions(req.keyword)
                .success((data) -> this.onSuggestionsLoaded( callback, data))
                .failure((error) -> callback.onError(error));
    }

    private void onSuggestionsLoaded(UseCase.UseCaseCallback<SuggestResponse> callback, List<HCSearchRelatedVO> relatedVO) {
        deliverSuggestions(callback, relatedVO);
    }

    /**
     * Conversion happens only on the success path, so the callback receives mapped
     * HCSearchRelatedDO items and never the raw view objects.
     */
    private void deliverSuggestions(UseCase.UseCaseCallback<SuggestResponse> callback, List<HCSearchRelatedVO> relatedVO) {
        List<HCSearchRelatedDO> relatedList = AUXSearchModelMapper.INSTANCE.convertRelatedList(relatedVO);
        callback.onSuccess(new SuggestResponse(relatedList));
    }


    /**
     * The suggestion request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {

        /**
         * Passed to the repository as given; empty or null keywords are not filtered here.
         */
        public String keyword;

        public RequestValues(String keyword) {
            this.keyword = keyword;
        }

    }

    /**
     * The type Suggest response.
     */
    public static class SuggestResponse implements UseCase.Response {
        /**
         * relatedList
         */
        public List<HCSearchRelatedDO> relatedList;


        public SuggestResponse(List<HCSearchRelatedDO> relatedList) {
            this.relatedList = relatedList;
        }

    }
}
