/*
 * Pages are closed through the current activity and ActivityStack. No close method finishes the
 * activity when it is the only one on the stack. New pages are opened by building a URL with
 * HCApplicationCenter.openPage and passing it to Router. Parameters arriving from JS as a
 * ReadableMap are flattened to strings first.
 */
package com.ralrerel.hcreactcontainer.router;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ralrerel.hcmiddleware.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import unnamed.ActivityStack;
import unnamed.ActivityTransitions;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * JS navigation module for closing the current page or stack and opening routes through
 * Router.
 */
public class HCRNRootJump extends ReactContextBaseJavaModule {

  private static final String TAG = "HCRNRootJump";

  public HCRNRootJump(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Does nothing when no activity is attached. The close animation is applied only after finish
   * has been called.
   */
  @ReactMethod
  public void finishPage() {
    Activity activity = this.getCurrentActivity();
    Logger.debug(TAG, "finishPage currentActivity = " + activity);
    if (activity != null) {
      // Never finish the last remaining activity
      if (ActivityStack.getInstance().size() == 1) {
        return;
      }
      activity.finish();

      ActivityTransitions.applyCloseAnimation(activity);
    }
  }

  @ReactMethod
  public void finishToTop() {
    Logger.debug(TAG, "finishToTop:" + this.getCurrentActivity());
    // Delegates the whole stack operation to ActivityStack.clearTop, whether or not an activity is
    // current.
    ActivityStack.getInstance().clearTop();
  }

  @ReactMethod
  public void finishVerified() {
    // Same as finishPage except that it does not log.
    Activity activity = this.getCurrentActivity();
    if (activity != null) {
      if (ActivityStack.getInstance().size() == 1) {
        return;
      }
      activity.finish();
      ActivityTransitions.applyCloseAnimation(activity);
    }
  }

  @ReactMethod
  public void finishPageWithBackWay(String backWay, String msg) {
    // backWay and msg are ignored; this behaves exactly like finishPage.
    finishPage();
  }

  @ReactMethod
  public void startJumpPage(String pageID, ReadableMap readableMap) {
    Map<String, String> param = new HashMap();
    if(readableMap != null){
      Map<String, Object> paramObj = readableMap.toHashMap();
      if(paramObj != null && !paramObj.isEmpty()){
        Set<String> set = paramObj.keySet();
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()){
          String key = iterator.next();
          // Values become strings through String.valueOf. A JS number such as 3 arrives as a
          // Double and becomes "3.0", and a null value becomes "null".
          param.put(key, String.valueOf(paramObj.get(key)));
        }
      }
    }
    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage(pageID, param));
  }

  @ReactMethod
  public void startJumpUserVerified() {
    Map<String, String> param = new HashMap();
    // Fixed parameters that open the userVerified page in its failed state.
    param.put("operate", "showFailedPage");
    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("userVerified", param));
  }

  @Override
  public String getName() {
    return "HCRNRootJump";
  }
}
