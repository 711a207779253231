/*
 * Runs the ID card step: the user picks and uploads one image for each side of the card, then
 * sends both uploaded URLs and a face URL to a card scan service. Upload and scan callbacks only
 * post Message objects. The handler makes every view change that follows that async work. The two
 * card URL fields are the shared state: an upload success sets them, resetImages clears them, and
 * updateNextButton and the next-button click read them. A scan result leads to the card info
 * screen, to the scan error screen (started for a result that can ask for a rescan), or to an
 * alert that keeps the user here.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrerel.hccommonui.dialog.HCAlertDialog;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.analytics.Analytics;
import com.ralrerel.hcmiddleware.iamgeUpload.ImageUploadType;
import com.ralrerel.hcmiddleware.iamgeUpload.ImageUploader;
import com.ralrerel.hcmiddleware.iamgeUpload.UploadCallback;
import com.ralrerel.hcmiddleware.iamgeUpload.UploadRequest;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.api.VerifiedApi;
import com.ralrerel.hcuserverified.api.VerifiedCallback;
import com.ralrerel.hcuserverified.helper.FaceVerifier;
import com.ralrerel.hcuserverified.helper.ViewStateManager;
import com.ralrerel.hcuserverified.ui.view.HCRoundImageView;

import org.json.JSONObject;
import com.ralrerel.hcuserverified.R;

public class HCIDCardUploadActivity extends HCBaseActivity {

    /**
     * Each side has a large image and a camera icon, and both open the picker for that side.
     * faceImage and backImage show the uploaded picture once its upload succeeds.
     */
    private HCRoundImageView faceImage;
    private HCRoundImageView backImage;
    private Button nextButton;
    /**
     * Remote URLs of the uploaded card sides, set only in the upload success callback. While
     * either is empty the next button stays disabled.
     */
    private String faceImageUrl;
    private String backImageUrl;
    /**
     * Face URL taken from the "faceUrl" intent extra and sent with the card URLs. updateNextButton
     * does not check it; only the click handler does.
     */
    private String faceUrl;
    private RelativeLayout faceLoading;
    private RelativeLayout backLoading;
    private RelativeLayout backgroundLoading;
    private String titleText;
    private Context context;
    private ViewStateManager cardViewHelper;
    private FaceVerifier flowHelper;
    /**
     * Side selectors passed to pickAndUploadImage to choose which URL field and which message
     * codes an upload uses.
     */
    private final int faceType = 1;
    private final int backType = 2;
    /**
     * Message codes for the handler switch. They must stay final with constant values so they can
     * be used as case labels, and each must be distinct.
     */
    private final int faceLoadingMessage = 3;
    private final int faceUploadSuccessMessage = 4;
    private final int faceUploadErrorMessage = 5;
    private final int backLoadingMessage = 6;
    private final int backUploadSuccessMessage = 7;
    private final int backUploadErrorMessage = 8;
    private final int backgroundLoadingMessage = 9;
    private final int analysisSuccessMessage = 10;
    private final int analysisErrorMessage = 11;
    private ImageView faceCameraImage;
    private ImageView backCameraImage;
    /**
     * Request code used when starting the scan error screen. Only a result carrying this code
     * together with scanErrorResultCode triggers a rescan.
     */
    private final int scanErrorRequestCode = 12;
    public final int scanErrorResultCode = 13;
    /**
     * Set to true after the scan error screen asks for a rescan, and sent with every later scan
     * call. Nothing in this class sets it back to false.
     */
    private boolean rescanRequested = false;
    private final String tag = "HCIDCardUploadActivity";

    /**
     * Created during activity setup, so its messages run on the main thread. This lets callbacks
     * hand results over without touching views themselves.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case faceLoadingMessage:
                    cardViewHelper.showFaceLoading(faceLoading, faceImageUrl, faceCameraImage);
                    break;
                case faceUploadSuccessMessage:
                    // Analytics labels follow one pattern: "other0" for success and "other1+" plus
                    // the error code for failure.
                    Analytics.getInstance().onEvent("iDCardUpload", "uploadPortraitResult", "other0", "", "YOUR_ANALYTICS_APP_ID");
                    // msg.obj here is the local file path from the upload, not the remote URL.
                    BitmapDrawable bitmapDrawable = loadRotatedBitmap((String) msg.obj);
                    // Both sides are re-enabled because clicking one side disabled the other.
                    enableFaceInputs();
                    enableBackInputs();
                    cardViewHelper.showCardImage(bitmapDrawable, faceImage, faceCameraImage);
                    cardViewHelper.hideFaceLoading(faceLoading, faceImageUrl, faceCameraImage);
                    // faceImageUrl was already set before this message was posted, so the button
                    // sees the new URL.
                    updateNextButton();
                    break;
                case faceUploadErrorMessage:
                    String errorCode = (String) msg.obj;
                    Analytics.getInstance().onEvent("iDCardUpload", "uploadPortraitResult", "other1+" + errorCode, "", "YOUR_ANALYTICS_APP_ID");
                    enableFaceInputs();
                    enableBackInputs();
                    cardViewHelper.hideFaceLoading(faceLoading, faceImageUrl, faceCameraImage);
                    showAlertDialog(ResourceManager.getString("face_upload_error_title"), ResourceManager.getString("m_verified_upload_image_error_message"), ResourceManager.getString("oper_global_confirm"));
                    updateNextButton();
                    break;
                case backLoadingMessage:
                    cardViewHelper.showBackLoading(backLoading, backImageUrl, backCameraImage);
                    break;
                case backUploadSuccessMessage:
                    Analytics.getInstance().onEvent("iDCardUpload", "uploadNationalEnblemResult", "other0", "", "YOUR_ANALYTICS_APP_ID");
                    BitmapDrawable bitmapDrawable2 = loadRotatedBitmap((String) msg.obj);
                    enableFaceInputs();
                    enableBackInputs();
                    cardViewHelper.showCardImage(bitmapDrawable2, backImage, backCameraImage);
                    cardViewHelper.hideBackLoading(backLoading, backImageUrl, backCameraImage);
                    updateNextButton();
                    break;
                case backUploadErrorMessage:
                    String errorCode2 = (String) msg.obj;
                    Analytics.getInstance().onEvent("iDCardUpload", "uploadNationalEnblemResult", "other1+" + errorCode2, "", "YOUR_ANALYTICS_APP_ID");
                    enableFaceInputs();
                    enableBackInputs();
                    cardViewHelper.hideBackLoading(backLoading, backImageUrl, backCameraImage);
                    showAlertDialog(ResourceManager.getString("m_verified_upload_image_error"), ResourceManager.getString("m_verified_upload_image_error_message"), ResourceManager.getString("oper_global_confirm"));
                    updateNextButton();
                    break;
                // Covers the whole screen while the scan request runs; the result cases below hide
                // it again.
                case backgroundLoadingMessage:
                    cardViewHelper.showBackgroundLoading(backgroundLoading);
                    break;
                case analysisSuccessMessage:
                    Analytics.getInstance().onEvent("iDCardUpload", "analysisCardResult", "other0", "", "YOUR_ANALYTICS_APP_ID");
                    cardViewHelper.hideBackgroundLoading(backgroundLoading);
                    JSONObject data = (JSONObject) msg.obj;
                    // optString returns "" for a missing key, so a response without a name or
                    // verifiedNumber falls into the scan error branch.
                    String name = data.optString("name");
                    String number = data.optString("verifiedNumber");
                    if (data == null || StringUtils.isEmpty(data.toString())) {
                        Logger.d(tag, "data is empty ");
                        return;
                    } else if (StringUtils.isEmpty(name) || StringUtils.isEmpty(number)) {
                        // Started for a result so the error screen can answer with
                        // scanErrorResultCode and start a rescan here.
                        Intent scanErrorIntent = new Intent(context, HCIdCardScanErrorActivity.class);
                        startActivityForResult(scanErrorIntent, scanErrorRequestCode);
                        // flowHelper.onForward follows each forward navigation, matching the
                        // onBack call in onBackClick.
                        flowHelper.onForward(HCIDCardUploadActivity.this);
                    } else {
                        // Both fields are present: they go on to the info screen as the "name" and
                        // "number" extras.
                        Intent intent = new Intent(context, HCIdCardInfoActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("number", number);
                        startActivity(intent);
                        flowHelper.onForward(HCIDCardUploadActivity.this);
                    }
                    break;
                case analysisErrorMessage:
                    String errorMsg = (String) msg.obj;
                    Analytics.getInstance().onEvent("iDCardUpload", "analysisCardResult", "other1+" + errorMsg, "", "YOUR_ANALYTICS_APP_ID");
                    // Only the "requestnonet" code keeps the user on this screen with a network
                    // dialog and enabled inputs. Any other code goes to the scan error screen,
                    // including the local codes "parameteisempty", "responsesuccessnodata" and
                    // "responsesuccessparsebodyerror".
                    if ("requestnonet".equals(errorMsg)) {
                        cardViewHelper.hideBackgroundLoading(backgroundLoading);
                        enableFaceInputs();
                        enableBackInputs();
                        showAlertDialog(ResourceManager.getString("errMsg_network_exception"), ResourceManager.getString("m_verified_net_error_message"), ResourceManager.getString("oper_global_confirm"));
                    } else {
                        cardViewHelper.hideBackgroundLoading(backgroundLoading);
                        Intent scanErrorIntent2 = new Intent(context, HCIdCardScanErrorActivity.class);
                        startActivityForResult(scanErrorIntent2, scanErrorRequestCode);
                        flowHelper.onForward(HCIDCardUploadActivity.this);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_idcard_upload;
    }

    @Override
    protected void initViewAndEventListeners(View view) {
        ((TextView) view.findViewById(R.id.tv_idcard_face)).setText(ResourceManager.getString("m_verified_ID_card_face"));
        ((TextView) view.findViewById(R.id.tv_idcard_back)).setText(ResourceManager.getString("m_verified_ID_card_national_emblem"));
        faceImage = (HCRoundImageView) view.findViewById(R.id.iv_idcard_face);
        backImage = (HCRoundImageView) view.findViewById(R.id.iv_idcard_back);
        faceCameraImage = (ImageView) view.findViewById(R.id.image_camera_face);
        backCameraImage = (ImageView) view.findViewById(R.id.image_camera_back);
        nextButton = (Button) view.findViewById(R.id.btn_next);
        nextButton.setText(ResourceManager.getString("oper_next_step"));
        faceLoading = (RelativeLayout) view.findViewById(R.id.face_loading);
        backLoading = (RelativeLayout) view.findViewById(R.id.back_loading);
        nextButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        faceImage.setOnClickListener(this);
        faceCameraImage.setOnClickListener(this);
        backCameraImage.setOnClickListener(this);
        backgroundLoading = (RelativeLayout) view.findViewById(R.id.background_loading);
    }

    @Override
    protected String getTitleContentText() {
        return titleText;
    }

    @Override
    protected void initData() {
        flowHelper = new FaceVerifier();
        context = this;
        faceUrl = getIntent().getStringExtra("faceUrl");
        cardViewHelper = new ViewStateManager();
        titleText = ResourceManager.getString("m_upload_card");
        refreshTitleContentText();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            Analytics.getInstance().onEvent("iDCardUpload", "analysisCard", "btn", "", "YOUR_ANALYTICS_APP_ID");
            // All three URLs must be present. An empty faceUrl therefore goes straight to the
            // error handling, which opens the scan error screen even while the button is enabled.
            if (StringUtils.isEmpty(faceImageUrl) || StringUtils.isEmpty(backImageUrl) || StringUtils.isEmpty(faceUrl)) {
                Logger.d(tag, "url is empty");
                sendMessage(analysisErrorMessage, "parameteisempty");
            } else {
                // rescanRequested tells the scan call whether this attempt follows a rescan
                // request.
                VerifiedApi.scanIdCard(context, faceImageUrl, backImageUrl, faceUrl, rescanRequested, new VerifiedCallback() {
                    @Override
                    public void onStart() {
                        handler.sendEmptyMessage(backgroundLoadingMessage);
                    }

                    @Override
                    public void onSuccess(Object info) {
                        // Example: {"returnCode":"00000000","data":{...}} posts the data object as
                        // a success. Any other returnCode is posted as the error text. A
                        // returnCode that is not a string, or data that is not an object, fails
                        // its cast, and the catch reports it as a parse error.
                        try {
                            Logger.d(tag, "data = " + info.toString());
                            JSONObject response = new JSONObject(info.toString());
                            String returnCode = (String) response.opt("returnCode");
                            String returnMsg = response.optString("returnMsg");
                            if ("00000000".equals(returnCode)) {
                                Logger.d(tag, "idcard scan success ");
                                if (response.has("data")) {
                                    JSONObject data = (JSONObject) response.opt("data");
                                    sendMessage(analysisSuccessMessage, data);
                                } else {
                                    Logger.d(tag, " response not data");
                                    sendMessage(analysisErrorMessage, "responsesuccessnodata");
                                }
                            } else {
                                Logger.d(tag, "idcard scan error code = " + returnCode + "returnMsg = " + returnMsg);
                                sendMessage(analysisErrorMessage, returnCode);
                            }
                        } catch (Exception e) {
                            Logger.e(tag, "JSON pase Exception");
                            sendMessage(analysisErrorMessage, "responsesuccessparsebodyerror");
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String messageCode, Object context) {
                        Logger.d(tag, "idcard scan error code = " + errorCode + "returnMsg = " + messageCode);
                        sendMessage(analysisErrorMessage, errorCode);
                    }
                });
            }
        } else if (view.getId() == R.id.iv_idcard_face || view.getId() == R.id.image_camera_face) {
            Analytics.getInstance().onEvent("iDCardUpload", "clickPortraitButton", "btn", "", "YOUR_ANALYTICS_APP_ID");
            // Only the other side is locked while this side's picker is open, so two uploads
            // cannot run for different sides at once.
            disableBackInputs();
            pickAndUploadImage(faceType);
        } else if (view.getId() == R.id.iv_idcard_back || view.getId() == R.id.image_camera_back) {
            Analytics.getInstance().onEvent("iDCardUpload", "clickNationalEnblem", "btn", "", "YOUR_ANALYTICS_APP_ID");
            disableFaceInputs();
            pickAndUploadImage(backType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        enableFaceInputs();
        enableBackInputs();
        // The scan error screen asked for a new scan: start over with empty card images.
        if (requestCode == scanErrorRequestCode && resultCode == scanErrorResultCode) {
            rescanRequested = true;
            resetImages();
        } else {
            ImageUploader.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * setImageResource(0) clears the shown picture. The URLs are cleared too, so the next button
     * is disabled until both sides are uploaded again.
     */
    private void resetImages() {
        faceImage.setImageResource(0);
        backImage.setImageResource(0);
        faceCameraImage.setVisibility(View.VISIBLE);
        backCameraImage.setVisibility(View.VISIBLE);
        faceLoading.setVisibility(View.GONE);
        backLoading.setVisibility(View.GONE);
        faceImageUrl = null;
        backImageUrl = null;
        updateNextButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        enableFaceInputs();
        enableBackInputs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImageUploader.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The button's enabled state and its text color both depend only on the two card URLs.
     */
    private void updateNextButton() {
        if (StringUtils.isEmpty(faceImageUrl) || StringUtils.isEmpty(backImageUrl)) {
            nextButton.setEnabled(false);
            nextButton.setTextColor(getResources().getColor(R.color.hc_color_c3a3));
        } else {
            nextButton.setEnabled(true);
            nextButton.setTextColor(getResources().getColor(R.color.hc_color_c4));
        }
    }

    /**
     * Builds a pick-and-upload request with {"fileFrom":"1"} as extra data; type decides which
     * side the callbacks update. Callbacks change the UI only through the handler or
     * runOnUiThread, so they need not run on the main thread.
     */
    private void pickAndUploadImage(final int type) {
        try {
            UploadRequest request = new UploadRequest();
            request.setUploadType(ImageUploadType.IMAGE_PICK_AND_UPLOAD);
            request.setActionId("12033");
            request.setUrlPath("/fileUploadService");
            JSONObject dataObject = new JSONObject();
            dataObject.put("fileFrom", "1");
            request.setExtraData(dataObject.toString());
            ImageUploader.getInstance().startUpload(this, request, new UploadCallback() {
                @Override
                public void onStart() {
                    Logger.d(tag, "upload start");
                    if (type == faceType) {
                        handler.sendEmptyMessage(faceLoadingMessage);
                    } else {
                        handler.sendEmptyMessage(backLoadingMessage);
                    }
                }

                @Override
                public void onSuccess(String filePath, String url) {
                    Logger.d(tag, "upload success");
                    // An empty path or URL leaves both URL fields unchanged, so the next button
                    // keeps its state; only the inputs are re-enabled.
                    if (StringUtils.isEmpty(filePath) || StringUtils.isEmpty(url)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                enableFaceInputs();
                                enableBackInputs();
                            }
                        });
                        Logger.d(tag, "upload url is empty");
                    } else if (type == faceType) {
                        // The URL is stored before the message is posted so updateNextButton in
                        // the handler already sees it.
                        faceImageUrl = url;
                        sendMessage(faceUploadSuccessMessage, filePath);
                    } else {
                        backImageUrl = url;
                        sendMessage(backUploadSuccessMessage, filePath);
                    }
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    Logger.d(tag, "upload failed code = " + errorCode + " message = " + msg);
                    if (type == faceType) {
                        sendMessage(faceUploadErrorMessage, errorCode);
                    } else {
                        sendMessage(backUploadErrorMessage, errorCode);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(tag, "uploadImage error !!!");
            enableFaceInputs();
            enableBackInputs();
        }
    }

    /**
     * Wraps a code and a payload; the handler casts obj to a String or a JSONObject depending on
     * the code.
     */
    private void sendMessage(int what, Object object) {
        Message message = new Message();
        message.what = what;
        message.obj = object;
        handler.sendMessage(message);
    }

    // Decodes the picked image and turns it by 270 degrees for display.
    private BitmapDrawable loadRotatedBitmap(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        Matrix matrix = new Matrix();
        matrix.postRotate(270);
        // With filtering on, a 4000x3000 decode becomes a 3000x4000 bitmap after the turn.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(rotatedBitmap);
        return bitmapDrawable;
    }

    /**
     * Shows a single-button dialog that can be dismissed by back or by touching outside; the
     * confirm listener does nothing extra.
     */
    public void showAlertDialog(String title, String content, String positiveText) {
        new HCAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(content)
            .setShowNegativeButton(false)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
    }

    /**
     * Disables both the image and the camera icon of a side, because either one starts a pick.
     */
    public void disableFaceInputs() {
        faceCameraImage.setEnabled(false);
        faceImage.setEnabled(false);
    }

    public void enableFaceInputs() {
        faceCameraImage.setEnabled(true);
        faceImage.setEnabled(true);
    }

    public void disableBackInputs() {
        backCameraImage.setEnabled(false);
        backImage.setEnabled(false);
    }

    public void enableBackInputs() {
        backCameraImage.setEnabled(true);
        backImage.setEnabled(true);
    }

    @Override
    protected void onBackClick() {
        Analytics.getInstance().onEvent("iDCardUpload", "back", "btn", "", "YOUR_ANALYTICS_APP_ID");
        startActivity(new Intent(this, ActionDetectionActivity.class));
        finish();
        flowHelper.onBack(this);
    }

    @Override
    protected String getTAG() {
        return tag;
    }
}
