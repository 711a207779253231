/*
 * Shows a floor's hot courses as a horizontally paged list under a header, with a page indicator
 * kept in step by a paging helper. initListeners needs the binding from initView and builds the
 * list, adapter, decoration and paging helper once. renderFloor then fills the header, adapter and
 * indicator from the same content list. The holder itself is the callback for item taps, header
 * messages and page changes. It forwards taps and header messages to the floor event listener
 * together with the current floor.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.recyclerview.PagingScrollHelper;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorHotCourseBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.hotcourse.ContentHotCourseAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.HotCourseDecoration;

import unnamed.ContentCallback;
import unnamed.FloorEventListener;
import unnamed.MessageListener;

/**
 * 热门课程类
 */
public class FloorHotCourseHolder extends BaseFloorHolder implements ContentCallback, MessageListener, PagingScrollHelper.OnPageChangeListener {

    private static final String TAG = "STUDY_FloorHotCourseHolder";

    public ItemStudyFloorHotCourseBinding binding;

    public ContentHotCourseAdapter adapter;
    public LinearLayoutManager layoutManager;
    public PagingScrollHelper pagingHelper;

    public FloorHotCourseHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    @Override
    public void initListeners() {
        layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        binding.hotCourseRecyclerView.setLayoutManager(layoutManager);
        adapter = new ContentHotCourseAdapter(itemView.getContext(), this);
        binding.hotCourseRecyclerView.setAdapter(adapter);
        binding.hotCourseRecyclerView.addItemDecoration(new HotCourseDecoration(itemView.getContext()));
        pagingHelper = new PagingScrollHelper();
        pagingHelper.setOnPageChangeListener(this);
        // Page changes from the helper arrive in onPageChanged, which passes the new page index to
        // the indicator.
        pagingHelper.attachToRecyclerView(binding.hotCourseRecyclerView);
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyFloorHotCourseBinding.bind(itemView);
    }

    @Override
    public void renderFloor(HCFloorModel floorModel) {
        if (floorModel == null) {
            HCLog.e(TAG, "no floor");
            return;
        }
        // Passes the header the title, whether the floor has application info, and the subtitle.
        // This holder is its message listener, so header messages reach onMessage.
        binding.hotCourseHeader.setupTitle(floorModel.getTitle(), floorModel.getApplicationInfo() != null, floorModel.getSubTitle(), this);
        adapter.setItems(floorModel.getContentList());
        binding.hotIndicator.bindPages(floorModel.getContentList());
    }

    @Override
    public void onPageChanged(int index) {
        binding.hotIndicator.setPageChange(index);
    }

    /**
     * Forwards a header message with the current floor as a title change. Without a listener, the
     * message is dropped.
     */
    @Override
    public void onMessage(String message) {
        HCLog.i(TAG, "click header");
        if (listener == null) {
            return;
        }
        listener.onFloorTitleChanged(floorModel, message);
    }

    @Override
    public void accept(HCContentModel content, int index) {
        HCLog.i(TAG, "click item");
        if (listener != null) {
            listener.onContentClicked(floorModel, content, index);
        }
    }
}
