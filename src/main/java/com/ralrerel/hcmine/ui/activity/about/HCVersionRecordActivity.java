/*
 * Shows the app's version history: it requests the records, parses the JSON "data" array into
 * TripleStringHolder rows and installs a vertical list with HCVersionRecordAdapter. A loading view
 * covers the wait. A request failure or unparsable JSON shows a server-error toast and closes the
 * page. Going back sends a UBA click event before closing with the shared close animation.
 */
package com.ralrerel.hcmine.ui.activity.about;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.adapter.HCVersionRecordAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MineVersionLogic;
import unnamed.StringUtils;
import unnamed.TripleStringHolder;
import unnamed.FeedbackListener;
import unnamed.StatInfo;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

/**
 * 版本功能和特性描述页面
 *
 */
public class HCVersionRecordActivity extends HCBaseActivity {
    private static final String TAG = "HCVersionRecordActivity";

    public RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edition_record;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // parseVersionRecords later sets the layout manager and adapter on this view.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_edition_record);
    }

    @Override
    public void initData() {
        // hideLoadingView runs on request failure, on a JSONException, or after the "data" array
        // is parsed, whether it is empty, missing or not.
        showLoadingView();
        MineVersionLogic.requestMineVersion(HCVersionRecordActivity.this, new FeedbackListener() {
            @Override
            public void onSuccess(String result) {
                HCLog.i(TAG, "getVersionRecordData success");
                // Parsing and list setup run inside the success callback, so the list is empty
                // until a response arrives.
                parseVersionRecords(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideLoadingView();
                ToastUtils.show(HCLanguage.getString("t_login_err_server"));
                finish();
            }
        });
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_version_record");
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        // The label joins the localized page title and the class's simple name with one space.
        statInfo.setLabel(HCLanguage.getString("m_version_record") + " " + HCVersionRecordActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
        super.onBackClick();
        // The custom exit animation is set after super.onBackClick has run.
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim, com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }

    public final void parseVersionRecords(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optJSONArray returns null when "data" is missing or is not an array. Then no adapter
            // is set and the page stays empty after the loading view hides.
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
                List<TripleStringHolder> editionRecordBeanList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.optJSONObject(i);
                    TripleStringHolder record = new TripleStringHolder();
                    // Slot mapping per record: first holds the version, second the formatted
                    // publish time, third the description. optString gives "" for a missing key.
                    record.setFirst(json.optString("version"));
                    record.setThird(json.optString("publishDesc"));
                    record.setSecond(formatPublishTime(json.optString("publishTime")));
                    editionRecordBeanList.add(record);
                }
                hideLoadingView();
                // The adapter and layout manager are created only after every record is parsed, so
                // the list appears in one step.
                HCVersionRecordAdapter recordAdapter = new HCVersionRecordAdapter(editionRecordBeanList, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(recordAdapter);
            } else {
                hideLoadingView();
            }
        } catch (JSONException e) {
            // new JSONObject throws when the response is not a JSON object, which ends here with
            // the same toast and close as a request failure.
            hideLoadingView();
            ToastUtils.show(HCLanguage.getString("t_login_err_server"));
            finish();
            // finish does not stop this method, so the log line still runs.
            HCLog.e(TAG, "dealWithSuccess occurs exception!");
        }
    }

    public final String formatPublishTime(String time) {
        if (!StringUtils.isEmpty(time)) {
            // Every hyphen becomes a slash: "a-b-c" gives "a/b/c". An empty or null time gives "".
            return time.replace("-", "/");
        }
        return "";
    }
}
