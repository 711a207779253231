/*
 * Content adapter for cloud live items. It passes the context and click callback to the base
 * adapter, supplies its own log tag, and builds each item as a CloudLiveHolder over the inflated
 * cloud live pager layout.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.cloudlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ContentClickListener;

public class CloudLiveContentAdapter extends BaseContentAdapter {
    public CloudLiveContentAdapter(Context context, ContentClickListener clickCallback) {
        super(context, clickCallback);
    }

    @Override
    public String getLogTag() {
        return "STUDY_CloudLiveContentAdapter";
    }

    @Override
    public BaseContentHolder createContentHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item's XML layout params are resolved, while attachToRoot is
        // false because the RecyclerView adds the view itself.
        return new CloudLiveHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_study_cloud_live_pager, parent, false));
    }
}
