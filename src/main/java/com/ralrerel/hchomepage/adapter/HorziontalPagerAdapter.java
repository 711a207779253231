/*
 * Pages through content models in a ViewPager, one page per model, each holding a RecyclerView of
 * that model's child contents and an optional subtitle row. The model's type picks the layout.
 * Video and sprog types get a two-column grid with SixItemAdapter and SixItemDecoration, and all
 * others a single column with TwoItemAdapter. Child taps reach the ItemClickListener with the
 * child position, the child model and the parent's type. Taps on the subtitle row reach the
 * MoreClickListener with the page position and the page model.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.model.VideoTypeEnum;
import com.ralrerel.hchomepage.view.SixItemDecoration;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.DebouncedClickListener2;
import unnamed.StringUtils;

/**
 * 横版分页显示
 *
 */
public class HorziontalPagerAdapter extends PagerAdapter {
    private Context context;

    private ItemClickListener itemClickListener;

    private MoreClickListener moreClickListener;

    /**
     * Given only at construction, with no setter in this class, so a different page list needs a
     * new adapter.
     */
    private List<HCContentModel> items;

    public HorziontalPagerAdapter(Context context, List<HCContentModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * 需要扩展[六宫格]布局需要在这里添加支持的类型
     */
    private boolean isSixItemType(HCContentModel item) {
        String type = item.getType();
        // The type string is compared against the values of VideoTypeEnum.VIDEO and SPROG; a null
        // type matches neither and gives false.
        return VideoTypeEnum.VIDEO.getValue().equals(type) || VideoTypeEnum.SPROG.getValue().equals(type);
    }

    public RecyclerView.LayoutManager createLayoutManager(HCContentModel item) {
        boolean isSixItem = isSixItemType(item);
        // Span count is 2 for the six-item types and 1 for the rest, so the same helper decides
        // both the grid and the child adapter.
        return new GridLayoutManager(getContext(), (isSixItem ? 2 : 1));
    }

    protected void bindContent(View view, RecyclerView recyclerView, HCContentModel item) {
        List<HCContentModel> contents = item.getContentList();
        // With no child contents the page's RecyclerView gets no adapter, though instantiateItem
        // still binds the subtitle row afterwards.
        if (contents.isEmpty()) {
            return;
        }

        boolean isSixItem = isSixItemType(item);
        final String type = item.getType();
        if (isSixItem == true) {
            bindSixItems(view, recyclerView, contents, type);
            // Each page inflates a fresh RecyclerView, so this decoration is added once per page
            // rather than accumulating.
            recyclerView.addItemDecoration(new SixItemDecoration(context));
        } else {
            bindTwoItems(view, recyclerView, contents, type);
        }
    }

    /**
     * 绑定6项列表
     */
    private void bindSixItems(View view, RecyclerView recyclerView, List<HCContentModel> contents, String type) {
        SixItemAdapter adapter = new SixItemAdapter(view.getContext(), contents);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new SixItemAdapter.SixItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the same contents list that backs the child adapter, so the
                // child model found here is the one that was tapped.
                HCContentModel item = contents.get(position);
                // The listener is fetched when the tap happens, so one set after the pages were
                // built is still used.
                if (getItemClickListener() != null) {
                    getItemClickListener().onItemClick(position, item, type);
                }
            }
        });
    }

    /**
     * 2项列表
     */
    private void bindTwoItems(View view, RecyclerView recyclerView, List<HCContentModel> contents, String type) {
        final TwoItemAdapter adapter = new TwoItemAdapter(view.getContext(), contents);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new TwoItemAdapter.TwoItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                HCContentModel item = contents.get(position);
                if (getItemClickListener() != null) {
                    getItemClickListener().onItemClick(position, item, type);
                }
            }
        });
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (items == null) {
            return null;
        }
        // Inflated without a parent and then added by hand, since ViewPager expects
        // instantiateItem to attach the page itself; the returned view also serves as the page
        // key.
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_pager_view, null);
        container.addView(view);
        RecyclerView recyclerView = view.findViewById(R.id.solution_recycle);
        final HCContentModel item = items.get(position);
        // The layout manager is set before bindContent attaches the child adapter, using the same
        // type check as the adapter choice.
        recyclerView.setLayoutManager(createLayoutManager(item));
        bindContent(view, recyclerView, item);

        LinearLayout subTitleLayout = view.findViewById(R.id.ll_sub_title);
        TextView subTitleView = view.findViewById(R.id.tv_sub_title);
        String subTitle = item.getSubTitle();
        // The row is hidden when the subtitle is empty, but the text is set either way.
        subTitleLayout.setVisibility(StringUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        subTitleView.setText(subTitle);
        subTitleLayout.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                if (moreClickListener != null) {
                    // position and item are captured per page, so the callback always reports the
                    // page whose row was tapped.
                    moreClickListener.onMoreClick(position, item);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public Context getContext() {
        return context;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnMoreClickListener(MoreClickListener listener) {
        moreClickListener = listener;
    }

    public interface MoreClickListener {
        void onMoreClick(int pos, HCContentModel item);
    }

    public interface ItemClickListener {
        void onItemClick(int pos, HCContentModel item, String type);
    }
}
