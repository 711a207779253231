/*
 * Lets the user pick one stored certification from a list and returns it to the caller as the
 * activity result. initViewAndEventListeners binds the views, builds the empty recycler and wires
 * the listeners. initData, which uses the binding, then fills the empty-state texts and loads the
 * list with nothing selected. refreshCertificationList reads every certification from the local
 * database and shows either the empty layout or the list, enabling the select button only when a
 * row is selected. A listener registered under "certificationChange" reloads the list and selects
 * the id it receives; onDestroy removes that listener.
 */
package com.ralrerel.hcssh.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcssh.R;
import com.ralrerel.hcssh.databinding.ActivityHcselectCertificationBinding;
import com.ralrerel.hcssh.ui.adapter.HCSelectCerAdapter;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.Certification;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.DensityUtils;
import unnamed.SshDatabaseDao;
import unnamed.StringUtils;
import unnamed.StatInfo;

/**
 * 选择证书页面
 */
public class HCSelectCertificationActivity extends HCBaseActivity {

    /**
     * Created in initRecyclerView with no data; initListeners sets its item click callback, which
     * is why initRecyclerView is called before initListeners.
     */
    public HCSelectCerAdapter adapter;

    public ActivityHcselectCertificationBinding binding;

    /**
     * The certification returned on confirm; it is set either by a row tap or by
     * refreshCertificationList when the requested id is found.
     */
    public Certification selectedCertification;

    /**
     * Kept so that onDestroy can remove the exact instance that was registered.
     */
    private EventListener certificationChangeListener;

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcselect_certification;
    }

    @Override
    public String getTAG() {
        return "HCSelectCertificationActivity";
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityHcselectCertificationBinding.bind(view);

        // 更新recentTask预览图标题
        String title = HCLanguage.getString("m_ssh_home_title");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTaskDescription(new ActivityManager.TaskDescription(title, R.mipmap.icon_logo_multi_task));
        } else {
            setTaskDescription(
                    new ActivityManager.TaskDescription(title, BitmapFactory.decodeResource(getResources(),
                            R.mipmap.icon_logo_multi_task)));
        }

        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        binding.viewStatus.setLayoutParams(titleParam);

        // Starts disabled so the page cannot be confirmed before a certification is selected.
        binding.btnSelected.setEnabled(false);
        binding.tvPageTitle.setText(HCLanguage.getString("m_ssh_account_certification"));
        binding.btnSelected.setText(HCLanguage.getString("d_work_order_select"));
        binding.tvCreateCer.setText(HCLanguage.getString("m_ssh_create_certification"));
        initRecyclerView();
        initListeners();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    public final void initListeners() {
        binding.btnSelected.setOnClickListener(this);
        binding.tvCreateCer.setOnClickListener(this);
        binding.rlTitleLeft.setOnClickListener(this);
        adapter.setOnItemClickListener(this::onItemSelected);

        // The id passed to update goes to refreshCertificationList, which selects that
        // certification if it is in the reloaded list and clears the highlight otherwise.
        ListenerRegistry2.getInstance().addListener("certificationChange", certificationChangeListener = new EventListener() {
            @Override
            public void update(String certificationId) {
                // 认证变化了，意味着要重新查询包括当前选中最新值
                HCLog.i("HCSelectCertificationActivity", "certification list change");
                refreshCertificationList(certificationId);
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.hc_color_c12)
                .sizeResId(R.dimen.divider_height)
                .build());
        // Starts with null data; rows arrive only through replaceData or replaceDataWithSelection
        // in refreshCertificationList.
        adapter = new HCSelectCerAdapter(this, null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Marks the tapped row in the adapter, remembers its certification for the confirm result and
     * enables the select button.
     */
    private void onItemSelected(int position, Certification info) {
        adapter.setSelectedPosition(position);
        selectedCertification = info;
        binding.btnSelected.setEnabled(true);
    }

    /**
     * 重置选择的证书，或刷新列表
     */
    public final void resetSelection() {
        // "-1" 表示不选中任何证书
        String certificationId = "-1";
        refreshCertificationList(certificationId);
    }

    /**
     * Reloads the full list on every call. Example: ids "a","b","c" with certificationId "b"
     * selects index 1, stores that certification and enables the button. "-1", an empty id, or an
     * id not in the list highlights nothing and disables the button.
     */
    public final void refreshCertificationList(String certificationId) {
        // 从本地数据库读取证书列表
        List<Certification> allCertificationList = SshDatabaseDao.queryCertifications();
        // With no stored certifications the list is hidden, the empty layout is shown instead, and
        // confirming is disabled.
        if (allCertificationList.isEmpty()) {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            binding.btnSelected.setEnabled(false);
        } else {
            int selectedIndex = -1;
            // 根据证书ID找到要选中的位置
            if (!StringUtils.isEmpty(certificationId) && !"-1".equals(certificationId)) {
                // 要高亮
                for (int i = 0; i < allCertificationList.size(); i++) {
                    if (certificationId.equals(allCertificationList.get(i)
                            .getId())) {
                        selectedIndex = i;
                        selectedCertification = allCertificationList.get(i);
                        // Stops at the first certification whose id matches.
                        break;
                    }
                }
            }
            // 未找到要选中的证书时不选中任何项
            if (-1 == selectedIndex) {
                adapter.replaceData(allCertificationList);
                binding.btnSelected.setEnabled(false);
            } else {
                adapter.replaceDataWithSelection(allCertificationList, selectedIndex);
                binding.btnSelected.setEnabled(true);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutEmpty.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.layoutEmpty.tvTitle.setText(HCLanguage.getString("m_ssh_not_have_certification_title"));
        binding.layoutEmpty.tvContent.setText(HCLanguage.getLocalString("m_ssh_not_have_certification_content"));
        // The first load selects nothing.
        resetSelection();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_title_left) {
            onBackClick();
        } else if (v.getId() == R.id.btn_selected) {
            Intent intent = new Intent();
            // The caller reads the choice under "selectedCertificationKey"; Certification must be
            // one of the types putExtra accepts, such as Parcelable or Serializable.
            intent.putExtra("selectedCertificationKey", selectedCertification);
            // The result is set before onBackClick so it is already in place when the base back
            // handling runs.
            setResult(RESULT_OK, intent);
            reportClick("SSH_IdentitySelect_confirm");
            onBackClick();
        } else if (v.getId() == R.id.tv_create_cer) {
            Intent intent = new Intent(this, HCCertificationActivity.class);
            // The creation page is started without requesting a result; list changes reach this
            // page through the certificationChange listener instead.
            intent.putExtra("actionType", 0);
            // 跳转新建证书页面
            ActivityUtils2.safeStartActivity(this, intent);
            ActivityUtils.enterAnimation(this);

            reportClick("SSH_IdentitySelect_create");
        } else {
            HCLog.w("HCSelectCertificationActivity", "click view id not match.");
        }
    }

    public final void reportClick(String category) {
        StatInfo event = new StatInfo();
        event.setCategory(category);
        event.setAction("click");

        UBAStatManager.getInstance().sendEvent(event);
    }

    @Override
    public void onBackClick() {
        StatInfo event = new StatInfo();
        event.setPosition("");// 共性按钮位置
        event.setCategory("back");// 共性按钮元素名
        event.setAction("click");// 共性按钮点击事件
        // The label combines the shown page title with the class name.
        event.setLabel( binding.tvPageTitle.getText() + " HCSelectCertificationActivity");// 共性按钮元素内容
        UBAStatManager.getInstance().sendEvent(event);
        // The event is sent first, then the base class back handling runs, then the exit animation
        // call.
        super.onBackClick();
        ActivityUtils.exitAnimation(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener by the same key and instance it was added with; otherwise the
        // registry could still hold it and call refreshCertificationList after this activity is
        // gone.
        ListenerRegistry2.getInstance().removeListener("certificationChange", certificationChangeListener);
    }
}
