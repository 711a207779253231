/*
 * Acts on actions from the "mine" page. handle turns a ConfigHolder3 into a URL chosen by its
 * label and opens it through Router when the URL is non-empty. Card actions resolve their
 * application scheme, the user-info action opens an account page or a guided login, and the
 * user-plate action builds a page URL from the plate's floor model. For the invoice floor,
 * logged-out users are sent to login instead. Logged-in users without successful verification get
 * no URL and see a dialog whose confirm button starts verification, after which a listener opens
 * the invoice page on success.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmine.ui.model.HCUserPlateModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.HashMap;
import java.util.Map;

public class MineActionReducer implements RouteHandler {

    @Override
    public void handle(ConfigHolder3 data) {
        // A null source stops every label, including action_userinfo, which never reads it.
        if (data.getSource() == null) {
            HCLog.w("HCMineReducer", "reduceForAction data is empty!");
            return;
        }

        // An empty string means nothing to open; unknown labels leave it empty, so they are
        // ignored.
        String homeUrl = "";
        switch (data.getLabel()) {
            case "action_authentication":
            case "action_urgent_renewal":
            case "action_wait_pay_order":
            case "action_immediately_recharge":
            case "hcFloorContentRouterSchema":
                // These labels require the source to be an HCContentModel; a source of another
                // type throws ClassCastException here.
                HCContentModel cardModel = (HCContentModel) data.getSource();
                homeUrl = HCApplicationCenter.getInstance()
                        .resolveApplicationScheme(cardModel.getApplicationInfo());
                break;
            case "action_userinfo":
                // Logged-in users go to the account page; other users get the login page in guide
                // mode, tagged as user-initiated.
                if (UserDataCenter.getInstance().isLoggedIn()) {
                    homeUrl = HCApplicationCenter.getInstance().openPageById("accountRelate");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("mode", "guide");
                    params.put("sourceTrack", "initiative");
                    homeUrl = HCApplicationCenter.getInstance().openPage("login",params);
                }
                break;
            case "action_userplate": {
                HCUserPlateModel hcUserPlateModel = (HCUserPlateModel) data.getSource();
                // The plate URL is computed first and then filtered by the invoice check, which
                // may replace it with a login URL or clear it.
                homeUrl = resolvePlateUrl(hcUserPlateModel);
                homeUrl = checkInvoiceAccess(homeUrl, hcUserPlateModel);
                break;
            }
            default:
                break;
        }
        if (!StringUtils.isEmpty(homeUrl)) {
            Router.getInstance().openUrl(homeUrl);
        }
    }

    /**
     * Returns empty when the floor lacks an application id. Otherwise, a floor with content opens
     * the page by id and passes the whole plate model as JSON under developCenterParams. A floor
     * with no content uses the application's scheme instead.
     */
    public final String resolvePlateUrl(HCUserPlateModel model) {
        if (!hasApplicationInfo(model)) {
            return "";
        }
        HCApplicationInfo applicationInfo = model.getFloorModel().getApplicationInfo();
        String homeUrl;
        if (!SafeListUtils.isEmpty(model.getFloorModel().getContentList())) {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("developCenterParams", GsonUtils.toJson(model));
            homeUrl = HCApplicationCenter.getInstance().openPage(applicationInfo.getId(), paramsMap);
        } else {
            homeUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
        }
        return homeUrl;
    }

    /**
     * 判断模块数据是否存在
     *
     * @param model HCUserPlateModel
     * @return boolean
     */
    public final boolean hasApplicationInfo(HCUserPlateModel model) {
        // True only if the floor, its application info and a non-empty id all exist;
        // resolvePlateUrl checks this before it dereferences them.
        HCFloorModel floorModel = model.getFloorModel();
        return null != floorModel
                && null != floorModel.getApplicationInfo()
                && !StringUtils.isEmpty(floorModel.getApplicationInfo().getId());
    }

    /**
     * 校验是否完成了三方实名认证
     *
     * @return true: 已完成   false: 未完成
     */
    public final boolean isUserVerified() {
        // Missing IAM user info counts as unverified; otherwise the status string must equal the
        // verified-success enum value.
        HCIamUserInfoData hcIamUserInfoData = UserDataCenter.getInstance().getIamUserInfo();
        String status;
        if (hcIamUserInfoData == null) {
            return false;
        } else {
            status = hcIamUserInfoData.getUserVerifyStatus();
        }
        return HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(status);
    }

    public final String checkInvoiceAccess(String homeUrl, HCUserPlateModel model) {
        // Only non-empty URLs are checked here, and a non-empty URL means resolvePlateUrl already
        // confirmed that the floor and application info exist.
        if (!StringUtils.isEmpty(homeUrl)
                && "invoice".equals(model.getFloorModel().getApplicationInfo().getId())) {
            if (!UserDataCenter.getInstance().isLoggedIn()) {
                HashMap<String, String> params = new HashMap<>();
                String sourceTrack = "invoice";
                params.put("sourceTrack", sourceTrack);
                homeUrl = HCApplicationCenter.getInstance().openPage("login", params);
            } else if (!isUserVerified()) {
                // Clearing the URL keeps handle from opening anything; the dialog offers
                // verification instead.
                homeUrl = "";
                showVerifyDialog();
            }
        }

        return homeUrl;
    }

    /**
     * 发票功能，用户未（三方）实名认证 弹窗
     */
    public final void showVerifyDialog() {
        // The dialog is attached to whichever activity is on top of the stack when it is shown.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity);
        AlertDialogBuilder customDialog;
        builder.setTitle(HCLanguage.getString("m_verify_dialog_title"));

        builder.setPositiveButton(HCLanguage.getString("m_goto_verify"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startVerification(MineActionReducer.this);
                    }
                });

        builder.setNegativeButton(HCLanguage.getString("oper_global_cancel"),

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.i("HCMineReducer", "CloseWarningDialog click cancel.");
                    }
                });

        customDialog = builder.create();
        customDialog.show();
    }

    public static void startVerification(MineActionReducer mineActionReducer) {
        mineActionReducer.handleUserVerified();
    }

    public final void handleUserVerified() {
        // Builds the verification page URL with sourceTrack "mine" and registers the listeners
        // before opening the page, so its outcome events have a receiver.
        Map<String, String> params = new HashMap<String, String>();
        params.put("sourceTrack", "mine");
        String homeUrl = HCApplicationCenter.getInstance()
                .openPage("userVerified", params);
        // On "user_verified_application_exit", a success value opens the invoice page and leaves
        // this listener registered; any other value unregisters it.
        EventListener listener = new EventListener() {
            @Override
            public void update(String value) {
                if ("success".equals(value)) {
                    String invoiceUrl = HCApplicationCenter.getInstance().openPageById("invoice");
                    Router.getInstance().openUrl(invoiceUrl);
                } else {
                    ListenerRegistry2.getInstance().removeListener(
                            "user_verified_application_exit", this);
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("user_verified_application_exit", listener);
        // A "syncUserVerified" event with value "errorUserCancel" unregisters the exit listener,
        // so a cancelled verification does not open the invoice page later.
        EventListener syncUserVerifiedListener = new EventListener() {
            @Override
            public void update(String value) {
                if ("errorUserCancel".equals(value)) {
                    ListenerRegistry2.getInstance().removeListener(
                            "user_verified_application_exit", listener);

                }
            }
        };
        ListenerRegistry2.getInstance().addListener(
                "syncUserVerified", syncUserVerifiedListener);

        Router.getInstance().openUrl(homeUrl);
    }
}
