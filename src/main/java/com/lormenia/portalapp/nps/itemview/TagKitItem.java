/*
 * Shows a titled group of selectable tags in a flow layout and turns the user's choice into a
 * ResultNpsItem. setTagData must run first: it creates resultItem and otherResultItem, sets the
 * limits, and then either shows the first tag group or stays hidden. It stays hidden when linked
 * to a star or score kit, until changeNumber picks a group for that kit's number. Each selection
 * change goes through setSelect, which rebuilds resultItem and reports it to selectChangeListener.
 * Tapping the free-text area hands its text to inputListener.
 */
package com.lormenia.portalapp.nps.itemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.databinding.NpsSdkItemFlowBinding;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.NpsTagDataModel;
import com.lormenia.portalapp.nps.model.NpsTagShowData;
import com.lormenia.portalapp.nps.model.NpsTypeEnum;
import com.lormenia.portalapp.nps.model.ResultNpsItem;
import com.lormenia.portalapp.nps.view.HCFlowLayout;
import com.lormenia.portalapp.nps.view.flowview.FlowViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.NpsKitDispatcher;
import unnamed.LanguageManager3;
import unnamed.StringUtils;
import unnamed.ThrottledClickListener;
import unnamed.NpsItemCallback2;
import unnamed.NpsListCallback;

public class TagKitItem extends LinearLayout {

    /**
     * Shown above the tags and copied into resultItem's sub name; changeNumber replaces it with
     * the chosen group's title.
     */
    public String title;

    public boolean required;

    public int maxLength;

    /**
     * Kit type whose number changes, passed to changeNumber, decide which tag group is shown.
     */
    public int relevanceKitType;

    /**
     * Tags on screen now; indices reported by the flow layout are positions in this list.
     */
    public List<String> tags;

    public List<NpsTagDataModel> tagsInfo;

    /**
     * Null until setTagData runs; later it is reused and changed in place by every buildResultItem
     * call, not replaced.
     */
    public ResultNpsItem resultItem;

    public ResultNpsItem otherResultItem;

    public final Context context;

    public NpsItemCallback2 inputListener;

    public NpsListCallback selectChangeListener;

    public NpsSdkItemFlowBinding binding;

    public TagKitItem(final Context context) {

        this(context, null);
    }

    public TagKitItem(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagKitItem(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Runs in the constructor, so binding is set before any other method touches it.
        initView();
    }

    public final void initView() {
        binding = NpsSdkItemFlowBinding.inflate(LayoutInflater.from(context), this, true);
        binding.flowLayout.setOnSelectListener(this::onSelectionChanged);
        // The free-text area stays hidden until the option matching the other-tag string is
        // selected.
        binding.contentLayout.setVisibility(View.GONE);
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.contentText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(final View view) {
                if (inputListener != null) {
                    // Does nothing if no listener is registered; otherwise passes the current text
                    // and hint, maxLength and otherResultItem.
                    inputListener.onNpsItemSelected(getContentText(), getHint(),
                            maxLength, otherResultItem, true);
                }
            }
        });
    }

    private void onSelectionChanged(final Set set) {
        // A null set is ignored; the raw Set is treated as a set of Integer indices in setSelect.
        if (set != null) {
            setSelect(set);
        }
    }

    private String getContentText() {
        return String.valueOf(binding.contentText.getText());
    }

    private String getHint() {
        return String.valueOf(binding.contentText.getHint());
    }

    private void setSelect(final Set<Integer> set) {
        List<Integer> indexList = new ArrayList<>();
        List<String> optionList = new ArrayList<>();
        // Hidden again on every change, so deselecting the other tag hides the text area.
        binding.contentLayout.setVisibility(View.GONE);
        // Indices and options come out in the set's iteration order, and the answer string keeps
        // that order.
        for (Integer index : set) {
            indexList.add(index);
            // Each index must lie within tags, so tags must still match the adapter that produced
            // the selection.
            String optionStr = tags.get(index);
            optionList.add(optionStr);
            // Matches by text against a localized string resource, so it depends on the current
            // locale's value.
            if (getContext().getString(R.string.nps_other_tag_name).equals(optionStr)) {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
        if (selectChangeListener != null) {
            // The listener receives the option strings and the same resultItem instance held by
            // this view.
            selectChangeListener.onNpsItemsSubmitted(optionList, buildResultItem(indexList, optionList));
        }
    }

    public void addInputKitContentClickListener(final NpsItemCallback2 listener) {
        this.inputListener = listener;
    }

    public void addTagKitSelectChangeListener(final NpsListCallback listener) {
        this.selectChangeListener = listener;
    }

    public void changeNumber(final int type, final int number) {
        HCLog.d("FlowItem", "changeNumber  type = " + type + " || number = " + number);
        // With no tag groups there is nothing to choose from, so the container is hidden whatever
        // the type.
        if (tagsInfo == null || tagsInfo.isEmpty()) {
            HCLog.d("FlowItem", " listTagInfo  is empty !!!!");
            hideTagContainer();
            return;
        }
        // Changes from other kit types are ignored.
        if (type == relevanceKitType) {
            NpsTagShowData npsTagShowData = NpsKitDispatcher.findTagShowData(tagsInfo, number);
            tags = npsTagShowData.getTags();
            title = npsTagShowData.getTitle();
            showTags();
        }
    }

    public final ResultNpsItem buildResultItem(final List<Integer> indexList, final List<String> optionList) {
        StringBuilder answerBuilder = new StringBuilder();
        StringBuilder tagBuilder = new StringBuilder();
        // answers are the 1-based positions of the selected tags, comma separated
        for (int i = 0; i < indexList.size(); i++) {
            // Positions become 1-based with commas between them. For example, indices [0, 2] with
            // options [A, C] give answer "1,3" and sub remark "A,C". An empty selection gives ""
            // for both.
            String index = i == indexList.size() - 1 ? String.valueOf((indexList.get(i) + 1)) : (indexList.get(i) + 1) + ",";
            String tag = i == indexList.size() - 1 ? optionList.get(i) : optionList.get(i) + ",";
            answerBuilder.append(index);
            tagBuilder.append(tag);
        }
        resultItem.setAnswer(answerBuilder.toString());
        resultItem.setSubRemark(tagBuilder.toString());
        // Sub name is reset to the current title on every call, which follows any group switch
        // made by changeNumber.
        resultItem.setSubName(title);
        return resultItem;
    }

    public final void hideTagContainer() {
        binding.parentLayout.setVisibility(View.GONE);
    }

    public boolean isRequired() {
        return required;
    }

    @SuppressLint("InflateParams")
    public final void showTags() {
        // An empty or missing tag list hides the whole item rather than showing only a title.
        if (tags == null || tags.isEmpty()) {
            hideTagContainer();
            return;
        }
        // Also hides the free-text area, since a fresh tag set starts with the other option
        // unshown.
        showTagContainer();
        binding.titleText.setText(StringUtils.isEmpty(title) ? "" : title);
        FlowViewAdapter<String> flowViewAdapter = new FlowViewAdapter<String>(tags) {
            @Override
            public View getView(final HCFlowLayout parent, final int position, final String 事件) {
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.nps_sdk_item_flow_tv, null);
                tv.setText(事件);
                return tv;
            }
        };
        // A new adapter replaces the previous tag views each time the tags change.
        binding.flowLayout.setAdapter(flowViewAdapter);
    }

    public final void showTagContainer() {
        binding.parentLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    public void setTagData(final NpsItemDataModel data) {
        // Missing data only hides the view; resultItem keeps its previous value, which is null on
        // the first call.
        if (data == null || data.getTagsInfo() == null || data.getTagsInfo().isEmpty()) {
            HCLog.e("FlowItem", "setTagData data is empty !!!");
            hideTagContainer();
            return;
        }
        resultItem = new ResultNpsItem();
        resultItem.setQuestionId(data.getQuestionId());

        otherResultItem = new ResultNpsItem();
        otherResultItem.setQuestionId(data.getQuestionId());
        otherResultItem.setSubName(context.getString(R.string.nps_other_tag_name));

        // A maxLength of 0 falls back to 100, so 0 gives 100 while 50 stays 50.
        maxLength = data.getMaxLength() == 0 ? 100 : data.getMaxLength();

        tagsInfo = data.getTagsInfo();
        required = data.isRequired();
        int max = data.getMax();
        Map<String, String> map = new HashMap<>();
        map.put("number", String.valueOf(max));
        SpannableStringBuilder builder = new SpannableStringBuilder(
                LanguageManager3.getInstance().getFormattedString(
                        "t_nps_tags_choose_number", map));
        binding.maxText.setText(String.valueOf(builder));
        binding.isNeedIcon.setVisibility(required ? View.VISIBLE : View.GONE);
        // Caps how many tags the flow layout lets the user select at once.
        binding.flowLayout.setMaxSelectCount(max);
        relevanceKitType = data.getRelevanceKitType();
        // Linked to a star or score kit, the tags wait hidden until changeNumber supplies that
        // kit's number.
        if (relevanceKitType == NpsTypeEnum.STARKIT.typeValue()
                || relevanceKitType == NpsTypeEnum.SCOREKIT.typeValue()) {
            hideTagContainer();
            return;
        }
        // Otherwise the first tag group is shown at once.
        tags = data.getTagsInfo().get(0).getTags();
        title = data.getTagsInfo().get(0).getTitle();
        resultItem.setSubName(title);
        showTags();
    }

    public void setText(final String text) {
        binding.contentText.setText(text);
    }
}
