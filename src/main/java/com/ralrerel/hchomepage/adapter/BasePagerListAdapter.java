/*
 * Base ViewPager adapter in which each page is a RecyclerView showing one sub-list of content
 * models. For each position it inflates a page view, adds it to the container, gives its
 * RecyclerView the layout manager from createLayoutManager and passes that page's list to
 * bindPage; subclasses supply those two methods. The page view itself is the key returned to the
 * ViewPager, matched by identity in isViewFromObject and removed in destroyItem.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

public abstract class BasePagerListAdapter extends PagerAdapter {
    private Context context;
    /**
     * Package-private so classes in this package can fill it; each entry is the content list of
     * one page, and while it is null the pager has no pages.
     */
    List<List<HCContentModel>> pages;

    @Override
    public int getCount() {
        if (pages == null) {
            return 0;
        }
        return pages.size();
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (pages == null) {
            return null;
        }
        // The context is taken from the container on each instantiation, so getContext returns
        // null until the first page has been built.
        context = container.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.banner_pager_view, null);
        container.addView(view);
        RecyclerView recyclerView = view.findViewById(R.id.solution_recycle);
        // This must come after the context assignment, because subclasses build their layout
        // manager from getContext.
        recyclerView.setLayoutManager(createLayoutManager());
        bindPage(view, recyclerView, pages.get(position));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    protected abstract void bindPage(View view, RecyclerView recycleView, List<HCContentModel> contents);

    public Context getContext() {
        return context;
    }

    public interface PagerItemClickListener {}

    public PagerItemClickListener getOnItemClickListener() {
        return null;
    }

    public void setOnItemClickListener(PagerItemClickListener listener) {}
}
