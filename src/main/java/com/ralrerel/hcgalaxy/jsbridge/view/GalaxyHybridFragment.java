/*
 * Hosts a hybrid web page inside a fragment. It reads a page config from the hosting activity's
 * intent, styles the title bar from that config, and then loads the page through a
 * WebLoaderControl. If a page needs login and no local user exists, the fragment opens the login
 * route first, and loading picks up in resumeData when the fragment resumes. For URLs on the valid
 * domain, with a logged-in user and a stale sync, a service request may swap the page URL for one
 * returned by the server before loading; both the success and failure callbacks end in loadPage.
 * The fragment also acts as the GalaxyHybridViewController that the loader uses to reach the web
 * view, progress UI, title and config.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.ralrerel.hccommonui.imagepicker.ImagePickerManager;
import unnamed.StringUtils;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.core.common.permission.PermissionManager;
import com.ralrerel.hcgalaxy.jsbridge.control.AndroidBug5497Workaround;
import com.ralrerel.hcgalaxy.jsbridge.control.LoginStatusHolder;
import com.ralrerel.hcgalaxy.jsbridge.control.WebLoaderControl;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.GHWebView;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.networking.NetworkManager;
import com.ralrerel.hcmiddleware.networking.NetworkRequest;
import com.ralrerel.hcmiddleware.networking.NetworkResponse;
import com.ralrerel.hcmiddleware.networking.ResponseCallback;
import com.ralrerel.hcmobileframework.activity.BaseFragment;
import com.ralrerel.hcmobileframework.router.Router;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This page is a common hybrid page
 */

public class GalaxyHybridFragment extends BaseFragment implements GalaxyHybridViewController {
    /**
     * login status is only synchronized for pages under this domain
     */
    private static final String VALID_DOMAIN = ".cloudportal.example";
    private static final String TAG = GalaxyHybridActivity.class.getSimpleName();
    /**
     * H5 webview
     */
    private GHWebView webView;

    /**
     * Rebuilt on every loadPage and null until the first load runs, which is why onBackClick
     * checks it before use.
     */
    private WebLoaderControl webLoaderControl;

    private ProgressBar progressBar;

    private GHConfigModel ghConfigModel;

    // 需要区分是需要登录请求还是onResume请求
    private boolean isNeedLoginStart = false;
    /**
     * Created lazily by showLoading and reused for every later call.
     */
    private ProgressDialog progressDialog;

    @Override
    protected String getTAG() {
        return GalaxyHybridFragment.class.getSimpleName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.galaxy_hybrid_activity;
    }

    @Override
    protected boolean isShowTitleBar() {
        // Besides answering whether the title bar shows, this is where ghConfigModel is built from
        // the intent; initData and the title getters read that field and treat null as no config.
        if (getActivity() == null) {
            return super.isShowTitleBar();
        }
        Intent data = getActivity().getIntent();
        // A serialized config wins; the plain string extras are only read when no CONFIG_MODEL
        // extra is present.
        if (data.hasExtra(CONFIG_MODEL)) {
            ghConfigModel = (GHConfigModel) data.getSerializableExtra(CONFIG_MODEL);

        } else if (data.hasExtra("requestUrl")) {
            String requestUrl = data.getStringExtra("requestUrl");
            String pageTitle = data.getStringExtra("pageTitle");
            // needLogin stays a string; initData compares it with "true" ignoring case, so "TRUE"
            // also counts while null or "yes" does not.
            String needLogin = data.getStringExtra("needLogin");
            ghConfigModel = new GHConfigModel();
            ghConfigModel.setRequestURL(requestUrl);
            ghConfigModel.setPageTitle(pageTitle);
            ghConfigModel.setNeedLogin(needLogin);
        }

        // If neither extra is present, the field keeps whatever it already held, which is null on
        // first use.
        if (ghConfigModel == null) {
            return super.isShowTitleBar();
        }

        return ghConfigModel.isShowTitle();
    }

    @Override
    protected int getTitleLeftIconResId() {
        // 智能小程序特殊icon处理
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getSmartProgramID())) {
            // A non-empty smart program ID swaps the left icon for -1 and, below, the right icon
            // for the close icon handled by onRightIconClick.
            return -1;
        }

        return super.getTitleLeftIconResId();
    }

    @Override
    protected int getTitleRightIconResId() {
        // 智能小程序特殊icon处理
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getSmartProgramID())) {
            return R.mipmap.img_smart_program_close;
        }

        return super.getTitleRightIconResId();
    }

    @Override
    protected void onRightIconClick() {
        if (getActivity() == null) {
            return;
        }

        // Reports resultData "finishProgram" with RESULT_OK to whoever started the host activity,
        // then closes it.
        Intent intent = new Intent();
        intent.putExtra("resultData", "finishProgram");
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected String getTitleContentText() {
        if (ghConfigModel != null) {
            if (!StringUtils.isEmpty(ghConfigModel.getPageTitle())) {
                return ghConfigModel.getPageTitle();
            }
        }

        return super.getTitleContentText();
    }

    @Override
    protected int getTitleContentColor() {
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getTitleColor())) {
            // A value such as "#FF0000" parses; a string Color.parseColor cannot parse throws from
            // here, since nothing catches it.
            return Color.parseColor(ghConfigModel.getTitleColor());
        }

        return super.getTitleContentColor();
    }

    @Override
    protected int getTitleLayoutColor() {
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getNavigatorColor())) {
            return Color.parseColor(ghConfigModel.getNavigatorColor());
        }

        return super.getTitleLayoutColor();
    }

    /**
     * <p>
     * init the views of the fragment
     *
     * @param view view of fragment
     */
    @Override
    protected void initViewAndEventListeners(View view) {
        AndroidBug5497Workaround.assistActivity(getActivity());
        progressBar = view.findViewById(R.id.pb);
        webView = view.findViewById(R.id.gh_web_view);
    }

    @Override
    protected void initData() {
        // With no config there is nothing to load, so the host activity is closed.
        if (ghConfigModel == null) {
            Logger.e(TAG, "ghConfigModel is null!");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        // 需要登录且本地未登录
        if ("true".equalsIgnoreCase(ghConfigModel.getNeedLogin())
                && StringUtils.isEmpty(DataCenter.getInstance().getUserId())) {
            // Makes resumeData run the sync and load once on return from login; resumeData clears
            // the flag so later resumes do not reload.
            isNeedLoginStart = true;

            // Loading stops here, and nothing is shown until resumeData picks it up.
            Router.getInstance().openUrl("hcloud://cloudapp/login");
            return;
        }

        // 需要登录且本地已登录 或 不需要登录
        syncLoginStatus();
    }

    /**
     * @param url target url
     * @return domain
     */
    public static String getDomain(String url) {
        String domain = "";

        // 参数校验
        if (StringUtils.isEmpty(url) || !url.startsWith("http")) {
            // Any URL not starting with "http" (a prefix "https" also passes) returns the empty
            // string, which never equals VALID_DOMAIN.
            return domain;
        }

        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();

            // 参数校验
            if (StringUtils.isEmpty(host) || !host.contains(".")) {
                return domain;
            }

            // Only the first label is dropped, so "a.b.cloudportal.example" gives
            // ".b.cloudportal.example", which does not match VALID_DOMAIN.
            domain = host.substring(host.indexOf("."), host.length());
        } catch (Exception e) {
            Logger.e(TAG, "getDomain error");
        }

        return domain;
    }

    /**
     * Called from initData, or from resumeData after a login redirect; every path either loads the
     * page directly or hands off to a request whose success and failure callbacks load it.
     */
    private void syncLoginStatus() {
        Logger.info(TAG, "syncLoginStatus");

        // 校验是否是正确的url
        String url = ghConfigModel.getRequestURL();
        Logger.info(TAG, "url = " + url);
        String userId = DataCenter.getInstance().getUserId();

        // The twenty-minute check is made once here and is not repeated inside the callbacks.
        boolean needSyncLogin = LoginStatusHolder.needSyncLogin();

        // All three must hold: an exact domain match, a local user id, and no successful sync in
        // the last twenty minutes.
        if (VALID_DOMAIN.equals(getDomain(url)) && !StringUtils.isEmpty(userId) && needSyncLogin) {
            try {
                String domainId = DataCenter.getInstance().getDomainId();

                NetworkRequest<JSONObject> request = new NetworkRequest<>();
                request.setContext(getActivity());
                request.setUrl("/iamService");
                request.setServiceCode("10305");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("domainId", domainId);
                jsonObject.put("userId", userId);
                // serviceUri is the URL as configured; on success it is replaced by the server's
                // data field.
                jsonObject.put("serviceUri", ghConfigModel.getRequestURL());
                request.setParams(jsonObject);
                NetworkManager.getInstance().sendRequest(request, new ResponseCallback() {
                    /**
                     * <p>
                     * successCallback
                     *
                     * @param resultString         resultString
                     * @param customObject         customObject
                     * @param networkResponse networkResponse
                     */
                    @Override
                    public void successCallback(String resultString, Object customObject,
                        NetworkResponse networkResponse) {
                        Logger.info(TAG, "successCallback");

                        try {
                            // This local object shadows the request parameters and holds only the
                            // parsed response.
                            JSONObject jsonObject = new JSONObject(resultString);

                            String resultCode = jsonObject.getString("returnCode");
                            Logger.info(TAG, "successCallback resultCode = " + resultCode);

                            // Only this return code replaces the URL and records the sync time;
                            // any other code loads the original URL and leaves the timestamp
                            // unchanged.
                            if ("00000000".equals(resultCode)) {
                                ghConfigModel.setRequestURL(jsonObject.getString("data"));
                                // The time is stored only here, so a failed or rejected sync lets
                                // the next page try again.
                                LoginStatusHolder.setSyncLoginTime(System.currentTimeMillis());
                            }
                        } catch (JSONException e) {
                            Logger.e(TAG, "10305 JSON parse error");
                        } finally {
                            // The finally block makes the page load even when the response is not
                            // JSON or lacks returnCode or data, because getString throws
                            // JSONException for a missing key.
                            loadPage();
                        }
                    }

                    /**
                     * <p>
                     * failureCallback
                     *
                     * @param errCode   errCode
                     * @param s         s
                     * @param errorMsg  errorMsg
                     * @param o         o
                     * @param response1 response1
                     */
                    @Override
                    public void failureCallback(String errCode, String s, String errorMsg, Object o,
                        NetworkResponse response1) {
                        Logger.d(TAG, "10305 failureCallback");
                        // On failure the page still loads, with the URL unchanged.
                        loadPage();
                    }

                    /**
                     * <p>
                     * cacheCallback
                     *
                     * @param resultString         resultString
                     * @param customObject         customObject
                     * @param networkResponse networkResponse
                     */
                    public void cacheCallback(String resultString, Object customObject,
                        NetworkResponse networkResponse) {
                        // Only logs; unlike the other two callbacks it does not call loadPage.
                        Logger.e(TAG, "10305 cacheCallback");
                    }
                });
            } catch (JSONException e) {
                Logger.e(TAG, "JSON parse error");
                // If building the parameters fails, the page loads with the original URL and no
                // request is sent.
                loadPage();
            }
        } else {
            // 无需同步登录态，直接加载页面
            loadPage();
        }
    }

    private void loadPage() {
        // Once the fragment is detached there is no activity to post to, so it returns without
        // loading.
        if (getActivity() == null) {
            return;
        }

        // Posted to the UI thread because it is reached from network callbacks whose thread this
        // code does not set, and Android web view work must run on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new control is made on each call, so it receives the config as it stands at
                // load time, including any URL swapped in by the sync.
                webLoaderControl = new WebLoaderControl(GalaxyHybridFragment.this, ghConfigModel, webView);
                webLoaderControl.loadPage();
            }
        });
    }

    @Override
    public void onBackClick() {
        // If the page registered an "OnClickBack" handler, the back press goes to the page;
        // otherwise web history is used before the default back behavior.
        if (webLoaderControl != null && webLoaderControl.autoCallbackEvent.isRegist("OnClickBack")) {
            webLoaderControl.autoCallbackEvent.onClickBack();
            return;
        }

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackClick();
        }
    }

    /**
     * 通用h5页面跳转入口方法
     *
     * @param activity   当前activity
     * @param configModel webview model
     */
    public static void go(Context activity, GHConfigModel configModel) {
        // Opens the host activity with the config as the CONFIG_MODEL extra, which isShowTitleBar
        // reads back when the fragment is set up.
        Intent intent = new Intent(activity, GalaxyHybridActivity.class);
        intent.putExtra(CONFIG_MODEL, configModel);
        activity.startActivity(intent);
    }

    /**
     * 通用h5页面跳转入口方法
     *
     * @param activity    当前activity
     * @param requestUrl request url
     */
    public static void go(Context activity, String requestUrl) {
        // The URL-only overload wraps the URL in a new GHConfigModel and takes the same path.
        GalaxyHybridFragment.go(activity, new GHConfigModel(requestUrl));
    }

    @Override
    public Activity getCurActivity() {
        return getActivity();
    }

    @Override
    public WebLoaderControl getWebLoaderControl() {
        return webLoaderControl;
    }

    @Override
    public GHWebView getGHWebView() {
        return webView;
    }

    @Override
    public void setGHConfigModel(GHConfigModel ghConfigModel) {
        // Later loadPage calls and the title getters read the config set here.
        this.ghConfigModel = ghConfigModel;
    }

    @Override
    public GHConfigModel getGHConfigModel() {
        return ghConfigModel;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result goes to the web loader first and then to the image picker, so both see every
        // result.
        webLoaderControl.onResult(requestCode, resultCode, data);

        ImagePickerManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * dispatch permission request results
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Every permission result goes to both managers in this order; each decides whether the
        // request code is its own.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

        ImagePickerManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showLoading(String msg) {
        if (progressDialog == null) {
            // Built once with the activity current at that time and reused afterwards.
            progressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        }

        if (progressDialog.isShowing()) {
            // Dismissing first lets a second call replace the message of a dialog that is already
            // showing.
            progressDialog.dismiss();
        }
        // An empty or null msg falls back to the "m_global_loading" string resource.
        progressDialog.setMessage(StringUtils.isEmpty(msg) ? ResourceManager
            .getString("m_global_loading") : msg);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading ever ran, since a null dialog is skipped.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setTitle(String title) {
        // Passes the title to the base class title bar refresh.
        refreshTitleContentText(title);
    }

    @Override
    protected void resumeData() {
        // Acts only after a login redirect from initData; any other resume leaves the loaded page
        // as it is.
        if (isNeedLoginStart) {
            isNeedLoginStart = false;
            syncLoginStatus();
        }
    }
}
