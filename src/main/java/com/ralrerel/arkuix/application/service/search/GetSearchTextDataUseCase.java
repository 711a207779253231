/*
 * Runs a text search through an injected SearchRepository and returns the result converted from
 * its view-object form to a domain object. execute passes the request's SearchTextBeanReq to
 * searchText. On success onSearchResult hands the HCSearchResultVO to deliverResult, which maps it
 * with AUXSearchModelMapper and wraps it in a SearchTextResponse. Failures forward the
 * repository's error unchanged to onError.
 */
package com.ralrerel.arkuix.application.service.search;

import com.ralrerel.arkuix.domain.entity.search.result.HCSearchResultDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXSearchModelMapper;
import com.ralrerel.arkuix.domain.vo.search.result.HCSearchResultVO;
import com.ralrerel.arkuix.domain.vo.search.result.SearchTextBeanReq;

import unnamed.DataModel;
import unnamed.SearchRepository;
import unnamed.UseCase;

public class GetSearchTextDataUseCase extends UseCase<GetSearchTextDataUseCase.RequestValues, GetSearchTextDataUseCase.SearchTextResponse> {

    /**
     * Set by the constructor; execute calls it directly, so it must be non-null before any search
     * runs.
     */
    public SearchRepository searchRepository;

    public GetSearchTextDataUseCase(SearchRepository searchRepository){
        this.searchRepository = searchRepository;
    }

    @Override

    public void execute(final GetSearchTextDataUseCase.RequestValues req, UseCase.UseCaseCallback<SearchTextResponse> callback) {

        this.searchRepository.searchText(req.searchText)
                .success((data) -> this.onSearchResult( callback, data))
                .failure((error) -> callback.onError(error));
    }

    /**
     * Final, so the hand-off from the success callback to deliverResult cannot be changed by a
     * subclass.
     */
    public final void onSearchResult(UseCase.UseCaseCallback<SearchTextResponse> callback, HCSearchResultVO searchResultVO) {
        deliverResult(callback, searchResultVO);
    }

    /**
     * Public and overridable, unlike onSearchResult, so a subclass can replace the conversion or
     * delivery step.
     */
    public void deliverResult(UseCase.UseCaseCallback<SearchTextResponse> callback, HCSearchResultVO searchResultVO) {
        HCSearchResultDO result = AUXSearchModelMapper.INSTANCE.convertResult(searchResultVO);
        callback.onSuccess(new SearchTextResponse(result));
    }

    /**
     * The search text request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {

        /**
         * Passed to the repository as given; this class does not validate it.
         */
        public SearchTextBeanReq searchText;

        public RequestValues(SearchTextBeanReq searchText) {
            this.searchText = searchText;
        }

    }

    /**
     * The type Search text response.
     */
    public static class SearchTextResponse implements UseCase.Response {
        /**
         * searchResult
         */
        public HCSearchResultDO searchResult;

        /**
         * Instantiates a new Search result response.
         *
         * @param searchResult the searchResult
         */
        public SearchTextResponse(HCSearchResultDO searchResult) {
            this.searchResult = searchResult;
        }
    }
}
