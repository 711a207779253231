/*
 * Holds direct references to the 32 views of a screen layout whose root is a ConstraintLayout, so
 * callers can reach them without repeated lookups. bind locates them by searching the given root's
 * descendants one id at a time, in alphabetical order of id name, and stops at the first id it
 * cannot find. The constructor runs only when every lookup succeeds, and it just stores the
 * references; getRoot then returns the root. A missing view ends in an exception that names its
 * id, so bind never returns a binding with null fields.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hcconsole.R;

/**
 * ActivityHcmyresourceBinding
 *
 */
public final class ActivityHcmyresourceBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. Unlike the other fields it is not found by
     * id, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.cl_search_container, the first id bind checks. If it is missing, no other
     * lookup runs and this is the name reported.
     */
    @NonNull
    public final ConstraintLayout clSearchContainer;

    /**
     * Looked up under R.id.elv_service and cast to ExpandableListView. A view of another type
     * under that id makes bind throw ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ExpandableListView elvService;

    /**
     * Bound from R.id.et_resource_search as an EditText, so any EditText subclass in the layout
     * passes the cast.
     */
    @NonNull
    public final EditText etResourceSearch;

    /**
     * Bound from R.id.header and cast to CloudHeader, so the layout must place that class, or a
     * subclass of it, under this id.
     */
    @NonNull
    public final CloudHeader header;

    /**
     * From R.id.iv_empty_icon and typed ImageView, so any ImageView subclass in the layout is
     * accepted.
     */
    @NonNull
    public final ImageView ivEmptyIcon;

    /**
     * From R.id.iv_match_one and typed AppCompatImageView, while its siblings ivMatchTwo and
     * ivMatchThree are plain ImageView. Changing this view to a plain ImageView in the layout
     * would fail the cast in bind.
     */
    @NonNull
    public final AppCompatImageView ivMatchOne;

    /**
     * From R.id.iv_match_three. It is looked up before iv_match_two because the lookups follow id
     * names alphabetically, and "three" sorts before "two".
     */
    @NonNull
    public final ImageView ivMatchThree;

    /**
     * From R.id.iv_match_two, checked right after iv_match_three.
     */
    @NonNull
    public final ImageView ivMatchTwo;

    /**
     * From R.id.iv_search, cast to AppCompatImageView like ivMatchOne, so the layout must keep
     * that class or a subclass there.
     */
    @NonNull
    public final AppCompatImageView ivSearch;

    /**
     * From R.id.iv_vertical_line as an ImageView.
     */
    @NonNull
    public final ImageView ivVerticalLine;

    /**
     * From R.id.ll_empty_root as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llEmptyRoot;

    /**
     * From R.id.ll_match_one. The three ll_match ids are looked up in the order one, three, two.
     */
    @NonNull
    public final LinearLayout llMatchOne;

    /**
     * From R.id.ll_match_three, checked between ll_match_one and ll_match_two.
     */
    @NonNull
    public final LinearLayout llMatchThree;

    /**
     * From R.id.ll_match_two, the last of the three match rows to be looked up.
     */
    @NonNull
    public final LinearLayout llMatchTwo;

    /**
     * From R.id.refresh_layout, cast to HCRefreshLayout, so the layout must hold that class or a
     * subclass of it there.
     */
    @NonNull
    public final HCRefreshLayout refreshLayout;

    /**
     * From R.id.rl_clear_container as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlClearContainer;

    /**
     * From R.id.rl_search_container as a RelativeLayout. It is separate from clSearchContainer,
     * which is a ConstraintLayout under its own id.
     */
    @NonNull
    public final RelativeLayout rlSearchContainer;

    /**
     * From R.id.rv_project. rvProject, rvRegion and rvResource are three distinct RecyclerView
     * fields, each with its own id.
     */
    @NonNull
    public final RecyclerView rvProject;

    /**
     * From R.id.rv_region, looked up between rv_project and rv_resource.
     */
    @NonNull
    public final RecyclerView rvRegion;

    /**
     * From R.id.rv_resource, the last RecyclerView that bind resolves.
     */
    @NonNull
    public final RecyclerView rvResource;

    /**
     * From R.id.tv_bottom_inspect, the first of the TextView lookups.
     */
    @NonNull
    public final TextView tvBottomInspect;

    /**
     * From R.id.tv_cancel_search as a TextView.
     */
    @NonNull
    public final TextView tvCancelSearch;

    /**
     * From R.id.tv_empty_title as a TextView.
     */
    @NonNull
    public final TextView tvEmptyTitle;

    /**
     * From R.id.tv_match_one. As with the images, the match labels are resolved in the order one,
     * three, two.
     */
    @NonNull
    public final TextView tvMatchOne;

    /**
     * From R.id.tv_match_three as a TextView.
     */
    @NonNull
    public final TextView tvMatchThree;

    /**
     * From R.id.tv_match_two as a TextView.
     */
    @NonNull
    public final TextView tvMatchTwo;

    /**
     * From R.id.tv_match_two_unavailable, looked up right after tv_match_two because its name
     * sorts directly after it.
     */
    @NonNull
    public final TextView tvMatchTwoUnavailable;

    /**
     * From R.id.tv_top_prompt, looked up just before tv_top_prompt_desc.
     */
    @NonNull
    public final TextView tvTopPrompt;

    // TextView リソースの 1 つ
    @NonNull
    public final TextView tvTopPromptDesc;

    /**
     * From R.id.view_bottom_line, kept as a plain View, so bind does no cast and any view type
     * under that id matches.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * From R.id.view_out as an uncast View.
     */
    @NonNull
    public final View viewOut;

    /**
     * From R.id.view_top_prompt, the last id bind checks. It is reached only if all 31 earlier
     * lookups succeeded.
     */
    @NonNull
    public final View viewTopPrompt;

    public ActivityHcmyresourceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSearchContainer,
                                        @NonNull ExpandableListView elvService, @NonNull EditText etResourceSearch,
                                        @NonNull CloudHeader header, @NonNull ImageView ivEmptyIcon,
                                        @NonNull AppCompatImageView ivMatchOne, @NonNull ImageView ivMatchThree,
                                        @NonNull ImageView ivMatchTwo, @NonNull AppCompatImageView ivSearch,
                                        @NonNull ImageView ivVerticalLine, @NonNull LinearLayout llEmptyRoot,
                                        @NonNull LinearLayout llMatchOne, @NonNull LinearLayout llMatchThree,
                                        @NonNull LinearLayout llMatchTwo, @NonNull HCRefreshLayout refreshLayout,
                                        @NonNull RelativeLayout rlClearContainer, @NonNull RelativeLayout rlSearchContainer,
                                        @NonNull RecyclerView rvProject, @NonNull RecyclerView rvRegion,
                                        @NonNull RecyclerView rvResource, @NonNull TextView tvBottomInspect,
                                        @NonNull TextView tvCancelSearch, @NonNull TextView tvEmptyTitle,
                                        @NonNull TextView tvMatchOne, @NonNull TextView tvMatchThree,
                                        @NonNull TextView tvMatchTwo, @NonNull TextView tvMatchTwoUnavailable,
                                        @NonNull TextView tvTopPrompt, @NonNull TextView tvTopPromptDesc,
                                        @NonNull View viewBottomLine, @NonNull View viewOut,@NonNull View viewTopPrompt) {
        // Assignments follow the parameter order. Every field is final, so the references cannot
        // change after construction.
        this.rootView = rootView;
        this.clSearchContainer = clSearchContainer;
        this.elvService = elvService;
        this.etResourceSearch = etResourceSearch;
        this.header = header;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivMatchOne = ivMatchOne;
        this.ivMatchThree = ivMatchThree;
        this.ivMatchTwo = ivMatchTwo;
        this.ivSearch = ivSearch;
        this.ivVerticalLine = ivVerticalLine;
        this.llEmptyRoot = llEmptyRoot;
        this.llMatchOne = llMatchOne;
        this.llMatchThree = llMatchThree;
        this.llMatchTwo = llMatchTwo;
        this.refreshLayout = refreshLayout;
        this.rlClearContainer = rlClearContainer;
        this.rlSearchContainer = rlSearchContainer;
        this.rvProject = rvProject;
        this.rvRegion = rvRegion;
        this.rvResource = rvResource;
        this.tvBottomInspect = tvBottomInspect;
        this.tvCancelSearch = tvCancelSearch;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvMatchOne = tvMatchOne;
        this.tvMatchThree = tvMatchThree;
        this.tvMatchTwo = tvMatchTwo;
        this.tvMatchTwoUnavailable = tvMatchTwoUnavailable;
        this.tvTopPrompt = tvTopPrompt;
        this.tvTopPromptDesc = tvTopPromptDesc;
        this.viewBottomLine = viewBottomLine;
        this.viewOut = viewOut;
        this.viewTopPrompt = viewTopPrompt;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, returning the root
     * that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves all 32 views below rootView through ViewBindings.findChildViewById, which searches
     * the root's descendants, and builds the binding only if each one is present. rootView must be
     * a ConstraintLayout, because it is cast to one at the end; otherwise a ClassCastException is
     * raised after every lookup has succeeded.
     */
    @NonNull
    public static ActivityHcmyresourceBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nesting, id still holds that missing view's id for the error message below.
        int id = R.id.cl_search_container;
        ConstraintLayout clSearchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each later lookup runs only inside the previous one's null check, so the first missing
        // id in alphabetical order stops the search. For example, a layout lacking both iv_search
        // and tv_empty_title reports iv_search.
        if (clSearchContainer != null) {
            id = R.id.elv_service;
            ExpandableListView elvService = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (elvService != null) {
                id = R.id.et_resource_search;
                EditText etResourceSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etResourceSearch != null) {
                    id = R.id.header;
                    CloudHeader header = (CloudHeader) ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        id = R.id.iv_empty_icon;
                        ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivEmptyIcon != null) {
                            id = R.id.iv_match_one;
                            AppCompatImageView ivMatchOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivMatchOne != null) {
                                id = R.id.iv_match_three;
                                ImageView ivMatchThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivMatchThree != null) {
                                    id = R.id.iv_match_two;
                                    ImageView ivMatchTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivMatchTwo != null) {
                                        id = R.id.iv_search;
                                        AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivSearch != null) {
                                            id = R.id.iv_vertical_line;
                                            ImageView ivVerticalLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivVerticalLine != null) {
                                                id = R.id.ll_empty_root;
                                                LinearLayout llEmptyRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llEmptyRoot != null) {
                                                    id = R.id.ll_match_one;
                                                    LinearLayout llMatchOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llMatchOne != null) {
                                                        id = R.id.ll_match_three;
                                                        LinearLayout llMatchThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llMatchThree != null) {
                                                            id = R.id.ll_match_two;
                                                            LinearLayout llMatchTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llMatchTwo != null) {
                                                                id = R.id.refresh_layout;
                                                                HCRefreshLayout refreshLayout = (HCRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (refreshLayout != null) {
                                                                    id = R.id.rl_clear_container;
                                                                    RelativeLayout rlClearContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rlClearContainer != null) {
                                                                        id = R.id.rl_search_container;
                                                                        RelativeLayout rlSearchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (rlSearchContainer != null) {
                                                                            id = R.id.rv_project;
                                                                            RecyclerView rvProject = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rvProject != null) {
                                                                                id = R.id.rv_region;
                                                                                RecyclerView rvRegion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rvRegion != null) {
                                                                                    id = R.id.rv_resource;
                                                                                    RecyclerView rvResource = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rvResource != null) {
                                                                                        id = R.id.tv_bottom_inspect;
                                                                                        TextView tvBottomInspect = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvBottomInspect != null) {
                                                                                            id = R.id.tv_cancel_search;
                                                                                            TextView tvCancelSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCancelSearch != null) {
                                                                                                id = R.id.tv_empty_title;
                                                                                                TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvEmptyTitle != null) {
                                                                                                    id = R.id.tv_match_one;
                                                                                                    TextView tvMatchOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvMatchOne != null) {
                                                                                                        id = R.id.tv_match_three;
                                                                                                        TextView tvMatchThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvMatchThree != null) {
                                                                                                            id = R.id.tv_match_two;
                                                                                                            TextView tvMatchTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvMatchTwo != null) {
                                                                                                                id = R.id.tv_match_two_unavailable;
                                                                                                                TextView tvMatchTwoUnavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvMatchTwoUnavailable != null) {
                                                                                                                    id = R.id.tv_top_prompt;
                                                                                                                    TextView tvTopPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTopPrompt != null) {
                                                                                                                        id = R.id.tv_top_prompt_desc;
                                                                                                                        TextView tvTopPromptDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvTopPromptDesc != null) {
                                                                                                                            id = R.id.view_bottom_line;
                                                                                                                            // The three View-typed lookups use the result
                                                                                                                            // without a cast, so they cannot fail on type.
                                                                                                                            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (viewBottomLine != null) {
                                                                                                                                id = R.id.view_out;
                                                                                                                                View viewOut = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (viewOut != null) {
                                                                                                                                    id = R.id.view_top_prompt;
                                                                                                                                    View viewTopPrompt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewTopPrompt != null) {

                                                                                                                                        // Reached only when all 32 lookups returned views.
                                                                                                                                        // The root cast here is the last step that can fail.
                                                                                                                                        return new ActivityHcmyresourceBinding((ConstraintLayout) rootView, clSearchContainer,
                                                                                                                                                elvService, etResourceSearch, header,
                                                                                                                                                ivEmptyIcon, ivMatchOne, ivMatchThree, ivMatchTwo,
                                                                                                                                                ivSearch, ivVerticalLine, llEmptyRoot, llMatchOne,
                                                                                                                                                llMatchThree, llMatchTwo, refreshLayout, rlClearContainer,
                                                                                                                                                rlSearchContainer, rvProject, rvRegion, rvResource,
                                                                                                                                                tvBottomInspect, tvCancelSearch, tvEmptyTitle, tvMatchOne,
                                                                                                                                                tvMatchThree, tvMatchTwo, tvMatchTwoUnavailable, tvTopPrompt,
                                                                                                                                                tvTopPromptDesc, viewBottomLine, viewOut, viewTopPrompt);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into its full name of the form package:type/entry.
        // For example, a missing ll_match_two gives a name ending in id/ll_match_two.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException carries that name, and nothing is returned, so no
        // binding with an absent view can escape bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
