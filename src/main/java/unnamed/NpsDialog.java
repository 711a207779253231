/*
 * Builds the survey view in onCreateView. After filling the title and button, it lets
 * NpsKitDispatcher call one handle method per kit of the model. Each handler creates the kit view,
 * wires its listener and appends it to the list layout. Kit listeners write into answers, removing
 * the key when an answer is cleared, and star or score changes switch the tag group of every tag
 * kit. submit checks each required question id before building ResultNpsData. setParams must run
 * before the view is created, since onCreateView reads dataModel and the kits need activity.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.databinding.NpsSdkPagerInvestigationBinding;
import com.lormenia.portalapp.nps.itemview.InputKitItem;
import com.lormenia.portalapp.nps.itemview.ScoreKitItem;
import com.lormenia.portalapp.nps.itemview.StarKitItem;
import com.lormenia.portalapp.nps.itemview.TagKitItem;
import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.NpsTypeEnum;
import com.lormenia.portalapp.nps.model.ResultNpsData;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The NPS survey: the survey title, one row per kit of the model (stars, score, tags, free text),
 * a skip link and the submit button. Submitting is refused while a required kit has no answer;
 * otherwise the answers go to NpsLogic.npsSubmit.
 */
public class NpsDialog extends DialogFragment implements NpsKitHandler {
    /**
     * Added to a tag kit's question id so the "other" free text is kept apart from the tags chosen
     * for that question.
     */
    private static final String OTHER_SUFFIX = "#other";

    public Activity activity;

    public NpsDataModel dataModel;

    public NpsSdkPagerInvestigationBinding binding;

    /**
     * The answers by question id (the free text of a tag kit's "other" tag under id + "#other").
     */
    public final Map<String, ResultNpsItem> answers = new LinkedHashMap<>();

    /**
     * The question ids of the required kits.
     */
    public final List<String> requiredQuestions = new ArrayList<>();

    /**
     * Every tag kit built so far, so that a star or score rating can reach all of them.
     */
    public final List<TagKitItem> tagKits = new ArrayList<>();

    public static NpsDialog newInstance() {
        NpsDialog dialog = new NpsDialog();
        // The style is set on the new instance, before the dialog is created, so the NPS theme
        // applies.
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.nps_special_dialog_theme);
        return dialog;
    }

    /**
     * Returns this for chaining after newInstance; it must be called before the dialog is shown,
     * because onCreateView reads dataModel at once.
     */
    public NpsDialog setParams(Activity activity, NpsDataModel dataModel) {
        this.activity = activity;
        this.dataModel = dataModel;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NpsSdkPagerInvestigationBinding.inflate(inflater, container, false);
        binding.tvDialogTitle.setText(dataModel.getTitle());
        binding.btnNpsSubmit.setText(dataModel.getSubmitStr());
        // Skipping closes the survey through NpsLogic without submitting anything.
        binding.tvJump.setOnClickListener(v -> NpsLogic.closeSurvey(this));
        binding.btnNpsSubmit.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                submit();
            }
        });
        // Kits are added to the layout in the order the dispatcher calls the handle methods, and
        // required ids are recorded as each kit is added.
        NpsKitDispatcher.dispatchKits(dataModel, this);
        return binding.getRoot();
    }

    /**
     * Records the id of a required kit; submit later expects an answer stored under that exact id.
     */
    private void addKit(View kit, NpsItemDataModel itemModel, boolean required) {
        if (required) {
            requiredQuestions.add(itemModel.getQuestionId());
        }
        binding.llParent.addView(kit);
    }

    private void answer(String key, ResultNpsItem result) {
        // A null result clears the answer, so a required question the user clears blocks submit
        // again.
        if (result == null) {
            answers.remove(key);
        } else {
            answers.put(key, result);
        }
    }

    /**
     * A score or star rating picks the tag group shown by the tag kits tied to that kit type.
     */
    private void changeTagKits(int type, int number) {
        for (TagKitItem tagKit : tagKits) {
            tagKit.changeNumber(type, number);
        }
    }

    @Override
    public void handleStarKit(NpsItemDataModel itemModel) {
        StarKitItem kit = new StarKitItem(activity);
        kit.setStarKitData(itemModel);
        // A new rating replaces the earlier answer under the same question id, then switches every
        // tag kit in tagKits. For example, 4 stars passes STARKIT's type value and 4.
        kit.addStarKitMarkListener((rating, result) -> {
            answer(itemModel.getQuestionId(), result);
            changeTagKits(NpsTypeEnum.STARKIT.typeValue(), rating);
        });
        addKit(kit, itemModel, kit.isRequired());
    }

    @Override
    public void handleScoreKit(NpsItemDataModel itemModel) {
        ScoreKitItem kit = new ScoreKitItem(activity);
        kit.setScoreKitData(itemModel);
        kit.addScoreKitMarkChangeListener((score, result) -> {
            answer(itemModel.getQuestionId(), result);
            changeTagKits(NpsTypeEnum.SCOREKIT.typeValue(), score);
        });
        // The score kit exposes its required flag as the field isNeedForce, where the other kits
        // use isRequired().
        addKit(kit, itemModel, kit.isNeedForce);
    }

    @Override
    public void handleTagKit(NpsItemDataModel itemModel) {
        TagKitItem kit = new TagKitItem(activity);
        kit.setTagData(itemModel);
        kit.addTagKitSelectChangeListener((options, result) ->
            answer(itemModel.getQuestionId(), options.isEmpty() ? null : result));
        kit.addInputKitContentClickListener((text, hint, maxLength, result, isOther) ->
            openInput(text, hint, maxLength, result, false, itemModel.getQuestionId() + OTHER_SUFFIX, kit::setText));
        tagKits.add(kit);
        addKit(kit, itemModel, kit.isRequired());
    }

    @Override
    public void handleInputKit(NpsItemDataModel itemModel) {
        InputKitItem kit = new InputKitItem(activity);
        kit.setInputData(itemModel);
        // The free-text kit passes its own required flag to the input dialog and stores its answer
        // under the plain question id.
        kit.addInputKitContentClickListener((text, hint, maxLength, result, isOther) ->
            openInput(text, hint, maxLength, result, kit.isRequired(), itemModel.getQuestionId(), kit::setText));
        addKit(kit, itemModel, kit.isRequired());
    }

    private void openInput(String text, String hint, int maxLength, ResultNpsItem result, boolean required,
        String key, Consumer<String> showText) {
        // The input dialog's callback stores the result under key, or removes the key when the
        // result is null, then shows the typed text in the kit.
        NpsInputDialogFragment.newInstance()
            .setDefaultText(text)
            .setHint(hint)
            .setMaxLength(maxLength)
            .setItem(result)
            .setRequired(required)
            .setCallback((inputText, inputResult, inputRequired) -> {
                answer(key, inputResult);
                showText.accept(inputText);
            })
            .show(getFragmentManager(), "nps_input");
    }

    public void submit() {
        // Stops at the first required question with no answer. For example, with required ids A
        // and B and only A answered, the toast shows and nothing is sent.
        for (String questionId : requiredQuestions) {
            if (!answers.containsKey(questionId)) {
                Toast.makeText(activity, LanguageManager3.getInstance().getString("m_nps_please_mark"), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ResultNpsData data = new ResultNpsData();
        // Answers go out in insertion order because answers is a LinkedHashMap. Changing an answer
        // keeps its place, while clearing it and answering again moves it to the end.
        data.setAnswers(new ArrayList<>(answers.values()));
        data.setContactId(dataModel.getContactId());
        data.setServiceId(dataModel.getServiceId());
        data.setSurveyId(dataModel.getSurveyId());
        data.setTicket(dataModel.getTicket());
        NpsLogic.npsSubmit(activity, data, binding.btnNpsSubmit, this);
    }
}
