/*
 * Test screen that opens the NPS dialog with data from either a remote request or a JSON file in
 * the app assets. The remote path sends a request through RestRequestManager and, on success,
 * parses the body twice: first as a basic model to check the return code, then as the full typed
 * model whose Nps data is shown. The local path reads and sanitizes an asset file into an
 * NpsDataModel. Both paths end in showNpsDialog, which shows a toast instead when the data is
 * null; parseNpsResponse relies on the gson field that initData creates.
 */
package com.ralrerel.hcdebug.nativewidget;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.json.JsonSanitizer;
import com.ralrerel.hcdebug.R;
import com.ralrerel.hcdebug.model.Nps;
import com.lormenia.portalapp.nps.http.model.HCResponseBasicModel;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.lormenia.portalapp.nps.model.NpsDataModel;

import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import unnamed.AbstractCallbackHandler;
import unnamed.DebouncedClickListener;
import unnamed.RequestParams;
import unnamed.RestRequestManager;
import unnamed.CloseUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.NpsDialogLauncher;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * nps测试
 */

public class NpsTestActivity extends HCBaseActivity {

    public static final String tag = NpsTestActivity.class.getSimpleName();

    /**
     * Created in initData and used only by parseNpsResponse; readLocalNps makes its own Gson.
     */
    public Gson gson;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_nps_test;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void initData() {
        gson = new Gson();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        initClickListeners();

    }

    /**
     * Returns null on any failure, such as a missing asset or unparsable JSON, after logging it,
     * so the caller's null check shows the toast.
     */
    public final NpsDataModel readLocalNps(Context context, String fileName) {
        NpsDataModel data = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            AssetManager assetManager = context.getAssets();
            inputStreamReader = new InputStreamReader(assetManager.open(fileName), "UTF-8");
            reader = new BufferedReader(inputStreamReader);

            StringBuilder sBuilder = new StringBuilder();
            String content;
            // readLine strips line terminators, so the lines are joined with no separator.
            while ((content = reader.readLine()) != null) {
                sBuilder.append(content);
            }

            // JsonSanitizer rewrites the text into well-formed JSON before Gson maps it onto
            // NpsDataModel.
            data = new Gson().fromJson(JsonSanitizer.sanitize(sBuilder.toString()), NpsDataModel.class);
        } catch (Exception e) {
            Logger.log(tag, "initPresetBoothModel | exception = " + e);
        } finally {
            // The BufferedReader is closed first, then the InputStreamReader under it, each
            // through closeQuietly.
            CloseUtils.closeQuietly(reader);
            CloseUtils.closeQuietly(inputStreamReader);
        }


        return data;
    }

    public final void parseNpsResponse(String data) {
        if (StringUtils.isEmpty(data)) {
            showDataError();
            return;
        }

        HCResponseBasicModel basicData = null;
        try {
            // A parse error is logged and leaves basicData null, which the next check turns into
            // the error toast.
            basicData = gson.fromJson(data, HCResponseBasicModel.class);
        } catch (Exception e) {
            Logger.logException(tag, "fromJson exception", e);
        }

        // Only this exact return code string counts as success; any other code, or none, stops
        // here.
        if (basicData == null || !"00000000".equals(basicData.getReturnCode())) {
            showDataError();
            return;
        }

        HCResponseModel<Nps> npsBaseDataModel = null;
        try {
            // The TypeToken subclass carries the generic type HCResponseModel<Nps>, so Gson can
            // fill the typed data field.
            npsBaseDataModel = gson.fromJson(data, new NpsResponseType().getType());
        } catch (Exception e) {
            Logger.logException(tag, "fromJson exception", e);
        }

        if (npsBaseDataModel == null || npsBaseDataModel.getData() == null) {
            showDataError();
            return;
        }

        // Only the nps part of the data is passed on, and showNpsDialog still rejects it if it is
        // null.
        showNpsDialog(npsBaseDataModel.getData().getNps());


    }

    public final void requestNps() {
        // The loading view is hidden in both callbacks, so it closes on success and on failure
        // alike.
        showLoadingView();
        HCRemoteContext httpRequest = new HCRemoteContext();
        httpRequest.setContext(this);
        httpRequest.setServiceName("/appmgrService");
        httpRequest.setBizCode("18003");
        httpRequest.setReqApiVersion("2");
        RequestParams requestBody = new RequestParams();
        requestBody.addStringProperty("boothId", "10002");
        requestBody.addStringProperty("boothSign", "");
        httpRequest.setParams(requestBody);
        // The success callback calls parseNpsResponse, which needs the gson field from initData.
        RestRequestManager.getInstance().request(httpRequest, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String value) {
                hideLoadingView();
                parseNpsResponse(value);
            }

            @Override
            public void failureCallback(String errorCode, String errorMessage, String key) {
                hideLoadingView();
                showDataError();
            }
        });
    }

    public final void initClickListeners() {
        // All three buttons use DebouncedClickListener; the two local buttons differ only in the
        // asset file they read.
        findViewById(R.id.btn_test_nps).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                requestNps();
            }
        });
        findViewById(R.id.btn_test_local_nps).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showNpsDialog(readLocalNps(NpsTestActivity.this, "starNps.json"));
            }
        });
        findViewById(R.id.btn_test_local_nps_number).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showNpsDialog(readLocalNps(NpsTestActivity.this, "numberNps.json"));
            }
        });
    }

    public final void showNpsDialog(NpsDataModel npsData) {
        if (npsData == null) {
            ToastUtils.show("数据异常，无法打开");
            return;
        }

        NpsDialogLauncher.show(this, npsData);
    }

    public final void showDataError() {
        ToastUtils.show("接口数据异常！！！");
    }

    @Override
    public void initData(Bundle cycleFlag) {

    }

    /**
     * A named TypeToken subclass, so the full generic type survives erasure and can be handed to
     * Gson.
     */
    public static class NpsResponseType extends TypeToken<HCResponseModel<Nps>> {

    }
}
