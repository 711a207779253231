/*
 * Turns multi-account intents into use case calls and publishes the results as new states for the
 * view to render. handleIntent routes each intent to one private handler; handlers with a callback
 * replace the state on success and only log on error, while delete and delete-logout pass no
 * callback and publish nothing. Most new states are built by reading the current state through the
 * public getters and carrying its list, anonymous flag and before-change position, session id and
 * user id forward, changing only the part the use case returned. The getters fall back to empty or
 * default values while no state exists.
 */
package com.ralrerel.hcmine.next.presentation.multiaccount.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.MoreAccountDataDO;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeAccountUseCase;
import unnamed.DeleteAccountLogoutUseCase;
import unnamed.DeleteAccountUseCase;
import unnamed.GetBeforeAccountUseCase;
import unnamed.GetMoreAccountListUseCase;
import unnamed.MultiAccountIntent;
import unnamed.MultiAccountState;
import unnamed.QueryMultiAccountAnonymousUseCase;
import unnamed.SaveMultiAccountAnonymousUseCase;
import unnamed.UseCase;

/**
 * 多账号View层ViewModel类：
 * 1.按意图分发处理各功能模块逻辑；
 * 2.统一状态返回给View进行界面渲染
 *
 */
public class MultiAccountManagerViewModel extends MVIViewModel<MultiAccountIntent, MultiAccountState> {

    private static final String TAG = "MultiAccountManagerViewModel";

    /**
     * 获取其他普通帐号列表
     */
    public GetMoreAccountListUseCase getMoreAccountListUseCase;

    /**
     * 删除帐号后登出
     */
    public DeleteAccountLogoutUseCase deleteAccountLogoutUseCase;

    /**
     * 删除帐号
     */
    public DeleteAccountUseCase deleteAccountUseCase;

    /**
     * 查询匿名帐号
     */
    public QueryMultiAccountAnonymousUseCase queryMultiAccountAnonymousUseCase;

    /**
     * 保存匿名帐号
     */
    public SaveMultiAccountAnonymousUseCase saveMultiAccountAnonymousUseCase;

    /**
     * 获取登录前帐号
     */
    public GetBeforeAccountUseCase getBeforeAccountUseCase;

    /**
     * 切换账号
     */
    public ChangeAccountUseCase changeAccountUseCase;

    /**
     * Each use case gets its own instance here; the fields are public and non-final, so a caller
     * can replace one after construction and the handlers use the replacement on their next call.
     */
    public MultiAccountManagerViewModel() {
        getMoreAccountListUseCase = new GetMoreAccountListUseCase();
        deleteAccountLogoutUseCase = new DeleteAccountLogoutUseCase();
        deleteAccountUseCase = new DeleteAccountUseCase();
        queryMultiAccountAnonymousUseCase = new QueryMultiAccountAnonymousUseCase();
        saveMultiAccountAnonymousUseCase = new SaveMultiAccountAnonymousUseCase();
        getBeforeAccountUseCase = new GetBeforeAccountUseCase();
        changeAccountUseCase = new ChangeAccountUseCase();
    }

    /**
     * Tests the intent type with instanceof in a fixed order and dispatches to the first match;
     * each cast follows its own instanceof check.
     */
    @Override
    public void handleIntent(MultiAccountIntent intent) {
        // 1.获取多账号列表
        if (intent instanceof MultiAccountIntent.GetMoreAccountList) {
            onGetMoreAccountDataList();
            // 2.删除帐号
        } else if (intent instanceof MultiAccountIntent.DeleteAccount) {
            onDeleteAccount((MultiAccountIntent.DeleteAccount) intent);
            // 3.删除帐号后登出
        } else if (intent instanceof MultiAccountIntent.DeleteAccountLogout) {
            onDeleteAccountLogoutData((MultiAccountIntent.DeleteAccountLogout) intent);
            // 4.查询匿名帐号信息
        } else if (intent instanceof MultiAccountIntent.QueryAnonymous) {
            onQueryMultiAccountAnonymous();
            // 5.保存匿名帐号
        } else if (intent instanceof MultiAccountIntent.SaveAnonymous) {
            onSaveMultiAccountAnonymous((MultiAccountIntent.SaveAnonymous) intent);
            // 6.获取登录前帐号数据
        } else if (intent instanceof MultiAccountIntent.GetBeforeAccount) {
            onGetBeforeAccountData((MultiAccountIntent.GetBeforeAccount) intent);
        } else if (intent instanceof MultiAccountIntent.ChangeAccount) {
            onChangeAccount((MultiAccountIntent.ChangeAccount) intent);
        } else {
            // Any intent subtype not listed above ends here and changes no state; a null intent
            // fails every instanceof test and lands here too.
            HCLog.i(TAG, "dispatch else");
        }
    }

    /**
     * 获取登录之前帐号的sessionId，回显帐号信息需要使用
     *
     * @return 之前帐号的sessionId
     */
    public String getBeforeChangeAccountSessionId() {
        // Returns null if there is no state holder or it holds no value yet; handlers that build a
        // new state pass that null on as the session id.
        if (getStateLiveData() != null && getStateLiveData().getValue() != null) {
            return getStateLiveData().getValue().getBeforeChangeAccountSessionId();
        } else {

            HCLog.e(TAG, "getBeforeChangeAccountSessionId invalid state");
            return null;
        }

    }


    /**
     * 获取登录之前帐号的userId，回显帐号信息需要使用
     *
     * @return 之前帐号的userId
     */
    public String getBeforeChangeAccountUserId() {
        // Same null fallback as the session id getter.
        if (getStateLiveData() != null && getStateLiveData().getValue() != null) {
            return getStateLiveData().getValue().getBeforeChangeAccountUserId();
        } else {

            HCLog.e(TAG, "getBeforeChangeAccountUserId invalid state");
            return null;
        }
    }

    /**
     * 获取登录之前帐号的position，回显帐号信息需要使用
     *
     * @return 点击帐号的position
     */
    public int getBeforeClickPosition() {
        // Falls back to 0 when no state exists, so a caller cannot tell a missing state from a
        // stored position of 0.
        if (getStateLiveData() != null && getStateLiveData().getValue() != null) {
            return getStateLiveData().getValue().getBeforeClickPosition();
        } else {
            HCLog.e(TAG, "getBeforeClickPosition invalid state");
            return 0;
        }
    }

    /**
     * Falls back to a new empty ArrayList on each call when no state exists, so this branch never
     * hands back null.
     */
    public List<MoreAccountDataDO> getMoreAccountDataDOList() {
        if (getStateLiveData() != null && getStateLiveData().getValue() != null) {
            return getStateLiveData().getValue().getMoreAccountDataDOList();
        } else {

            HCLog.e(TAG, "getMoreAccountDataDOList invalid state");
            return new ArrayList<>();
        }
    }

    /**
     * Reports false when no state exists, the same answer as a state whose anonymous flag is off.
     */
    public boolean isMultiAccountAnonymous() {
        if (getStateLiveData() != null && getStateLiveData().getValue() != null) {
            return getStateLiveData().getValue().isMultiAccountAnonymous();
        } else {

            HCLog.e(TAG, "isMultiAccountAnonymous invalid state");
            return false;
        }
    }

    /**
     * 获取多账号列表
     */
    private void onGetMoreAccountDataList() {
        HCLog.i(TAG, "onGetMoreAccountDataList");
        // Passes a null request since listing takes no input; on success the new MoreAccountList
        // state is built from the returned list alone, without carrying other values from the
        // current state.
        getMoreAccountListUseCase.execute(null, new UseCase.UseCaseCallback<GetMoreAccountListUseCase.Response>() {
            @Override
            public void onSuccess(GetMoreAccountListUseCase.Response response) {
                HCLog.i(TAG, "onGetMoreAccountDataList onSuccess");
                MultiAccountManagerViewModel.this.stateLiveData.setValue(
                        new MultiAccountState.MoreAccountList(response.getMoreAccountDataList()));
            }

            // Failure is only logged at info level; the previous state stays, so the view receives
            // no error state.
            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG, "onGetMoreAccountDataList onError");
            }
        });
    }

    /**
     * 删除帐号
     */
    private void onDeleteAccount(MultiAccountIntent.DeleteAccount intent) {
        HCLog.i(TAG, "onDeleteAccount");
        // Passes a null callback, so this ViewModel publishes no state for a delete.
        deleteAccountUseCase.execute(new DeleteAccountUseCase.Request(intent.getAccountData(), intent.getPosition()), null);
    }

    /**
     * 删除帐号后登出
     */
    private void onDeleteAccountLogoutData(MultiAccountIntent.DeleteAccountLogout intent) {
        HCLog.i(TAG, "onDeleteAccountLogoutData");
        // Forwards the session id and user id from the intent; as with delete, no callback is
        // given and no state is published.
        deleteAccountLogoutUseCase.execute(new DeleteAccountLogoutUseCase.Request(intent.getSessionId(), intent.getUserId()), null);
    }

    private void onQueryMultiAccountAnonymous() {
        HCLog.i(TAG, "onQueryMultiAccountAnonymous");
        queryMultiAccountAnonymousUseCase.query(null, new UseCase.UseCaseCallback<QueryMultiAccountAnonymousUseCase.Response>() {
            @Override
            public void onSuccess(QueryMultiAccountAnonymousUseCase.Response response) {
                HCLog.i(TAG, "onQueryMultiAccountAnonymous onSuccess");
                // Arguments are evaluated before setValue, so list, position, session id and user
                // id are read from the state being replaced; only the anonymous flag comes from
                // the response. With no prior state they become an empty list, 0, null and null.
                MultiAccountManagerViewModel.this.stateLiveData.setValue(
                        new MultiAccountState.QueryAnonymous(getMoreAccountDataDOList(), response.isMultiAccountAnonymous(),
                                getBeforeClickPosition(), getBeforeChangeAccountSessionId(),
                                getBeforeChangeAccountUserId()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG, "onQueryMultiAccountAnonymous onError");
            }
        });
    }

    private void onSaveMultiAccountAnonymous(MultiAccountIntent.SaveAnonymous intent) {
        HCLog.i(TAG, "onSaveMultiAccountAnonymous");
        // The intent parameter is captured by the callback, so the flag sent to be saved is the
        // same one later written to the state.
        saveMultiAccountAnonymousUseCase.save(new SaveMultiAccountAnonymousUseCase.Request(intent.isMultiAccountAnonymous()),
                new UseCase.UseCaseCallback<SaveMultiAccountAnonymousUseCase.Response>() {
            @Override
            public void onSuccess(SaveMultiAccountAnonymousUseCase.Response response) {
                HCLog.i(TAG, "onSaveMultiAccountAnonymous onSuccess");
                // The new state takes the anonymous flag from the intent, not from the response,
                // and carries the other four values over from the current state.
                MultiAccountManagerViewModel.this.stateLiveData.setValue(
                        new MultiAccountState.SaveAnonymous(getMoreAccountDataDOList(), intent.isMultiAccountAnonymous(),
                                getBeforeClickPosition(), getBeforeChangeAccountSessionId(),
                                getBeforeChangeAccountUserId()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG, "onSaveMultiAccountAnonymous onError");
            }
        });
    }

    /**
     * 获取登录前帐号数据
     */
    private void onGetBeforeAccountData(MultiAccountIntent.GetBeforeAccount intent) {
        HCLog.i(TAG, "onGetBeforeAccountData");
        // The request carries the list supplied by the intent, but the new state keeps the list
        // from the current state rather than that one.
        getBeforeAccountUseCase.execute(new GetBeforeAccountUseCase.Request(intent.getMoreAccountDataList()),
                new UseCase.UseCaseCallback<GetBeforeAccountUseCase.Response>() {
            @Override
            public void onSuccess(GetBeforeAccountUseCase.Response response) {
                HCLog.i(TAG, "onGetBeforeAccountData onSuccess");
                // Position, session id and user id are replaced with the response's values, while
                // the list and anonymous flag are carried over from the current state.
                MultiAccountManagerViewModel.this.stateLiveData.setValue(
                        new MultiAccountState.BeforeAccount(getMoreAccountDataDOList(), isMultiAccountAnonymous(),
                                response.getBeforeClickPosition(), response.getBeforeChangeAccountSessionId(),
                                response.getBeforeChangeAccountUserId()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG, "onGetBeforeAccountData onError");
            }
        });
    }

    /**
     * 切换账号
     */
    private void onChangeAccount(MultiAccountIntent.ChangeAccount intent) {
        HCLog.i(TAG, "onChangeAccount");
        // The request takes the clicked account and position plus the before-change session id and
        // user id from the intent, not from the current state.
        changeAccountUseCase.change(new ChangeAccountUseCase.Request(intent.getAccountData(), intent.getClickPosition(),
                intent.getBeforeChangeAccountSessionId(), intent.getBeforeChangeAccountUserId()),
                new UseCase.UseCaseCallback<ChangeAccountUseCase.Response>() {
            @Override
            public void onSuccess(ChangeAccountUseCase.Response response) {
                HCLog.i(TAG, "onChangeAccount onSuccess");
                // Carries all five values from the current state unchanged, including the
                // before-change position and ids, and adds the change result from the response as
                // the sixth argument.
                MultiAccountManagerViewModel.this.stateLiveData.setValue(
                        new MultiAccountState.ChangeAccount(getMoreAccountDataDOList(), isMultiAccountAnonymous(),
                                getBeforeClickPosition(), getBeforeChangeAccountSessionId(),
                                getBeforeChangeAccountUserId(),
                                response.getChangeAccountData()));
            }

            @Override
            public void onError(Throwable throwable) {
                // No state is published on failure; the view keeps whatever state preceded the
                // change request.
                HCLog.i(TAG, "onChangeAccount onError");
            }
        });
    }
}
