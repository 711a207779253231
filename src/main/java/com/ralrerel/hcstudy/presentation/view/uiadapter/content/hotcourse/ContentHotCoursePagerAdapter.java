/*
 * ViewPager adapter for hot courses, where each page shows up to two courses from the child
 * content list of one page model. setContentList swaps the list and notifies the pager. Because
 * getItemPosition returns POSITION_NONE, every page is torn down and rebuilt through
 * instantiateItem on each notify. Taps on the left or right course reach the shared
 * ContentClickListener as index 0 or 1.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.hotcourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.databinding.ItemStudyContentHotCourseBinding;

import java.util.List;

import unnamed.ContentClickListener;
import unnamed.SafeListUtils;

/**
 * 学习馆-热门课程-adapter
 */
public class ContentHotCoursePagerAdapter extends PagerAdapter {
    public ContentClickListener listener;
    public Context context;
    /**
     * Holds one entry per page and stays null until setContentList is called. Every read goes
     * through SafeListUtils rather than direct indexing.
     */
    public List<HCContentModel> contentList;

    public ContentHotCoursePagerAdapter(Context context, ContentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemStudyContentHotCourseBinding binding = ItemStudyContentHotCourseBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        HCContentModel content = SafeListUtils.getItem(contentList, position);
        // All parts start INVISIBLE, not GONE, so a missing page model or missing child leaves
        // blank space of the same size instead of collapsing the page.
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.leftCourse.setVisibility(View.INVISIBLE);
        binding.rightCourse.setVisibility(View.INVISIBLE);
        //初始化数据
        binding.rightCourse.initData();
        // For example, a child list with one item shows the container and the left course only.
        // Two or more items show both courses, and items past index 1 are never shown.
        if (content != null && !SafeListUtils.isEmpty(content.getContentList())) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            HCContentModel leftItem = SafeListUtils.getItem(content.getContentList(), 0);
            if (leftItem != null) {
                binding.leftCourse.setVisibility(View.VISIBLE);
                binding.leftCourse.setContent(leftItem, this::onFirstItemClick);
            }
            HCContentModel rightItem = SafeListUtils.getItem(content.getContentList(), 1);
            if (rightItem != null) {
                binding.rightCourse.setVisibility(View.VISIBLE);
                binding.rightCourse.setContent(rightItem, this::onSecondItemClick);
            }
        }
        binding.getRoot().setTag(position);
        container.addView(binding.getRoot());
        // The key object for the page is its root view, which is why isViewFromObject compares by
        // identity and destroyItem casts the object back to a View.
        return binding.getRoot();
    }

    /**
     * The 1 is the course's slot within the page, not the page position, and the statistics flag
     * is always true.
     */
    public final void onSecondItemClick(HCContentModel content) {
        listener.onContentItemClick(content, 1, true);
    }

    public final void onFirstItemClick(HCContentModel content) {
        listener.onContentItemClick(content, 0, true);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the pager
     * destroys and re-instantiates each page with the new list.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Stores the given list reference as is, then triggers the full page rebuild described at
     * getItemPosition.
     */
    public void setContentList(List<HCContentModel> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return SafeListUtils.size(contentList);
    }
}
