/*
 * Shows the recently used applications, or an empty-state text when there are none. initViews
 * creates the binding, the adapter and the layout manager, and it must run before refreshUI or any
 * click handler, because those read its fields. A tap asks the application center for the app's
 * page schema and routes to it. If the app no longer exists, its entry is removed by position and
 * a toast is shown. A long press opens a confirm dialog that removes the entry by position. Events
 * are reported under pageEventId.
 */
package com.ralrerel.hcconsole.console.holder;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.adapter.RecentlyUsedAdapter;
import com.ralrerel.hcconsole.databinding.ViewRecentlyUsedBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.ui.customview.LinesFlexBoxLayoutManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AlertDialogBuilder;
import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.SafeListUtils;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import unnamed.Router;

/**
 * 综合监控台瓦片-最近使用
 */
public class RecentlyUsedHolder extends BaseTabFloorHolder {
    private static final String TAG = "RecentlyUsedHolder";

    public ViewRecentlyUsedBinding binding;
    public RecentlyUsedAdapter recentAdapter;
    /**
     * Empty until the end of initViews assigns the event page id, so any report made before then
     * carries an empty string.
     */
    public String pageEventId = "";

    public RecentlyUsedHolder(int type, @NonNull View itemView) {
        super(type, itemView);
    }

    @Override
    public void initViews() {
        binding = ViewRecentlyUsedBinding.bind(itemView);
        // The adapter starts with no list; refreshUI supplies the applications through
        // updateApplications.
        recentAdapter = new RecentlyUsedAdapter(itemView.getContext(), null);
        LinesFlexBoxLayoutManager linesFlexBoxLayoutManager = new LinesFlexBoxLayoutManager(itemView.getContext());
        // The maximum line count is handed to the custom flex layout manager. The raw values that
        // follow are the flexbox library's constants: wrap onto new lines, lay items out in a row,
        // and pack them from the start.
        linesFlexBoxLayoutManager.setMaxLines(2);
        linesFlexBoxLayoutManager.setFlexWrap(1);
        linesFlexBoxLayoutManager.setFlexDirection(0);
        linesFlexBoxLayoutManager.setJustifyContent(0);
        binding.recyclerView.setLayoutManager(linesFlexBoxLayoutManager);
        binding.recyclerView.setAdapter(recentAdapter);
        // Placeholder title; loadFloorUi later replaces it with the floor model's title.
        binding.tvTitle.setText(HCLanguage.getString("m_console_recently_used"));
        binding.tvEmpty.setText(HCLanguage.getString("m_console_not_have_recent"));
        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        // Has to come after the adapter is created, because setupListeners registers callbacks on
        // recentAdapter.
        setupListeners();
        pageEventId = "HCApp.Console.Overview.009";
    }

    @Override
    public String getChangeEventName() {
        return "recently_used";
    }

    /**
     * Left empty here because refreshUI handles the empty state itself, by toggling the list and
     * tvEmpty.
     */
    @Override
    public void showEmptyUi() {

    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        binding.tvTitle.setText(hcConsoleContentModel.getTitle());
    }

    @Override
    public void refreshUI(HCConsoleData consoleData) {
        // Exactly one of the list and the empty text is visible after this method runs. The
        // adapter only receives data in the non-empty branch, so it keeps its old items while they
        // are hidden.
        List<HCRecentApplication> recentApplications = consoleData.getRecentApplications();
        if (SafeListUtils.isEmpty(recentApplications)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            // Logs the integer visibility constant, not a label, so the log shows the number
            // View.VISIBLE stands for.
            HCLog.info(TAG, "update binding.tvEmpty is VISIBLE = " + binding.tvEmpty.getVisibility());
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvEmpty.setVisibility(View.GONE);
            recentAdapter.updateApplications(recentApplications);
        }
    }

    public final void setupListeners() {
        recentAdapter.setOnItemClickListener((position, application) -> openApplication(position, application));
        recentAdapter.setOnItemLongClickListener((position, application) -> onRecentLongClick(position, application));
    }

    /**
     * If the application supplies a params map, the two source keys are written into the map that
     * getParams returned. Otherwise a new map is used.
     */
    private void openApplication(int position, HCRecentApplication application) {
        Map<String, String> params = application.getParams();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("fromPage", "console");
        params.put("fromPager", "console");
        // openPage returns one of three things: the APPLICATION_NOT_HAVE sentinel, an empty value,
        // or a schema that can be routed. The checks below must test the sentinel first so that it
        // is never passed to the router.
        String pageSchema = HCApplicationCenter.getInstance().openPage(application.getAppId(), params);
        if (Objects.equals(IllegalSchema.APPLICATION_NOT_HAVE.getValue(), pageSchema)) {
            // Removes by the adapter position, which assumes the adapter's order matches the
            // stored recent list. This holder does not update the adapter itself.
            UserDataCenter.getInstance().removeRecentlyUsedApplication(position);
            ToastUtils.show(HCLanguage.getString("d_console_feature_removed"));
            EventReporter.getInstance().report(pageEventId, "overview_RecentlyUsed_offline", "click", application.getName(), "控制台");
            return;
        }

        // An empty schema only reports an error event; the user sees no feedback.
        if (StringUtils.isEmpty(pageSchema)) {
            EventReporter.getInstance().report(pageEventId, "overview_RecentlyUsed_error", "click", application.getName(), "控制台");
            return;
        }
        Router.getInstance().openUrl(pageSchema);
    }

    private void onRecentLongClick(int position, HCRecentApplication application) {
        showDeleteDialog(position);
    }

    /**
     * The position is captured by the positive-button lambda, so a confirmation removes the entry
     * that was long-pressed when the dialog opened.
     */
    public final void showDeleteDialog(int position) {
        new AlertDialogBuilder.Builder(itemView.getContext())
                .setTitle(HCLanguage.getString("m_console_delete_recent"))
                .setTitleHasMinHeight(true)
                .setDefaultPositiveTextColor(ContextCompat.getColor(itemView.getContext(), R.color.hc_color_c6))
                .setButtonTextColor(Color.BLACK)
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"), (dialog, which) -> onCancelClick(dialog, which))
                .setPositiveButton(HCLanguage.getString("oper_global_delete"), (dialog, which) -> onDeleteConfirmed(position, dialog, which))
                .create().show();
    }

    /**
     * Static no-op so that the cancel button has a listener.
     */
    public static void onCancelClick(DialogInterface dialog, int which) {
        //取消不处理
    }

    /**
     * Removes the entry by position and reports a fixed label. Unlike the offline path in
     * openApplication, it shows no toast.
     */
    private void onDeleteConfirmed(int position, DialogInterface dialog, int which) {
        UserDataCenter.getInstance().removeRecentlyUsedApplication(position);
        EventReporter.getInstance().report(pageEventId, "overview_RecentlyUsed_delete", "click", "删除功能", "控制台");
    }
}
