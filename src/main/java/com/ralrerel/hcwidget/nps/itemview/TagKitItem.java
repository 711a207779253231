/*
 * Shows a titled set of selectable tags in a flow layout, capped at a maximum count, and reports
 * each change of selection as tag strings plus a filled-in result. setTagData stores the groups of
 * tag data and either shows the first group at once or, when the item is linked to a star or score
 * kit, stays hidden. Later, changeNumber asks TagKitHelper for the group matching a count and
 * redraws. Each selection from the flow layout is turned into tag strings and a result by
 * setSelect and buildResult, then passed to the listener.
 */
package com.ralrerel.hcwidget.nps.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.nps.model.NpsItemDataModel;
import com.ralrerel.hcwidget.nps.model.NpsTagDataModel;
import com.ralrerel.hcwidget.nps.model.NpsTagShowData;
import com.ralrerel.hcwidget.nps.model.NpsTypeEnum;
import com.ralrerel.hcwidget.nps.model.ResultNpsItem;
import com.ralrerel.hcwidget.nps.view.HCFlowLayout;
import com.ralrerel.hcwidget.nps.view.flowview.HCTagFlowLayout;

import unnamed.StringUtils;
import shared.platform.support.language.Localization;
import com.ralrerel.hcmiddleware.log.Logger;
import shared.platform.widget.nps.TagKitHelper;
import shared.platform.widget.nps.listener.TagKitSelectChangeListener;
import shared.platform.widget.nps.view.flow.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 标签组件
 *
 */
public class TagKitItem extends LinearLayout {

    private static final String TAG = "FlowItem";

    // 容器
    public LinearLayout rootLayout;

    // 液体布局 TagKit
    public HCTagFlowLayout tagFlowLayout;

    // 标题
    public TextView titleView;

    // 最大选项
    public TextView maxView;

    // 当前的类型
    public int relevanceType;

    // 当前的标题
    public String title;

    // 当前的标签集
    public List<String> tags;

    // 当前的标签信息集合
    public List<NpsTagDataModel> tagsInfo;

    // 结果集
    public ResultNpsItem result;

    // 选择监听
    public TagKitSelectChangeListener selectChangeListener;

    // 上下文
    public final Context context;

    // 必选项
    public AppCompatImageView requiredIcon;

    // 是否必选
    public boolean required;

    /**
     * 标签组件构造器
     *
     * @param context context
     */
    public TagKitItem(Context context) {
        this(context, null);
    }

    /**
     * 标签组件构造器
     *
     * @param context context
     * @param attrs   attrs
     */
    public TagKitItem(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    /**
     * 标签组件构造器
     *
     * @param context      上下文
     * @param attrs        属性集
     * @param defStyleAttr default style
     */
    public TagKitItem(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        // initView runs here, so every view field is set before any setter can be called.
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Add tag kit select listener.
     *
     * @param tagKitSelectChangeListener 类选择的改变监听
     */
    public void addTagKitSelectChangeListener(TagKitSelectChangeListener tagKitSelectChangeListener) {
        // Only one listener is kept, so a second call replaces the first.
        this.selectChangeListener = tagKitSelectChangeListener;
    }

    /**
     * Change number by current number
     *
     * @param type         类型
     * @param currentCount 当前数字
     */
    public void changeNumber(int type, int currentCount) {
        Logger.debug(TAG, "changeNumber  type = " + type + " || number = " + currentCount);
        // With no tag groups stored, for example before setTagData or after it rejected its data,
        // the item is hidden instead of redrawn.
        if (tagsInfo == null || tagsInfo.isEmpty()) {
            Logger.debug(TAG, " listTagInfo  is empty !!!!");
            hideRoot();
            return;
        }
        // Counts from a kit type other than the linked one are ignored, so the current tags stay
        // as they are.
        if (type == relevanceType) {
            NpsTagShowData showData = TagKitHelper.getShowData(tagsInfo, currentCount);
            tags = showData.getTags();
            title = showData.getTitle();
            refreshTags();
        }
    }

    /**
     * apply the select set
     *
     * @param selectedList selected result
     */
    private void setSelect(Set<Integer> selectedList) {
        // Indices are copied in the set's iteration order, and each is looked up in the current
        // tags, so they must index into tags. Both lists share that order, which buildResult
        // relies on.
        List<Integer> localList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        for (Integer index : selectedList) {
            localList.add(index);
            stringList.add(tags.get(index));
        }
        if (selectChangeListener != null) {
            selectChangeListener.onSelectChange(stringList, buildResult(localList, stringList));
        }
    }

    /**
     * build the final result
     *
     * @param localList  positionList
     * @param stringList select string list
     * @return result
     */
    public final ResultNpsItem buildResult(List<Integer> localList, List<String> stringList) {
        // Positions are stored 1-based and both strings are joined by commas. For example, with
        // selected indices 0 and 2 of tags a, b, c, the answer is "1,3" and the sub remark is
        // "a,c". An empty selection gives two empty strings.
        StringBuilder positionBuilder = new StringBuilder();
        StringBuilder remarkBuilder = new StringBuilder();
        for (int j = 0; j < localList.size(); j++) {
            String willAdd = j == localList.size() - 1 ? String.valueOf(localList.get(j) + 1) : (localList.get(j) + 1) + ",";
            String string = j == localList.size() - 1 ? stringList.get(j) : stringList.get(j) + ",";
            positionBuilder.append(willAdd);
            remarkBuilder.append(string);
        }
        result.setAnswer(positionBuilder.toString());
        result.setSubRemark(remarkBuilder.toString());
        // The sub name takes the current title, which may have been swapped by changeNumber since
        // setTagData ran.
        result.setSubName(title);
        return result;
    }

    /**
     * hide tag kit
     */
    public final void hideRoot() {
        // This null check runs even though initView assigns rootLayout, so hideRoot does nothing
        // if the layout lacks that id.
        if (rootLayout != null) {
            rootLayout.setVisibility(GONE);
        }
    }

    /**
     * init view
     */
    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_flow, this);
        // tag layout
        tagFlowLayout = inflate.findViewById(R.id.id_flowlayout);
        rootLayout = inflate.findViewById(R.id.ll_root);
        titleView = inflate.findViewById(R.id.tv_title);
        maxView = inflate.findViewById(R.id.tv_max);
        requiredIcon = inflate.findViewById(R.id.tv_isneed);
        tagFlowLayout.setOnSelectListener(new HCTagFlowLayout.OnSelectListener() {
            @Override
            public void onSelect(Set<Integer> selectPosSet) {
                // A null selection set is dropped, and the listener is not called.
                if (selectPosSet != null) {
                    setSelect(selectPosSet);
                }
            }
        });
    }

    /**
     * 是否需要必选
     *
     * @return is required or not
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * refresh tags
     */
    @SuppressLint("InflateParams")
    public final void refreshTags() {
        // With no tags, the whole item is hidden instead of showing an empty flow.
        if (tags == null || tags.isEmpty()) {
            hideRoot();
            return;
        }
        showRoot();
        titleView.setText(StringUtils.isEmpty(title) ? "" : title);
        // A new adapter is built on each refresh, so the tag views are recreated from the current
        // tags.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(HCFlowLayout parent, int position, String tagStr) {
                // Inflating with a null parent creates each tag view detached, which is why
                // InflateParams is suppressed.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_flow_tv, null);
                tv.setText(tagStr);
                return tv;
            }
        });
    }

    /**
     * show root layout
     */
    public final void showRoot() {
        if (rootLayout != null) {
            rootLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * set tag data
     *
     * @param data data
     */
    public void setTagData(NpsItemDataModel data) {
        if (data == null) {
            Logger.error(TAG, "setTagData data is empty !!!");
            hideRoot();
            return;
        }
        List<NpsTagDataModel> dataModelList = data.getTagsInfo();
        if (dataModelList == null || dataModelList.isEmpty()) {
            Logger.error(TAG, "setTagData data is empty !!!");
            hideRoot();
            return;
        }
        // A new result replaces the previous one. For a linked item the sub name is only filled in
        // later by buildResult.
        result = new ResultNpsItem();
        result.setQuestionId(data.getQuestionId());
        tagsInfo = dataModelList;
        required = data.isRequired();
        int max = data.getMax();
        Map<String, String> maxMap = new HashMap<>();
        maxMap.put("number", String.valueOf(max));
        SpannableStringBuilder maxBuilder = new SpannableStringBuilder(
                Localization.getFormattedString("t_nps_tags_choose_number", maxMap));
        maxView.setText(String.valueOf(maxBuilder));
        requiredIcon.setVisibility(required ? VISIBLE : GONE);
        // The same max drives both the hint text and the flow layout's selection limit.
        tagFlowLayout.setMaxSelectCount(max);
        relevanceType = data.getRelevanceKitType();
        // Unlinked items show the first group right away. Items linked to a star or score kit
        // start hidden and wait for changeNumber to pick a group.
        if (relevanceType != NpsTypeEnum.STARKIT.getValue() && relevanceType != NpsTypeEnum.SCOREKIT.getValue()) {
            // 默认展示第一组标签数据
            tags = dataModelList.get(0).getTags();
            title = dataModelList.get(0).getTitle();
            result.setSubName(title);
            refreshTags();
        } else {
            hideRoot();
        }
    }
}
