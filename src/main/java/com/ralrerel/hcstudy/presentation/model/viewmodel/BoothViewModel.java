/*
 * Drives the booth screen: each intent leads to a BoothState that carries the current floor list.
 * Init registers three event listeners and creates the use cases, and Clear unregisters those
 * listeners. Fetch shows a loading state, reads the default search keyword, and waits for the
 * cached booth from BoothNotifier before starting the network load; Refresh goes to the network at
 * once. After a network success the keyword is read again and the floors are posted; for a
 * logged-in user the intelligent ad is then fetched, merged into the ad floor, and followed by
 * another update.
 */
package com.ralrerel.hcstudy.presentation.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoothIntent;
import unnamed.BoothModelListener;
import unnamed.CompletionCallback2;
import unnamed.BoothNotifier;
import unnamed.BoothState;
import unnamed.DataCenter;
import unnamed.EventListener;
import unnamed.FloorAdDispatcher;
import unnamed.GetIntelligentAdUseCase;
import unnamed.ListenerRegistry2;
import unnamed.StringUtils;
import unnamed.StudyBoothUseCase;
import unnamed.UseCase;
import unnamed.UserDataCenter;

public class BoothViewModel extends MVIViewModel<BoothIntent, BoothState> {
    private static final String LOG_TAG = "STUDY_StudyViewModel";

    /**
     * The use cases and listeners are all created in handleInit and stay null before it;
     * fetchIntelligentAd uses adUseCase without a null check.
     */
    public GetIntelligentAdUseCase adUseCase;
    public EventListener netChangeListener;
    public StudyBoothUseCase boothUseCase;
    public EventListener recommendListener;
    public EventListener searchKeyListener;

    public void handleIntent(BoothIntent intent) {
        if (intent instanceof BoothIntent.Init) {
            handleInit();
        } else if (intent instanceof BoothIntent.Fetch) {
            handleFetch((BoothIntent.Fetch) intent);
        } else if (intent instanceof BoothIntent.Refresh) {
            handleRefresh((BoothIntent.Refresh) intent);
        }else if (intent instanceof BoothIntent.Clear) {
            handleClear();
        } else {
            HCLog.e(LOG_TAG, "unknown intent");
        }
    }

    /**
     * The net_change, recommend_notice and defaultSearchKeyword listeners are removed here. The fields are nulled
     * so a second call does nothing.
     */
    public final void handleClear() {
        HCLog.i(LOG_TAG, "on clear");

        if (netChangeListener != null) {
            ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
            netChangeListener = null;
        }

        if (recommendListener != null) {
            ListenerRegistry2.getInstance().removeListener("recommend_notice", recommendListener);
            recommendListener = null;
        }

        if (searchKeyListener != null) {
            ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", searchKeyListener);
            searchKeyListener = null;
        }
    }

    public final void handleFetch(final BoothIntent.Fetch intent) {
        HCLog.i(LOG_TAG, "on fetch");

        // Set synchronously with an empty floor list, so floors shown earlier are dropped from the
        // state until the cache loads.
        mutableState.setValue(new BoothState.Loading(new ArrayList<>()));

        DataCenter.getInstance().loadAppDataAsync("defaultSearchKey", new CompletionCallback2() {
            @Override
            public void onCompletion(Object defaultKeyword) {
                // A null value is passed on as an empty keyword.
                String defaultKeywordStr = defaultKeyword == null ? "" : String.valueOf(defaultKeyword);
                HCLog.i(LOG_TAG, "on fetch  defaultKeyword = " + defaultKeywordStr);

                // The keyword state also carries an empty floor list, so the loading state's empty
                // floors carry on.
                mutableState.postValue(new BoothState.SearchKeyChanged(new ArrayList<HCFloorModel>()
                        , defaultKeywordStr));

                // The network fetch starts only from this callback, so it runs once for each
                // onBoothLoaded call this listener receives. handleClear does not remove this
                // listener.
                BoothNotifier.addListener(new BoothModelListener() {
                    @Override
                    public void onBoothLoaded(HCBoothModel model) {
                        HCLog.i(LOG_TAG, "fetch cache finish, then network");
                        // The cached floors are posted first, so the screen can show them while
                        // the network request runs.
                        mutableState.postValue(new BoothState.CacheLoaded(model.getFloorList()));
                        fetchBooth(intent.getContext(), false);
                    }
                });
            }
        });
    }

    public final void handleRefresh(BoothIntent.Refresh intent){
        HCLog.i(LOG_TAG, "on refresh");
        // The current floors stay in the Refreshing state, so the list stays visible while the
        // network reloads.
        mutableState.setValue(new BoothState.Refreshing(getFloors()));
        fetchBooth(intent.getContext(), true);
    }

    public final void handleInit() {
        HCLog.i(LOG_TAG, "on init");

        netChangeListener = new EventListener() {
            @Override
            public void update(String data) {
                // Only the exact value "connect" counts as connected; any other value, null
                // included, is posted as disconnected.
                notifyConnectState(BoothViewModel.this, StringUtils.isEqual(data, "connect"));
            }
        };
        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener);

        recommendListener = new EventListener() {
            @Override
            public void update(String data) {
                notifyRecommendChanged(BoothViewModel.this);
            }
        };
        ListenerRegistry2.getInstance().addListener("recommend_notice", recommendListener);

        searchKeyListener = new EventListener() {
            @Override
            public void update(String data) {
                // An empty keyword is ignored, so the last keyword that was posted stays in place.
                if(!StringUtils.isEmpty(data)){
                    notifySearchKeyChanged(BoothViewModel.this, data);
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", searchKeyListener);

        boothUseCase = new StudyBoothUseCase();
        mutableState.setValue(new BoothState.Empty(new ArrayList<>()));// initial state

        adUseCase=new GetIntelligentAdUseCase();
    }

    public final void handleSearchKeyChanged(String searchKey) {
        HCLog.i(LOG_TAG, "onSearchKeyChanged  defaultSearchKey = " + searchKey);
        mutableState.postValue(new BoothState.SearchKeyChanged(getFloors(), searchKey));
    }

    public final void postConnectState(boolean isConnect) {

        mutableState.postValue(new BoothState.ConnectState(getFloors(), isConnect));
    }

    public final void postRecommendChanged() {
        HCLog.i(LOG_TAG, "recommend changed");

        mutableState.postValue(new BoothState.RecommendChanged(getFloors()));
    }

    /**
     * Both flags are false here. Successful paths post true together with the booth result:
     * true,true for a booth, or a null booth on refresh, and true,false for a null booth on a
     * plain fetch.
     */
    public final void postErrorState(boolean isRefresh){
        if(isRefresh){
            mutableState.postValue(new BoothState.RefreshUpdate(getFloors(), false, false));
        }else {
            mutableState.postValue(new BoothState.Update(getFloors(), false, false));
        }
    }

    /**
     * Used by both fetch and refresh; isRefresh only chooses whether RefreshUpdate or Update
     * states are posted further on.
     */
    public final void fetchBooth(final Context context, final boolean isRefresh) {
        if (boothUseCase == null) {
            HCLog.e(LOG_TAG, "no booth use case");
            return;
        }
        boothUseCase.execute(new StudyBoothUseCase.Request(context),
                new UseCase.UseCaseCallback<StudyBoothUseCase.Response>() {
            @Override
            public void onSuccess(StudyBoothUseCase.Response response) {
                if (response == null) {
                    HCLog.e(LOG_TAG, "no resp");
                    notifyBoothFailed(BoothViewModel.this, isRefresh);
                } else {
                    // Goes on through fetchKeywordThenBooth, which reads the keyword again before
                    // the floors are posted.
                    callHandleBooth(BoothViewModel.this, isRefresh, response.getBooth());
                }

                // The ad fetch runs even after a null response, and it starts without waiting for
                // the asynchronous keyword read, so its update and the booth update may arrive in
                // either order. After an error no ad fetch is made.
                callFetchAd(BoothViewModel.this, context,isRefresh);
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(LOG_TAG, "get study booth error");
                notifyBoothFailed(BoothViewModel.this, isRefresh);
            }
        });
    }

    public static void notifyBoothFailed(BoothViewModel model, boolean isRefresh) {
        model.postErrorState(isRefresh);
    }

    public static void callHandleBooth(BoothViewModel model, boolean isRefresh, HCBoothModel booth) {
        model.fetchKeywordThenBooth(isRefresh, booth);
    }

    public final void fetchKeywordThenBooth(final boolean isRefresh, final HCBoothModel booth) {
        DataCenter.getInstance().loadAppDataAsync("defaultSearchKey", new CompletionCallback2() {
            @Override
            public void onCompletion(Object defaultKeyword) {
                String defaultKeywordStr = defaultKeyword == null ? "" : String.valueOf(defaultKeyword);
                HCLog.i(LOG_TAG, "on fetch  defaultKeyword = " + defaultKeywordStr);

                // This keyword state carries an empty floor list and is followed straight away by
                // the booth update.
                mutableState.postValue(new BoothState.SearchKeyChanged(new ArrayList<HCFloorModel>()
                        , defaultKeywordStr));

                if(isRefresh){
                    refreshWithBooth(booth);
                }else {
                    fetchWithBooth(booth);
                }
            }
        });
    }

    /**
     * A null booth keeps the current floors. A non-null booth is also handed to BoothNotifier
     * before its floors are posted.
     */
    public final void refreshWithBooth(HCBoothModel booth) {
        if(booth == null){
            HCLog.i(LOG_TAG, "refresh, booth is null");
            mutableState.postValue(new BoothState.RefreshUpdate(getFloors(), true,true));
        }else {
            BoothNotifier.updateBoothModel(booth);
            mutableState.postValue(new BoothState.RefreshUpdate(booth.getFloorList(), true, true));
        }
    }

    /**
     * Unlike refreshWithBooth, this does not pass the booth to BoothNotifier; a null booth posts
     * the current floors with the second flag set to false.
     */
    public final void fetchWithBooth(HCBoothModel booth) {
        if(booth == null){
            HCLog.i(LOG_TAG, "fetch, booth is null");
            mutableState.postValue(new BoothState.Update(getFloors(), true,false));
        }else {
            mutableState.postValue(new BoothState.Update(booth.getFloorList(), true,true));
        }
    }

    public final void fetchIntelligentAd(final Context mContext,final boolean isRefresh){
        HCLog.i(LOG_TAG,"get intelligent ad");
        // Logged-out users get neither the ad request nor the follow-up UI update.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.i(LOG_TAG, "not login, return");
            return;
        }
        adUseCase.execute(new GetIntelligentAdUseCase.GetIntelligentAdParams(mContext), new UseCase.UseCaseCallback<GetIntelligentAdUseCase.GetIntelligentAdResult>() {
            @Override
            public void onSuccess(GetIntelligentAdUseCase.GetIntelligentAdResult response) {
                HCLog.i(LOG_TAG,"get intelligent success");


                // The floors are read from the state when the callback runs, not from the booth
                // response. Only the first floor of type 2 receives the ads.
                for (HCFloorModel item : (List<HCFloorModel>) currentFloors(BoothViewModel.this)) {
                    // floor type 2 is the ad floor
                    if (item.getFloorType() == 2) {
                        HCLog.i(LOG_TAG, "replace ad");
                        FloorAdDispatcher.dispatch(item, response.getAds());
                        break;
                    }
                }
                // The update runs even when no ad floor was found; it reposts the current floors
                // with both flags true.
                callUpdateUi(BoothViewModel.this,isRefresh);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure is only logged, and the floors already posted stay as they are.
                HCLog.e(LOG_TAG, "get ad error");
            }
        });
    }

    /**
     * These static helpers only forward to instance methods, so anonymous callbacks can reach the
     * view model through an explicit reference.
     */
    public static  List currentFloors(BoothViewModel model){
        return model.getFloors();
    }
    public static  void callUpdateUi(BoothViewModel model,boolean isRefresh){
        model.postUpdateUi(isRefresh);
    }

    public final void postUpdateUi(boolean isRefresh){
        HCLog.i(LOG_TAG,"update ui, isRefresh:"+isRefresh);
        if(isRefresh){
            mutableState.postValue(new BoothState.RefreshUpdate(getFloors(), true, true));
        }else {
            mutableState.postValue(new BoothState.Update(getFloors(), true, true));
        }
    }

    public static void callFetchAd(BoothViewModel model, Context context,boolean isRefresh){
        model.fetchIntelligentAd(context,isRefresh);
    }

    /**
     * Returns a fresh empty list, after logging which part was missing, when there is no state
     * holder or no value; otherwise it returns the state's own list.
     */
    public final List<HCFloorModel> getFloors() {
        if (getState() == null) {
            HCLog.e(LOG_TAG, "no ui state");
            return new ArrayList<>();
        }
        if (getState().getValue() == null) {
            HCLog.e(LOG_TAG, "no value");
            return new ArrayList<>();
        }
        return getState().getValue().getFloors();
    }

    public static  void notifySearchKeyChanged(BoothViewModel model, String searchKey){
        model.handleSearchKeyChanged(searchKey);
    }

    public static  void notifyRecommendChanged(BoothViewModel model){
        model.postRecommendChanged();
    }
    public static void notifyConnectState(BoothViewModel model, boolean isConnected){
        model.postConnectState(isConnected);
    }

}
