/*
 * Displays a section with a title, an optional subtitle and more icon, and a horizontal list of
 * content cards. createView inflates the layout, and bindView wires the child views, a horizontal
 * LinearLayoutManager, an item decoration, the adapter and its click listener. bindItem sets
 * sectionCode from the position and skips rebinding when the new model serializes to the same JSON
 * as the current one. Otherwise it stores the model and its contents, refreshes the adapter and
 * updates the header. Clicks look up the stored contents and navigate with a statistics record
 * built from sectionCode.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.adapter.SolutionAdapter;
import com.ralrerel.hchomepage.view.SolutionItemDecoration;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter;

import java.util.List;

public class SolutionComponent extends BaseRecyclerItem {
    public RecyclerView recyclerView;

    public LinearLayout titleLayout;

    public TextView titleView;

    public TextView subTitleView;

    public AppCompatImageView moreIcon;

    public SolutionViewModel currentData;

    public SolutionAdapter adapter;

    public Gson gson;

    /**
     * Set by bindItem and read by the click listener; null until a model with contents has been
     * bound.
     */
    public List<HCContentModel> contentModels;

    public String sectionCode;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.view_solution, parent, false);
    }

    @Override
    public void bindView(View v) {
        // Lookups go through the inherited view field; the v argument is not used.
        recyclerView = view.findViewById(R.id.rv_solution_list);
        titleLayout = view.findViewById(R.id.layout_title);
        titleView = view.findViewById(R.id.tv_title);
        subTitleView = view.findViewById(R.id.tv_sub_title);
        moreIcon = view.findViewById(R.id.iv_get_more);
        gson = new Gson();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.addItemDecoration(new SolutionItemDecoration(view.getContext()));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SolutionAdapter(view.getContext());
        recyclerView.setAdapter(adapter);

        adapter.setClickListener(new SolutionAdapter.SolutionClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Clicks before any model has been bound are ignored.
                if (contentModels == null) {
                    return;
                }
                final HCContentModel contentModel = contentModels.get(position);
                StatInfo statInfo = new StatInfo();
                statInfo.setPosition("HCApp.HCloud.HCloud." + sectionCode);
                statInfo.setCategory("solution");
                statInfo.setAction("click");
                // position + 1 is added as an int before the string join, so position 2 with title
                // Cloud gives "3_Cloud".
                statInfo.setLabel(position + 1 + "_" + contentModel.getTitle());
                navigate("hcFloorContentRouterSchema", contentModel, statInfo);
            }
        });
    }

    @Override
    public void bindItem(HCRXRecyclerAdapter adapter, ComponentModel item, int pos) {
        HCLog.d("SolutionComponent", "pos = " + pos);
        // pos + 1 + 1 is int addition, so pos 0 passes 2 to NumberUtils.format; this runs before
        // the checks below, so sectionCode updates even when the rest of the bind is skipped.
        this.sectionCode = NumberUtils.format(pos + 1 + 1);
        SolutionViewModel solutionViewModel = (SolutionViewModel) item;
        // The cast comes first, so an item of another type throws ClassCastException before the
        // null check.
        if (solutionViewModel == null || solutionViewModel.getContents() == null) {
            return;
        }
        // The first bind always proceeds since currentData is null; later binds compare Gson JSON,
        // and equal output leaves the adapter and header untouched.
        if (this.currentData != null) {
            String serialCurrent = gson.toJson(this.currentData);
            String serialNew = gson.toJson(solutionViewModel);
            if (serialCurrent.equals(serialNew)) {
                HCLog.d("SolutionComponent", "no diff!");
                return;
            }
        }
        this.currentData = solutionViewModel;
        List<HCContentModel> contents = solutionViewModel.getContents();
        this.contentModels = contents;
        this.adapter.setItems(contents);
        updateHeader(solutionViewModel);
    }

    @Override
    public String getViewType() {
        return SolutionComponent.class.getSimpleName();
    }

    public final void updateHeader(SolutionViewModel viewModel) {
        if (viewModel.isShowMore()) {
            moreIcon.setVisibility(View.VISIBLE);
            StatInfo statInfo = new StatInfo();
            statInfo.setPosition("HCApp.HCloud.HCloud." + sectionCode);
            statInfo.setCategory("solution");
            statInfo.setAction("click");
            statInfo.setLabel("解决方案聚合页");
            dispatchEvent(this.titleLayout, "hcFloorRouterSchema", viewModel.getMoreContent(), statInfo);
        } else {
            moreIcon.setVisibility(View.GONE);
        }

        String title = viewModel.getTitle();
        // There is no else branch, so an empty title leaves titleLayout's visibility and
        // titleView's text as the layout or an earlier bind set them; the subtitle below works the
        // same way.
        if (!StringUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTypeface(FontUtil.loadMediumTypeface(view.getContext()));
        }

        String subTitle = viewModel.getSubTitle();
        if (!StringUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        }
    }
}
