/*
 * Supplies recommendation tiles. The base adapter does the list handling, and this subclass only
 * names its log tag and inflates item_study_content_recommend into a ContentRecommendHolder for
 * each new view.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ContentCallback;

public class ContentRecommendAdapter extends BaseContentAdapter {
    @Override
    public String getLogTag(){
        return "STUDY_ContentRecommendAdapter";
    }

    public ContentRecommendAdapter(Context context, ContentCallback clickListener) {
        super(context, clickListener);
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView adds it to the parent
     * itself.
     */
    @Override
    public BaseContentHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_content_recommend, parent, false);
        return new ContentRecommendHolder(view);
    }
}
