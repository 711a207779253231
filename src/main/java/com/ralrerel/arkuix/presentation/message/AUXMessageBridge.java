/*
 * Serves the message center UI: unread messages, message and notice lists, categories,
 * subscriptions, marking, deleting, and a home-icon change signal. Most public methods unwrap and
 * validate the call, record it, build the use case's request values, attach the inherited
 * mContext, call execute and return "waiting_callback". Results reach the UI through
 * handleOnSuccess or handleOnError, using the bridge and callback ids of the BridgeRequestParams
 * captured by each callback. homeMessageIconChange is the exception: it posts an event and returns
 * "success" at once. The eight use cases are created in the constructor and shared by all calls,
 * so per-call data must travel in the request values.
 */
package com.ralrerel.arkuix.presentation.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.application.service.message.DeleteMessageUseCase;
import com.ralrerel.arkuix.application.service.message.GetCategoriesListUseCase;
import com.ralrerel.arkuix.application.service.message.GetMessageListUseCase;
import com.ralrerel.arkuix.application.service.message.GetNoticeListUseCase;
import com.ralrerel.arkuix.application.service.message.GetSubscribedListUseCase;
import com.ralrerel.arkuix.application.service.message.GetUnReadMessageListUseCase;
import com.ralrerel.arkuix.application.service.message.MarkMessageUseCase;
import com.ralrerel.arkuix.application.service.message.UpdateSubscribedUseCase;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.domain.vo.message.MessageMarkReadedReq;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import java.util.ArrayList;
import java.util.Objects;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.EventNotifier;
import unnamed.GsonUtils;
import unnamed.UseCase;

public class AUXMessageBridge extends AUXBaseBridge {

    private static final String TAG = "AUXMessageBridge";

    /**
     * Each use case field is assigned once in the constructor and never replaced in this class, so
     * every request of one kind goes through the same instance.
     */
    private GetUnReadMessageListUseCase getUnReadMessageListUseCase;

    private GetCategoriesListUseCase getCategoriesListUseCase;

    private MarkMessageUseCase markMessageUseCase;

    private GetSubscribedListUseCase getSubscribedListUseCase;

    private UpdateSubscribedUseCase updateSubscribUseCase;

    private GetNoticeListUseCase getNoticeListUseCase;

    private GetMessageListUseCase getMessageListUseCase;

    private DeleteMessageUseCase deleteMessageUseCase;

    /**
     * The base constructor runs first, then all eight use cases are created, so every field is
     * non-null before any bridge method can run on this object.
     */
    public AUXMessageBridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
        getUnReadMessageListUseCase = new GetUnReadMessageListUseCase();
        getCategoriesListUseCase = new GetCategoriesListUseCase();
        markMessageUseCase = new MarkMessageUseCase();
        getSubscribedListUseCase = new GetSubscribedListUseCase();
        updateSubscribUseCase = new UpdateSubscribedUseCase();
        getNoticeListUseCase = new GetNoticeListUseCase();
        getMessageListUseCase = new GetMessageListUseCase();
        deleteMessageUseCase = new DeleteMessageUseCase();

    }

    public String UpdateSubscribed(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("UpdateSubscribed", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        // The request is recorded before the JSON is parsed, so a call whose body parses to null
        // still shows up in the record even though no use case runs.
        recordBridgeRequestParams("UpdateSubscribed", bridgeRequestParams);
        UpdateSubscribedUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), UpdateSubscribedUseCase.RequestValues.class);
        // A null parse result is rejected with "params_error" before setContext, which would
        // otherwise be called on null.
        if (Objects.isNull(requestValues)) {
            return "params_error";
        }
        // The context is not part of the JSON, so it must be set after parsing and before execute
        // for the use case to receive it.
        requestValues.setContext(mContext);
        updateSubscribUseCase.execute(requestValues, new UseCase.UseCaseCallback<UpdateSubscribedUseCase.ResponseValues>() {
            @Override
            public void onSuccess(UpdateSubscribedUseCase.ResponseValues response) {
                HCLog.i(TAG, "UpdateSubscribed onSuccess !!!");
                // Unlike the list methods, the whole response object is wrapped here rather than
                // one of its fields.
                handleOnSuccess(bridgeRequestParams, "UpdateSubscribed", new AUXBridgeResult<>(response));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "UpdateSubscribed failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "UpdateSubscribed", throwable);
            }
        });
        return "waiting_callback";
    }

    public String deleteMessage(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("deleteMessage", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("deleteMessage", bridgeRequestParams);
        // Gson builds the request values from reqParams; the message ids sent by the UI live in
        // this object.
        DeleteMessageUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), DeleteMessageUseCase.RequestValues.class);
        if (Objects.isNull(requestValues)) {
            return "params_error";
        }
        requestValues.setContext(mContext);
        deleteMessageUseCase.execute(requestValues, new UseCase.UseCaseCallback<DeleteMessageUseCase.ResponseValues>() {
            @Override
            public void onSuccess(DeleteMessageUseCase.ResponseValues response) {
                HCLog.i(TAG, "deleteMessage onSuccess !!!");
                // The result echoes the message ids from the request values rather than anything
                // in the response, so the UI gets back exactly the ids it asked to delete;
                // requestValues is effectively final, which lets the anonymous callback read it.
                handleOnSuccess(bridgeRequestParams, "deleteMessage", new AUXBridgeResult<>(requestValues.getMessageIds()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "deleteMessage failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "deleteMessage", throwable);
            }
        });
        return "waiting_callback";
    }

    public String getCategoriesList(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("getCategoriesList", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getCategoriesList", bridgeRequestParams);
        // Categories need no input from the UI, so the request values are built from the context
        // alone and reqParams is never parsed.
        GetCategoriesListUseCase.RequestValues requestValues = new GetCategoriesListUseCase.RequestValues(mContext);
        getCategoriesListUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetCategoriesListUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetCategoriesListUseCase.ResponseValues response) {
                HCLog.i(TAG, "getCategoriesList onSuccess !!!");
                // Only the category data part of the response is sent back to the UI.
                handleOnSuccess(bridgeRequestParams, "getCategoriesList", new AUXBridgeResult<>(response.getMessageCategoryDataDO()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getCategoriesList failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getCategoriesList", throwable);
            }
        });
        return "waiting_callback";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public String getMessageList(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("getMessageList", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getMessageList", bridgeRequestParams);
        // Gson maps reqParams onto the list use case's request class; a null result is turned away
        // below before execute is reached.
        GetMessageListUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), GetMessageListUseCase.RequestValues.class);
        if (Objects.isNull(requestValues)) {
            return "params_error";
        }
        requestValues.setContext(mContext);
        getMessageListUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetMessageListUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetMessageListUseCase.ResponseValues response) {
                HCLog.i(TAG, "getMessageList onSuccess !!!");
                // Only the message list part of the response is wrapped in AUXBridgeResult for the
                // UI.
                handleOnSuccess(bridgeRequestParams, "getMessageList", new AUXBridgeResult<>(response.getMessageListDO()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getMessageList failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getMessageList", throwable);
            }
        });
        return "waiting_callback";
    }

    public String getNoticeList(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("getNoticeList", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getNoticeList", bridgeRequestParams);
        // Same parsing and null handling as getMessageList, but with the notice use case's own
        // request class.
        GetNoticeListUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), GetNoticeListUseCase.RequestValues.class);
        if (Objects.isNull(requestValues)) {
            return "params_error";
        }
        requestValues.setContext(mContext);
        getNoticeListUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetNoticeListUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetNoticeListUseCase.ResponseValues response) {
                HCLog.i(TAG, "getNoticeList onSuccess !!!");
                // Only the notice list part of the response goes back to the UI.
                handleOnSuccess(bridgeRequestParams, "getNoticeList", new AUXBridgeResult<>(response.getNoticeListDO()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getNoticeList failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getNoticeList", throwable);
            }
        });
        return "waiting_callback";
    }

    public String getSubscribedList(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("getSubscribedList", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getSubscribedList", bridgeRequestParams);
        // Like getCategoriesList, the subscription list is requested with the context alone, so
        // reqParams from the UI are ignored.
        GetSubscribedListUseCase.RequestValues requestValues = new GetSubscribedListUseCase.RequestValues(mContext);
        getSubscribedListUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetSubscribedListUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetSubscribedListUseCase.ResponseValues response) {
                HCLog.i(TAG, "getSubscribedList onSuccess !!!");
                // The subscription list is taken from the response and wrapped for the UI.
                handleOnSuccess(bridgeRequestParams, "getSubscribedList", new AUXBridgeResult<>(response.getSubscriptionDOList()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getSubscribedList failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getSubscribedList", throwable);
            }
        });
        return "waiting_callback";
    }

    public String getUnReadMessageList(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("getUnReadMessageList", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getUnReadMessageList", bridgeRequestParams);
        // Gson builds the unread-list request from reqParams; as in the other parsed methods, a
        // null result ends the call with "params_error".
        GetUnReadMessageListUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), GetUnReadMessageListUseCase.RequestValues.class);
        if (Objects.isNull(requestValues)) {
            return "params_error";
        }
        requestValues.setContext(mContext);
        getUnReadMessageListUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetUnReadMessageListUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetUnReadMessageListUseCase.ResponseValues response) {
                HCLog.i(TAG, "getUnReadMessageList onSuccess !!!");
                // Only the unread message list from the response is returned to the UI.
                handleOnSuccess(bridgeRequestParams, "getUnReadMessageList", new AUXBridgeResult<>(response.getUnReadMessageList()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getUnReadMessageList failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getUnReadMessageList", throwable);
            }
        });
        return "waiting_callback";
    }

    public String homeMessageIconChange(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("'homeMessageIconChange'", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("'homeMessageIconChange'", bridgeRequestParams);
        // No use case runs here. Posting "messageChange" on the shared EventNotifier lets whatever
        // listens for that event react, and the work finishes inside this call, so it returns
        // "success" instead of "waiting_callback".
        HCLog.i(TAG, "homeMessageIconChange !!!");
        EventNotifier.getInstance().post("messageChange");
        return "success";
    }

    public String markMessage(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("markMessage", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("markMessage", bridgeRequestParams);
        // The JSON becomes a MessageMarkReadedReq, which the next line wraps together with the
        // context in the use case's request values through the constructor, not through setters.
        MessageMarkReadedReq req = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), MessageMarkReadedReq.class);
        MarkMessageUseCase.RequestValues requestValues = new MarkMessageUseCase.RequestValues(mContext, req);
        markMessageUseCase.execute(requestValues, new UseCase.UseCaseCallback<MarkMessageUseCase.ResponseValues>() {
            @Override
            public void onSuccess(MarkMessageUseCase.ResponseValues response) {
                HCLog.i(TAG, "markMessage onSuccess !!!");
                // A null unread list in the response is replaced by a new empty ArrayList, so the
                // UI always receives a list; a null from the use case reaches the UI as [] rather
                // than null.
                handleOnSuccess(bridgeRequestParams, "markMessage", new AUXBridgeResult<>(response.getUnReadMessageList() == null ? new ArrayList<>() : response.getUnReadMessageList()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "markMessage failed !!!");
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "markMessage", throwable);
            }
        });
        // As in the other asynchronous methods, the marking result arrives only through the
        // callback, so this return value says nothing about success.
        return "waiting_callback";
    }
}
