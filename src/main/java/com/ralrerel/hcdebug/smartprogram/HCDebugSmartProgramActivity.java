/*
 * Debug screen that asks SmartProgramManager to fetch the smart program list asynchronously and
 * shows the result through a SmartProgramAdapter. initViewAndEventListeners creates the adapter
 * that the fetch callback later fills, so it must run before initData. Row taps go to
 * ItemClickLogger, which only writes a debug log and launches nothing.
 */
package com.ralrerel.hcdebug.smartprogram;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralrerel.hcdebug.R;
import com.ralrerel.hcdebug.smartprogram.adapter.SmartProgramAdapter;
import com.ralrerel.hcdebug.smartprogram.model.HCDebugSmartProgramResp;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.SmartProgramManager;
import unnamed.SmartProgramCallback;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.ToastUtils;

import java.util.List;

/**
 * 调试小程序
 */
public class HCDebugSmartProgramActivity extends HCBaseActivity {


    public SmartProgramAdapter adapter;

    public static final String className = HCDebugSmartProgramActivity.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_debug_smartprogram;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        ItemClickLogger onItemClickListener = new ItemClickLogger();
        RecyclerView recyclerSmartProgram = view.findViewById(R.id.recycler_smart_program);
        recyclerSmartProgram.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SmartProgramAdapter(this);
        // Taps only reach the logger, not a launcher.
        adapter.setClickListener(onItemClickListener);
        recyclerSmartProgram.setAdapter(adapter);
    }

    @Override
    public void initData() {
        final Gson gson = new Gson();
        SmartProgramManager.getInstance().fetchSmartPrograms(this, new SmartProgramCallback() {
            @Override
            public void onSuccess(HCDebugSmartProgramResp smartProgramResp) {
                // A null response or an empty list is ignored, so the rows already shown are kept;
                // only replaceItems with a non-empty list changes the screen.
                if (smartProgramResp == null) {
                    return;
                }
                List<HCSmartProgramModel> smartProgramList = smartProgramResp.getSmartProgramList();
                if (smartProgramList != null && !smartProgramList.isEmpty()) {
                    adapter.replaceItems(smartProgramList);
                }
            }

            @Override
            public void onFailure() {
                // On failure the user only sees a toast message, and the current list is neither
                // cleared nor fetched again.
                ToastUtils.show("列表获取失败");
            }
        });
    }

    @Override
    public String getTAG() {
        return className;
    }

    /**
     * A static nested class holds no reference to the activity; it can still log under the
     * activity's tag because className is static.
     */
    public static class ItemClickLogger implements SmartProgramAdapter.OnItemClickListener {

        public ItemClickLogger() {
        }

        @Override
        public void onItemClick(int position, HCSmartProgramModel smartProgramModel) {
            Logger.debug(className, "onItemClick");
        }
    }

}
