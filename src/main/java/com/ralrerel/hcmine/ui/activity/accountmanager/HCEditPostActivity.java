/*
 * Lets the user pick a post from the job choices held by AccountDataManager and saves its id as
 * "jobType". initData records which item was checked on entry as the original, then sets up the
 * list adapter. Taps call selectPost, which moves the checked flag and the selection, and then
 * updateSaveButton. That method enables saving only when the selected id differs from the
 * original. On either back path, restoreCheckedPost resets the checked flags to the entry state
 * before the parent's back handling runs.
 */
package com.ralrerel.hcmine.ui.activity.accountmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.accountdata.model.HCChoiceModel;
import com.ralrerel.hcmine.ui.adapter.HCPostAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountDataManager;
import unnamed.HCLanguage;
import unnamed.SafeListUtils;

/**
 * 作用: 岗位选择 pager
 */
public class HCEditPostActivity extends HCEditBaseActivity {
    public RecyclerView postRecyclerView;

    public HCPostAdapter postAdapter;

    public List<HCChoiceModel> postItems;

    public HCChoiceModel selectedPost;

    /**
     * Index into postItems of the current selection; -1 means nothing is selected.
     */
    public int selectedIndex = -1;

    /**
     * Snapshot taken in initData, used by updateSaveButton to compare and by restoreCheckedPost to
     * re-check.
     */
    public String originalJobId = "";

    public int originalIndex = -1;

    @Override
    public Map<String, Object> buildSaveParams() {
        // Returning null makes saveInfo log and stop without a request.
        if (selectedPost == null) {
            HCLog.i("HCEditPostActivity", "HCEditPostActivity currentChoicePostData is error !! ");
            return null;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("jobType", selectedPost.getId());
        return paramsMap;
    }

    @Override
    public String getTAG() {
        return "HCEditPostActivity";
    }

    /**
     * 标题中间文本内容
     *
     * @return 中间文本内容
     */
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_account_position");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_post;
    }
    public final void restoreCheckedPost() {
        // 在关闭 pager前恢复其初始数据
        if (selectedIndex != -1) {
            // Unchecks the current item before re-checking the original, so when both indexes are
            // equal the item ends up checked.
            postItems.get(selectedIndex).setChecked(false);
        }
        if (originalIndex != -1) {
            postItems.get(originalIndex).setChecked(true);
        }
    }
    @Override
    public void initData() {
        postItems = AccountDataManager.getInstance().getJobChoices();
        // With no choices, setup stops here; the adapter stays unset and both indexes stay -1, so
        // restoreCheckedPost changes nothing.
        if (SafeListUtils.isEmpty(postItems)) {
            return;
        }
        for (int i = 0; i < postItems.size(); i++) {
            HCChoiceModel choice = postItems.get(i);
            // If several items are checked, the last one wins as both the original and the
            // selection.
            if (choice.getChecked()) {
                originalJobId = choice.getId();
                originalIndex = i;
                selectedIndex = i;
                selectedPost = choice;
            }

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        postRecyclerView.setLayoutManager(layoutManager);
        postAdapter = new HCPostAdapter(postItems, this);
        postRecyclerView.setAdapter(postAdapter);
        postAdapter.setOnItemClickListener(new HCPostAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectPost(position);
                updateSaveButton();
            }
        });
    }

    @Override
    public void initViewAndEventListeners(View parent) {
        postRecyclerView = parent.findViewById(R.id.rv_post);
    }

    public final void selectPost(int position) {
        // Repeat taps on the selected row and out-of-range positions are ignored.
        boolean stag = position == selectedIndex || position < 0 || position >= postItems.size();
        if (stag) {
            return;
        }
        selectedPost = postItems.get(position);
        // The new item is checked before the old one is unchecked, and selectedIndex moves only
        // afterwards because the uncheck still needs the old index.
        postItems.get(position).setChecked(true);
        if (selectedIndex != -1) {
            postItems.get(selectedIndex).setChecked(false);
        }
        postAdapter.setItems(postItems);
        selectedIndex = position;
    }

    public final void updateSaveButton() {
        if (selectedPost == null) {
            setSaveEnabled(false);
            return;
        }
        // With an original of index 2 and id "a", tapping an item with id "b" enables saving;
        // tapping index 2 again disables it.
        if (originalJobId.equals(selectedPost.getId())) {
            setSaveEnabled(false);
            return;
        }
        setSaveEnabled(true);
    }


    /**
     * 点击返回
     */
    @Override
    public void onBackClick() {
        // Restores the flags first, then lets the base class run the exit hook.
        restoreCheckedPost();
        super.onBackClick();
    }

    /**
     * 点击返回
     */
    @Override
    public void onBackPressed() {
        restoreCheckedPost();
        super.onBackPressed();
    }


}
