/*
 * Fragment without a title bar that fills a ListView with debug use cases grouped by category,
 * taken from the HCDebugMethodList singleton. initData first sets up that singleton with the host
 * activity and this fragment, then hands its category list to an HCDebugListViewAdapter. Activity
 * results are passed on to ImagePicker.
 */
package com.ralrerel.hcdebug.main;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

import unnamed.ImagePicker;

/**
 * 特性测试列表类
 *
 */
public class HCDebugListFragment extends HCBaseFragment {

    public static final String tag = HCDebugListFragment.class.getSimpleName();

    public ListView listView;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_debug;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        listView = (ListView) view.findViewById(R.id.list_view_use_case);
    }

    @Override
    public void initData() {
        //实始化调试页面列表内容
        HCDebugMethodList.getInstance().initMethodList(this.getActivity(), this);
        //设置自定义适配器
        HCDebugListViewAdapter adapter = new HCDebugListViewAdapter(this.getContext(), HCDebugMethodList.getInstance().getUseCaseCategoryModelList());
        // listView must already have been found by initViewAndEventListeners when this runs.
        listView.setAdapter(adapter);

    }

    /**
     * Every request code is handed to ImagePicker unfiltered, and the superclass method is not
     * called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //转发页面返回结果
        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
