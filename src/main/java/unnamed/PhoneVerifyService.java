/*
 * Requests a phone verification code or a phone number change and reports each outcome to a
 * ResultCallback3. Both calls go through one lazily created shared instance and check AppConfig
 * first. Each then builds an HCRemoteContext for the /userInfo service, differing only in business
 * code, and sends it through RestRequestManager. Transport failures go to notifyFailure. Success
 * bodies go to handleSuccess, which parses them with the shared Gson into an HCResponseModel and
 * treats only the return code "00000000" as success.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcwidget.modifyphonenumber.model.HCGetVerifyCodeReqModel;
import com.ralrerel.hcwidget.modifyphonenumber.model.HCModifyPhoneNumberReqModel;

/**
 * 类的描述：手机号验证服务
 */
public class PhoneVerifyService {
	public static final String TAG = "fq0";
	public volatile static PhoneVerifyService INSTANCE = null;
	public Gson gson = new Gson();

	public static PhoneVerifyService getInstance() {
		// Reading the volatile field into a local keeps the fast path to one volatile read. The
		// second check inside the lock stops two threads that both saw null from each creating an
		// instance.
		PhoneVerifyService tmp = INSTANCE;
		if (tmp == null) {
			synchronized (PhoneVerifyService.class) {
				tmp = INSTANCE;
				if (tmp == null) {
					INSTANCE = tmp = new PhoneVerifyService();
				}
			}
		}
		return tmp;
	}
	
	/**
	 * 获取验证码
	 */
	public void getVerifyCode(Context context, HCGetVerifyCodeReqModel model, final ResultCallback3 callback) {

		// A null model returns without calling the callback at all.
		if (model == null) {
			return;
		}

		if (!AppConfig.isConfigured(context)) {
			// When AppConfig reports not configured, the call fails at once with code "noNet" and
			// sends no request.
			callback.onError(new HCErrorInfo("noNet", "", "", ""));
			return;
		}

		// Final so that the anonymous handler can pass it on, letting errors carry the request
		// URL.
		final HCRemoteContext remoteContext = new HCRemoteContext();
		remoteContext.setContext(context);
		remoteContext.setServiceName("/userInfo");
		remoteContext.setBizCode("70001");
		remoteContext.setParams(model);
		RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
			@Override
			public void successCallback(String data) {
				handleSuccess(data, callback, remoteContext);
			}

			@Override
			public void failureCallback(String errCode, String errDesc, String data) {
				HCLog.i(TAG, "get verified error errorCode = " + errCode);
				notifyFailure(errCode, errDesc, remoteContext, callback);
			}
		});
	}
	
	public final void notifyFailure(String errCode,String errDesc,HCRemoteContext remoteContext,ResultCallback3 callback) {
		HCErrorInfo errorInfo = new HCErrorInfo(errCode, errDesc, remoteContext.getRequestUrl(),"");
		callback.onError(errorInfo);
	}
	
	public final void handleSuccess(String data, ResultCallback3 callback, HCRemoteContext remoteContent) {
		// An empty body returns without invoking the callback.
		if (StringUtils.isEmpty(data)) {
			return;
		}
		HCResponseModel responseModel = null;
		try {
			responseModel = gson.fromJson(data, HCResponseModel.class);
		} catch (Exception e) {
			// A parse exception is only logged, so responseModel stays null and the else branch
			// reports an error with an empty code and message.
			HCLog.e(TAG, "handleSuccess occurs exception!");
		}
		if (responseModel != null) {
			if ("00000000".equals(responseModel.getReturnCode())) {

				callback.onSuccess();
			} else {
				notifyFailure(responseModel.getReturnCode(), responseModel.getReturnMsg(), remoteContent, callback);
			}
		} else {
			// 解析结果为空，通知回调
			HCErrorInfo errorInfo = new HCErrorInfo("", "", remoteContent.getRequestUrl(), "");
			callback.onError(errorInfo);
		}
	}

	/**
	 * 换绑
	 */
	public void modifyPhoneNumber(Context context, HCModifyPhoneNumberReqModel model, final ResultCallback3 callback) {

		// There is no null-model check here, unlike in getVerifyCode, so the model goes straight
		// into the request params.
		if (!AppConfig.isConfigured(context)) {
			callback.onError(new HCErrorInfo("noNet", "", "", ""));
			return;
		}

		final HCRemoteContext remoteContext = new HCRemoteContext();
		remoteContext.setContext(context);
		remoteContext.setServiceName("/userInfo");
		remoteContext.setBizCode("70002");
		remoteContext.setParams(model);
		RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
			@Override
			public void successCallback(String data) {
				handleSuccess(data, callback,remoteContext);
			}

			@Override
			public void failureCallback(String errCode, String errDesc, String info) {
				HCLog.i(TAG, "get verified error errorCode = " + errCode);
				notifyFailure(errCode, errDesc, remoteContext, callback);
			}
		});
	}
}
