/*
 * Plugs the fast-entrance row into BaseContentAdapter by returning its log tag and building its
 * holders. createHolder ignores viewType and always inflates the same layout wrapped in
 * ContentFasterEntranceHolder.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.fastentrance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ContentCallback;

/**
 * appearance of the fast entrance
 *
 */
public class ContentFastEntranceAdapter extends BaseContentAdapter {

    public ContentFastEntranceAdapter(Context context, ContentCallback contentCallback) {
        super(context, contentCallback);
    }

    @Override
    public String getLogTag() {
        return "STUDY_ContentFastEntranceAdapter";
    }

    @Override
    public BaseContentHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params while
        // letting RecyclerView attach the view itself.
        View redHotView = LayoutInflater.from(context).inflate(R.layout.item_study_content_fast_entrance, parent, false);
        return new ContentFasterEntranceHolder(redHotView);
    }

}
