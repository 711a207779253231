/*
 * Instruction screen shown before record detection starts. initViewAndEventListeners binds the
 * layout and highlights a fixed phrase in the prompt text. initData parses the metadata JSON from
 * the intent, shows a personalised confirmation when the metadata carries an arName, and registers
 * this activity with QrRecordDetectManager; onDestroy clears that registration. The start button
 * calls startDetect, which resets the local failure count in the metadata and passes it to the
 * detect manager for face detection.
 */
package com.ralrerel.hcqrcode.presentation.detect;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcqrcode.R;
import com.ralrerel.hcwidget.databinding.ActivityRecordDetectInstructBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonUtils;
import unnamed.HCLanguage;
import unnamed.MapUtils;
import unnamed.QrRecordDetectManager;
import unnamed.StringUtils;

/**
 * record detect page
 *
 */
public class HCRecordDetectInstructActivity extends HCBaseActivity {

    public Map<String, String> metadata;
    public ActivityRecordDetectInstructBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_detect_instruct;
    }

    @Override
    public String getTAG() {
        return "QRCODE_HCRecordDetectInstructActivity";
    }

    @Override
    public String getTitleContentText() {
        return getString(R.string.widget_record_detect_beller_title);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            metadata = GsonUtils.fromJson(getIntent().getStringExtra("DETECT_META_DATA_KEY"), Map.class);
        }
        HCLog.i(getTAG(), "metadata keys:" + MapUtils.isNullOrEmpty(metadata));

        // A missing map or key gives an empty name and the generic tip; this block uses binding,
        // so initViewAndEventListeners must have run first.
        String arName = metadata == null ? "" : StringUtils.emptyIfNull(metadata.get("arName"));
        if (!StringUtils.isEmpty(arName)) {
            Map<String, String> map = new HashMap<>();
            map.put("username", arName);
            String text = HCLanguage.replacePlaceholders("m_user_verified_operate_confirm", map);
            // Colours arName.length() characters starting at index 4 of the replaced text; for
            // arName "Lee" the span covers indices 4 to 7.
            SpannableStringBuilder ssb = buildHighlightText(text, 4, 4 + arName.length(), R.color.hc_color_c16a100);
            binding.tvRecordDetectUsername.setText(ssb);
        } else {
            binding.tvRecordDetectUsername.setText(getString(R.string.widget_record_detect_user_tips));
        }

        QrRecordDetectManager.setActivity(HCRecordDetectInstructActivity.this);

    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityRecordDetectInstructBinding.bind(rootView);

        binding.btnRecordDetectStart.setOnClickListener(this);

        String text = getString(R.string.widget_record_detect_prompt_text);
        String redText = getString(R.string.widget_record_detect_prompt_red);

        // The span starts where redText first occurs; for text "Read this rule" and redText "rule"
        // the range is 10 to 14.
        int start = text.indexOf(redText);
        SpannableStringBuilder ssb = buildHighlightText(text, start, start + redText.length(), R.color.hc_color_c6);

        binding.tvRecordDetectPrompt.setText(ssb);
    }

    public final SpannableStringBuilder buildHighlightText(String text, int start, int end, int colorResId) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(colorResId));

        // Empty text gets no span; for any other text the start and end must lie inside it.
        if (ssb.length() != 0) {
            ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_record_detect_start) {
            startDetect();
        }
    }

    public final void startDetect() {
        // localFailureCount is written as "0" only when the metadata has entries; a null or empty
        // map is passed on unchanged.
        if (!MapUtils.isNullOrEmpty(metadata)) {
            metadata.put("localFailureCount", "0");
        }
        QrRecordDetectManager.getInstance().startFaceDetect(HCRecordDetectInstructActivity.this, metadata);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference set in initData, so the manager does not keep this activity after
        // it is destroyed.
        QrRecordDetectManager.setActivity(null);
    }
}
