package com.ralrerel.hcdebug.main;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

import core.app.debug.adapter.HCDebugListViewAdapter;
import core.app.widget.result.ActivityResultDispatcher;

/**
 * 特性测试列表类
 *
 */
public class HCDebugListFragment extends HCBaseFragment {

    public static final String tag = HCDebugListFragment.class.getSimpleName();

    public ListView listView;

    @Override
    public String getFragmentTag() {
        return tag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_debug;
    }

    @Override
    public boolean isOptionEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        // listView is read in initData, so this has to run before it.
        listView = (ListView) view.findViewById(R.id.list_view_use_case);
    }

    @Override
    public void initData() {
        //实始化调试页面列表内容
        HCDebugMethodList.getInstance().initMethodList(this.getActivity(), this);
        //设置自定义适配器
        HCDebugListViewAdapter adapter = new HCDebugListViewAdapter(this.getContext(), HCDebugMethodList.getInstance().getUseCaseCategoryModelList());
        listView.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //转发页面返回结果
        ActivityResultDispatcher.getInstance().dispatch(requestCode, resultCode, data);
    }
}
