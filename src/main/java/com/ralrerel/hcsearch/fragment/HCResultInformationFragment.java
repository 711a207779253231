/*
 * Information tab of the search results. It holds four child result lists (blog, forum, video and
 * college), switched by four text tabs. currentType records the chosen tab, and showSelectedChild
 * finds or creates all four children in the child FragmentManager, hides the previous one, lets
 * updateTabStyles restyle the tabs and pick currentFragment, then shows it. A tab click changes
 * currentType, switches, and asks the shown child to refresh. When the parent search fragment
 * reports it is hidden, the tab resets to blog. Every hook does nothing unless the root view,
 * parent fragment and activity are all present.
 */
package com.ralrerel.hcsearch.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.model.SearchResultTypeEnum;

import com.ralrerel.hcmiddleware.log.Logger;
import shared.framework.search.listener.OnTabSwitchListener;

public class HCResultInformationFragment extends HCBaseResultFragment implements View.OnClickListener {
    //博客
    private TextView blogView;
    //论坛
    private TextView forumView;
    //视频
    private TextView videoView;
    //学院
    private TextView collegeView;
    //当前选中的类型
    private String currentType = SearchResultTypeEnum.INFORMATION_BLOG.getValue();
    //博客
    private HCSearchResultChildFragment blogFragment;
    //论坛
    private HCSearchResultChildFragment forumFragment;
    //视频
    private HCSearchResultChildFragment videoFragment;
    //学院
    private HCSearchResultChildFragment collegeFragment;
    //当前类型fragment
    private HCSearchResultChildFragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_result;
    }

    @Override
    protected void refreshData() {
        // Delegates to the child on screen; currentFragment stays null until showSelectedChild has
        // run once.
        currentFragment.refreshData();
    }

    @Override
    protected void loadContent() {
        // The base class sets parentFragment only when the parent is an
        // HCSearchResultParentFragment, so hosted anywhere else this tab builds no children.
        if (rootView == null || parentFragment == null || hcActivity == null) {
            Logger.info("HCResultInformationFragment", "mRootView == null || mParentFragment == null || mActivity == null");
            return;
        }
        // Builds the children and shows the tab in currentType, which is blog on first creation.
        showSelectedChild();
    }

    @Override
    protected void registerParentListener() {
        if (rootView == null || parentFragment == null || hcActivity == null) {
            Logger.info("HCResultInformationFragment", "mRootView == null || mParentFragment == null || mActivity == null");
            return;
        }
        // Only the hidden event is acted on: the tab goes back to blog so the next visit starts
        // there, and becoming visible changes nothing.
        parentFragment.addHiddenChangeListener(new OnTabSwitchListener() {
            @Override
            public void onTabSwitch(boolean isHidden) {
                if (isHidden) {
                    currentType = SearchResultTypeEnum.INFORMATION_BLOG.getValue();
                    showSelectedChild();
                }
            }
        });
    }

    @Override
    protected void findViews() {
        if (rootView == null || parentFragment == null || hcActivity == null) {
            Logger.info("HCResultInformationFragment", "mRootView == null || mParentFragment == null || mActivity == null");
            return;
        }
        // All four tabs share this fragment as their click handler, and onClick tells them apart
        // by id.
        blogView = rootView.findViewById(R.id.tv_blog);
        blogView.setOnClickListener(this);
        forumView = rootView.findViewById(R.id.tv_forum);
        forumView.setOnClickListener(this);
        videoView = rootView.findViewById(R.id.tv_video);
        videoView.setOnClickListener(this);
        collegeView = rootView.findViewById(R.id.tv_college);
        collegeView.setOnClickListener(this);
    }

    @Override
    public String getFragmentName() {
        return "HCResultInformationFragment";
    }

    private void showSelectedChild() {
        // One transaction does all the adding, hiding and showing. It is committed with
        // commitAllowingStateLoss, which does not throw after state is saved, but the change can
        // then be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        //学院
        if (collegeFragment == null) {
            // After recreation the child manager may already hold a fragment under this tag, and
            // reusing it avoids adding a second copy; a new instance is added only when both the
            // field and the lookup are null.
            collegeFragment = (HCSearchResultChildFragment) getChildFragmentManager().findFragmentByTag("collegeFragment");
        }
        if (collegeFragment == null) {
            collegeFragment = HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.INFORMATION_COLLEGE.getValue());
            // Every child goes into the same fl_information container, and hide and show decide
            // which one is seen.
            transaction.add(R.id.fl_information, collegeFragment, "collegeFragment");
        }
        //视频
        if (videoFragment == null) {
            videoFragment = (HCSearchResultChildFragment) getChildFragmentManager().findFragmentByTag("videoFragment");
        }
        if (videoFragment == null) {
            videoFragment = HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.INFORMATION_VIDEO.getValue());
            transaction.add(R.id.fl_information, videoFragment, "videoFragment");
        }
        //论坛
        if (forumFragment == null) {
            forumFragment = (HCSearchResultChildFragment) getChildFragmentManager().findFragmentByTag("forumFragment");
        }
        if (forumFragment == null) {
            forumFragment = HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.INFORMATION_FORUM.getValue());
            transaction.add(R.id.fl_information, forumFragment, "forumFragment");
        }
        //博客
        if (blogFragment == null) {
            blogFragment = (HCSearchResultChildFragment) getChildFragmentManager().findFragmentByTag("blogFragment");
        }
        if (blogFragment == null) {
            blogFragment = HCSearchResultChildFragment.newInstance(SearchResultTypeEnum.INFORMATION_BLOG.getValue());
            transaction.add(R.id.fl_information, blogFragment, "blogFragment");

        }
        // The old currentFragment must be hidden before updateTabStyles reassigns it. On the first
        // run none is known yet, so all four are hidden and only the chosen one is shown
        // afterwards.
        if (null != currentFragment) {
            transaction.hide(currentFragment);
        } else {
            transaction.hide(collegeFragment).hide(videoFragment).hide(forumFragment).hide(blogFragment);
        }
        //更新title
        updateTabStyles();
        //更新fragment
        transaction.show(currentFragment).commitAllowingStateLoss();
    }

    /**
     * Highlights the selected tab with color c4 and the information background, and resets the
     * others to c13 with background 0, which removes it. It also sets currentFragment, so
     * showSelectedChild must call it before show. Example: currentType forum highlights forumView
     * and makes forumFragment current.
     */
    private void updateTabStyles() {
        if (SearchResultTypeEnum.INFORMATION_BLOG.getValue().equals(currentType)) {
            blogView.setTextColor(getResources().getColor(R.color.hc_color_c4));
            blogView.setBackgroundResource(R.drawable.bg_search_result_information);
            forumView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            forumView.setBackgroundResource(0);
            videoView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            videoView.setBackgroundResource(0);
            collegeView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            collegeView.setBackgroundResource(0);
            currentFragment = blogFragment;
        } else if (SearchResultTypeEnum.INFORMATION_FORUM.getValue().equals(currentType)) {
            blogView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            blogView.setBackgroundResource(0);
            forumView.setTextColor(getResources().getColor(R.color.hc_color_c4));
            forumView.setBackgroundResource(R.drawable.bg_search_result_information);
            videoView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            videoView.setBackgroundResource(0);
            collegeView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            collegeView.setBackgroundResource(0);
            currentFragment = forumFragment;
        } else if (SearchResultTypeEnum.INFORMATION_VIDEO.getValue().equals(currentType)) {
            blogView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            blogView.setBackgroundResource(0);
            videoView.setTextColor(getResources().getColor(R.color.hc_color_c4));
            videoView.setBackgroundResource(R.drawable.bg_search_result_information);
            forumView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            forumView.setBackgroundResource(0);
            collegeView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            collegeView.setBackgroundResource(0);
            currentFragment = videoFragment;
        } else {
            // College and any unrecognized currentType end up here.
            blogView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            blogView.setBackgroundResource(0);
            collegeView.setTextColor(getResources().getColor(R.color.hc_color_c4));
            collegeView.setBackgroundResource(R.drawable.bg_search_result_information);
            forumView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            forumView.setBackgroundResource(0);
            videoView.setTextColor(getResources().getColor(R.color.hc_color_c13));
            videoView.setBackgroundResource(0);
            currentFragment = collegeFragment;
        }
    }

    /**
     * 标记子fragment需要刷新
     */
    protected void markChildrenForRefresh() {
        //博客
        if (blogFragment != null) {
            // Null children are skipped, since a child exists only after showSelectedChild has
            // run.
            blogFragment.needsRefresh = true;
        }
        //论坛
        if (forumFragment != null) {
            forumFragment.needsRefresh = true;
        }
        //视频
        if (videoFragment != null) {
            videoFragment.needsRefresh = true;
        }
        //学院
        if (collegeFragment != null) {
            collegeFragment.needsRefresh = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_blog) {
            // Clicking the tab that is already selected returns at once, with no switch and no
            // refresh.
            if (SearchResultTypeEnum.INFORMATION_BLOG.getValue().equals(currentType)) {
                return;
            }
            currentType = SearchResultTypeEnum.INFORMATION_BLOG.getValue();
            //切换fragmengt
            showSelectedChild();
        } else if (v.getId() == R.id.tv_forum) {
            if (SearchResultTypeEnum.INFORMATION_FORUM.getValue().equals(currentType)) {
                return;
            }
            currentType = SearchResultTypeEnum.INFORMATION_FORUM.getValue();
            //切换fragmengt
            showSelectedChild();
        } else if (v.getId() == R.id.tv_video) {
            if (SearchResultTypeEnum.INFORMATION_VIDEO.getValue().equals(currentType)) {
                return;
            }
            currentType = SearchResultTypeEnum.INFORMATION_VIDEO.getValue();
            //切换fragmengt
            showSelectedChild();
        } else if (v.getId() == R.id.tv_college) {
            if (SearchResultTypeEnum.INFORMATION_COLLEGE.getValue().equals(currentType)) {
                return;
            }
            currentType = SearchResultTypeEnum.INFORMATION_COLLEGE.getValue();
            //切换fragmengt
            showSelectedChild();
        } else {
            Logger.info("HCResultInformationFragment", "unknown id.");
        }
        // Runs after any switch, so the newly shown child refreshes; a click with an unrecognized
        // id also reaches this line and refreshes the current child.
        currentFragment.refreshData();
    }
}
