/*
 * Debug screen listing the smart programs that SmartProgramManager.getManagerList returns, shown
 * in a vertical RecyclerView. Tapping a row copies that model's id, path, version, sign, title,
 * company and help link into a fresh GHConfigModel, sets its level to the fixed string "1", and
 * passes it to GalaxyLauncher to open the program. initData fills the adapter that
 * initViewAndEventListeners creates, so that method has to run first.
 */
package com.ralrerel.hcdebug.smartprogram;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcdebug.smartprogram.adapter.LocalSmartProgramAdapter;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import unnamed.GalaxyLauncher;
import unnamed.SmartProgramManager;
import com.ralrerel.hcmiddleware.log.Logger;

import java.util.List;

public class HCDebugCurrentSmartProgramActivity extends HCBaseActivity {


    public LocalSmartProgramAdapter adapter;

    /**
     * Used both as the log tag and as the value getTAG returns.
     */
    public static final String className = HCDebugCurrentSmartProgramActivity.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_debug_smartprogram;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        RecyclerView recycler_smart_program = view.findViewById(R.id.recycler_smart_program);
        recycler_smart_program.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LocalSmartProgramAdapter(this);
        adapter.setClickListener(new LocalSmartProgramAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HCSmartProgramModel smartProgramModel) {
                // A new config is built on each tap from the tapped row's model, so no values
                // carry over between launches.
                GHConfigModel ghConfigModel = new GHConfigModel();
                ghConfigModel.setSmartProgramID(smartProgramModel.getId());
                ghConfigModel.setSmartProgramPath(smartProgramModel.getPath());
                ghConfigModel.setSmartProgramVersion(smartProgramModel.getVersion());
                ghConfigModel.setSmartProgramSign(smartProgramModel.getSign());
                ghConfigModel.setSmartProgramTitle(smartProgramModel.getTitle());
                ghConfigModel.setCompany(smartProgramModel.getCompany());
                ghConfigModel.setLevel("1");
                ghConfigModel.setHelpLink(smartProgramModel.getHelpLink());
                GalaxyLauncher.getInstance().launchSmartProgram(HCDebugCurrentSmartProgramActivity.this, ghConfigModel);
            }
        });
        recycler_smart_program.setAdapter(adapter);
    }

    @Override
    public void initData() {
        List<HCSmartProgramModel> smartProgramList = SmartProgramManager.getInstance().getManagerList();
        // A null or empty list is only logged as a warning, and the adapter is left as it was,
        // which is empty on first load.
        if (smartProgramList == null || smartProgramList.size() == 0) {
            Logger.warn(className, "smartProgramList  is empty  ");
            return;
        }
        // replaceItems receives the manager's list directly, and the adapter handles how it stores
        // it.
        adapter.replaceItems(smartProgramList);
    }

    @Override
    public String getTAG() {
        return className;
    }
}
