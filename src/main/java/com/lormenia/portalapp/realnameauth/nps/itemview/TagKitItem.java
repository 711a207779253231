/*
 * Survey tag question: a flow layout of selectable tags with a title, a selection-limit label and
 * a required marker. setTagData stores the tag groups, the selection limit and the relevance type.
 * When the related kit is a star or score kit, the item stays hidden until updateTagsByType gets a
 * report of that type and picks the tags and title for the reported number. Otherwise it shows the
 * first group at once. Each selection change maps positions to tag strings, writes them into the
 * shared resultItem and passes them to TagSelectChangeListener.
 */
package com.lormenia.portalapp.realnameauth.nps.itemview;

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

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.realnameauth.nps.model.NpsTagDataModel;
import com.lormenia.portalapp.realnameauth.nps.model.NpsTagShowData;
import com.lormenia.portalapp.realnameauth.nps.model.NpsTypeEnum;
import com.lormenia.portalapp.realnameauth.nps.model.ResultNpsItem;
import com.lormenia.portalapp.realnameauth.nps.view.HCFlowLayout;
import com.lormenia.portalapp.realnameauth.nps.view.flowview.HCTagFlowLayout;

import com.ralrerel.hcmiddleware.log.Logger;
import sdk.core.auth.base.nps.TagDataHelper;
import sdk.core.auth.base.nps.listener.TagSelectChangeListener;
import sdk.core.auth.base.nps.widget.adapter.TagFlowAdapter;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TagKitItem extends LinearLayout {

    public final Context context;

    public HCTagFlowLayout flowLayout;

    public LinearLayout rootLayout;

    public TextView titleView;

    public TextView maxView;

    public AppCompatImageView requiredIcon;

    public boolean required;

    public ResultNpsItem resultItem;

    /**
     * These are the strings shown right now; selection positions from the flow layout index into
     * this list.
     */
    public List<String> tags;

    public List<NpsTagDataModel> tagDataList;

    public String title;

    /**
     * This is the kit type whose reports drive updateTagsByType. It stays 0 until setTagData runs.
     */
    public int relevanceType;

    /**
     * 标签选择状态改变的事件
     */
    public TagSelectChangeListener selectChangeListener;

    public TagKitItem(Context context) {
        this(context, null);
    }

    public TagKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Positions are taken in the Set's iteration order, so that order fixes the order of the
     * answer and remark texts.
     */
    private void setSelect(Set<Integer> selectedPostions) {

        List<Integer> selectedNumbers = new ArrayList<>();
        List<String> selectedTags = new ArrayList<>();
        for (Integer position : selectedPostions) {
            selectedNumbers.add(position);
            // Every selected position must be below tags.size(), or get throws
            // IndexOutOfBoundsException.
            selectedTags.add(tags.get(position));
        }
        // resultItem is updated only when a listener is registered, because buildResultItem runs
        // only inside this branch.
        if (selectChangeListener != null) {
            selectChangeListener.onSelectChanged(selectedTags, buildResultItem(selectedNumbers, selectedTags));
        }
    }

    public void addTagKitSelectChangeListener(TagSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * Update the tags when the related kit of the given type reports a new number
     * @param reportType report type
     * @param questionCount the number reported by the related kit
     */
    public void updateTagsByType(int reportType, int questionCount) {

        Logger.debug("FlowItem", "changeNumber  type = " + reportType + " || number = " + questionCount);

        // This also covers calls made before setTagData, when tagDataList is still null; the item
        // is hidden.
        if (tagDataList == null || tagDataList.isEmpty()) {
            Logger.debug("FlowItem", " listTagInfo  is empty !!!!");
            hideRootLayout();
            return;
        }

        // Reports from kits of other types are ignored and leave the shown tags unchanged.
        if(reportType == relevanceType) {

            // The count reported by the related kit selects which tags and title TagDataHelper
            // returns.
            NpsTagShowData showData = TagDataHelper.getShowData(tagDataList, questionCount);
            tags = showData.getTags();
            title = showData.getTitle();
            refreshTags();
        }
    }


    /**
     * Positions become 1-based numbers. For example, positions [0, 2] with tags ["Fast", "Clear"]
     * give the answer "1,3" and the remark "Fast,Clear"; empty lists give "" for both. Both lists
     * must have the same length.
     */
    public final ResultNpsItem buildResultItem(List<Integer> answerNumbers, List<String> answerTags) {

        StringBuilder answerBuilder = new StringBuilder();
        StringBuilder remarkBuilder = new StringBuilder();

        for (int i = 0; i < answerNumbers.size(); i++) {
            String number = i == answerNumbers.size() - 1 ? String.valueOf(answerNumbers.get(i) + 1) : answerNumbers.get(i) + 1 + ",";
            String tag = i == answerNumbers.size() - 1 ? answerTags.get(i) : answerTags.get(i) + ",";
            answerBuilder.append(number);
            remarkBuilder.append(tag);
        }
        resultItem.setAnswer(answerBuilder.toString());
        resultItem.setSubRemark(remarkBuilder.toString());
        // The current title overwrites the sub name, so a title picked through updateTagsByType
        // replaces the one set in setTagData.
        resultItem.setSubName(title);

        return resultItem;
    }

    public final void hideRootLayout() {
        if (rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
        }
    }

    public final void initView() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layoutView = layoutInflater.inflate(R.layout.auth_item_flow, this);

        flowLayout = layoutView.findViewById(R.id.id_flowlayout);
        rootLayout = layoutView.findViewById(R.id.ll_root);
        titleView = layoutView.findViewById(R.id.tv_title);
        maxView = layoutView.findViewById(R.id.tv_max);
        requiredIcon = layoutView.findViewById(R.id.tv_isneed);
        // A null selection is ignored and does not produce an empty answer.
        flowLayout.setOnSelectListener(selectPostions -> {
            if (selectPostions != null) {
                setSelect(selectPostions);
            }
        });
    }

    public boolean isRequired() {
        return required;
    }

    @SuppressLint("InflateParams")
    public final void refreshTags() {

        // An empty or null list hides the whole item rather than showing a bare title.
        if (tags == null || tags.isEmpty()) {
            hideRootLayout();
        } else {
            showRootLayout();
            // A null or empty title is shown as "".
            titleView.setText(StringUtils.isEmpty(title) ? "" : title);
            flowLayout.setAdapter(new TagFlowAdapter<String>(tags) {
                @Override
                public View getView(HCFlowLayout parent, int position, String s) {
                    // Because no parent is passed, the root layout_ attributes of the tag layout
                    // are not applied.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.auth_item_flow_tv, null);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }

    public final void showRootLayout() {

        if (rootLayout != null) {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setTagData(NpsItemDataModel data) {
        // Both this check and the empty-tag check below return before resultItem is created, which
        // leaves the item hidden with no result object.
        if (data == null) {
            Logger.error("FlowItem", "setTagData data is empty !!!");
            hideRootLayout();
            return;
        }
        List<NpsTagDataModel> listTagInfo = data.getTagsInfo();
        if (listTagInfo == null || listTagInfo.isEmpty()) {
            Logger.error("FlowItem", "setTagData data is empty !!!");
            hideRootLayout();
            return;
        }

        resultItem = new ResultNpsItem();
        resultItem.setQuestionId(data.getQuestionId());
        tagDataList = listTagInfo;

        required = data.isRequired();
        int max = data.getMax();
        // The string resource is formatted with the limit, and String.valueOf turns it into plain
        // text.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.t_nps_tags_choose_number, max));
        maxView.setText(String.valueOf(builder));
        requiredIcon.setVisibility(required ? View.VISIBLE : View.GONE);
        // The same limit caps how many tags the flow layout lets the user select.
        flowLayout.setMaxSelectCount(max);

        relevanceType = data.getRelevanceKitType();
        // starkit and scorekit not control tagLayout
        if (relevanceType == NpsTypeEnum.STARKIT.typeValue() || relevanceType == NpsTypeEnum.SCOREKIT.typeValue()) {
            // The item stays hidden until updateTagsByType receives a report of this relevance
            // type.
            hideRootLayout();
        } else {
            // For any other relevance type, the first group's tags and title are shown at once.
            tags = listTagInfo.get(0).getTags();
            title = listTagInfo.get(0).getTitle();
            resultItem.setSubName(title);
            refreshTags();
        }
    }
}
