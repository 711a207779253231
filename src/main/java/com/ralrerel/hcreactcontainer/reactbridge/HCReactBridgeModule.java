/*
 * Gives JS key-value storage backed by CacheManager, plus toasts, a mine-page refresh broadcast
 * and language packages. The key userInformationEncrypt is special-cased: reads and writes both
 * return the data center's user info as JSON and never touch the cache. updateState is called from
 * native code to emit device events to JS, and only when a catalyst instance is active.
 */
package com.ralrerel.hcreactcontainer.reactbridge;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.ralrerel.hccommonui.toast.ToastUtil;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.data.CompletionListener;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.cache.CacheReadCallback;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.dataModel.HCUserInfoData;
import unnamed.ListenerRegistry2;
import com.ralrerel.hcmiddleware.language.StringResources;
import com.ralrerel.hcmiddleware.log.Logger;

public class HCReactBridgeModule extends ReactContextBaseJavaModule {

  private static final String TAG = "HCReactBridgeModule";
  public HCReactBridgeModule(ReactApplicationContext reactContext) {
    super(reactContext);
    mContext = reactContext;
  }

  /**
   * Callbacks are invoked error-first, as (null, value). For the user-info key, the callback is
   * never invoked when the data center has no user info.
   */
  @ReactMethod
  public void getStorage(String key, Callback callback) {
    Logger.debug(TAG, "getStorage | key = " + key);
    // User info is served from the data center instead of the cache
    if("userInformationEncrypt".equals(key)) {
      HCUserInfoData data = DataCenter2.getInstance().getUserInfo();
      if(data != null) {
        String account = new Gson().toJson(data);
        if (callback != null) {
          callback.invoke(null, account);
        }
      }
    } else {
      // The result arrives asynchronously, and the cached object is handed to JS as returned.
      CacheManager.getInstance().get(key, new CacheReadCallback() {
        @Override
        public void onCompletion(Object obj, HCCacheMetaData metaData) {
          Logger.debug(TAG, "getStorage | onCompletion key = " + key + ", obj = " + obj);
          if (callback != null) {
            callback.invoke(null, obj);
          }
        }
      });
    }

  }

  /**
   * Delegates with a null callback, so the caller gets no completion signal.
   */
  @ReactMethod
  public void setStorage(String key, String value) {
    setStorageWithCallBack(key, value, null);
  }

  @ReactMethod
  public void setStorageWithCallBack(String key, String value, Callback callback) {
    Logger.debug(TAG, "setStorageWithCallBack | key = " + key + ", value = " + value);
    // User info is not written to the cache; the current user info is returned instead
    if("userInformationEncrypt".equals(key)) {
      HCUserInfoData data = DataCenter2.getInstance().getUserInfo();
      // With no user info, nothing is written and the callback never fires.
      if(data != null) {
        String account = new Gson().toJson(data);
        if (callback != null) {
          callback.invoke(null, account);
        }
      }
    } else {
      // CacheManager takes the value before the key, the reverse of this method's parameters.
      CacheManager.getInstance().put(value, key, true, new CompletionListener() {
        @Override
        public void onCompletion() {
          Logger.debug(TAG, "setStorageWithCallBack | onCompletion key = " + key + ", value = " + value);
          if (callback != null) {
            // Invoked with no arguments once the write completes.
            callback.invoke();
          }
        }
      });

    }

  }

  @ReactMethod
  public void removeStorage(String key) {
    removeStorageWithCallBack(key, null);
  }

  /**
   * Unlike get and set, the user-info key is not special-cased here and goes straight to the
   * cache.
   */
  @ReactMethod
  public void removeStorageWithCallBack(String key, Callback callback) {
    CacheManager.getInstance().remove(key, new CompletionListener(){
      @Override
      public void onCompletion() {
        if (callback != null) {
          callback.invoke();
        }
      }
    });
  }

  @ReactMethod
  public void showToast(String msg) {
    ToastUtil.show(msg);
  }

  @ReactMethod
  public void notifyRefreshMinePage(String state) {
    // A null or empty state is ignored. Any other value is broadcast to listeners under
    // "mineChange".
    if(!StringUtils.isEmpty(state)) {
      ListenerRegistry2.getInstance().dispatchUpdate("mineChange", state);
    }
  }

  @ReactMethod
  public void loadOnlineLanguage(Callback callback) {
    String language = StringResources.getOnlineLanguage();
    // The callback must be non-null; unlike the storage methods, it is invoked without a check.
    callback.invoke(language);
  }

  @ReactMethod
  public void loadLocalLanguage(Callback callback) {
    String languagePackage = StringResources.getLocalLanguage(mContext);
    // Tab characters are stripped from the local package before it is handed to JS.
    languagePackage = languagePackage.replace("\t", "");
    callback.invoke(languagePackage);
  }

  /**
   * Not a ReactMethod; native code calls it to push an event. Without an active catalyst instance,
   * the event is dropped with a warning instead of failing.
   */
  public void updateState(String eventName,  WritableMap params) {
    if (!getReactApplicationContext().hasActiveCatalystInstance()) {
      Logger.warn(TAG, "ReactApplicationContext has no ActiveCatalystInstance!");
      return;
    }
    try {
      getReactApplicationContext()
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit(eventName, params);
    } catch (Throwable t) {
      // Any Throwable from getJSModule or emit is logged, so a failed emit never propagates to the
      // native caller.
      Logger.exception(TAG, "updateState exception", t);
    }
  }

  @Override
  public String getName() {
    return "HCReactBridge";
  }

  /**
   * Set once in the constructor; used only to read the local language package.
   */
  private Context mContext;
}
