package com.lormenia.portalapp.nps.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.nps.R;
import com.lormenia.portalapp.nps.databinding.NpsSdkItemStarBarBinding;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.ResultNpsItem;

import unnamed.LanguageManager3;
import unnamed.NpsItemCallback;

/**
 * Star rating row. Each rating change updates the message text and notifies the listener with the
 * rating rounded up to a whole number.
 */
public class StarKitItem extends LinearLayout {
    private static final String TAG = "StarKitItem";

    /**
     * need force tips, isNeedForce : false
     */
    public boolean isNeedForce;

    /**
     * Result data
     */
    public ResultNpsItem resultData;
    public float rating;

    /**
     * the context
     */
    public final Context context;

    /**
     * Mark sheet change listener
     */
    public NpsItemCallback markListener;
    public NpsSdkItemStarBarBinding binding;

    public StarKitItem(Context context) {
        this(context, null);
    }

    public StarKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupRatingBar();
    }

    /**
     * set Mark sheet change listener
     *
     * @param markListener Mark sheet change listener
     */
    public void addStarKitMarkListener(NpsItemCallback markListener) {
        this.markListener = markListener;
    }

    /**
     * Record user mark
     *
     * @param rating the MarkSheet selected
     * @return ResultNpsItem
     */
    public final ResultNpsItem buildResult(int rating) {
        resultData.setAnswer(String.valueOf(rating));
        return resultData;
    }

    /**
     * set MarkSheet selected
     *
     * @param rating Mark sheet value
     */
    private void setRating(float rating) {
        HCLog.d(TAG, "rating = " + rating);
        this.rating = rating;
        updateMessage();
        if (markListener != null) {
            // Rounds up to match updateMessage's bands. For example, 3.5 shows the 3–4 message
            // and reports 4. buildResult needs setStarKitData first, because resultData starts
            // null.
            int starNum = (int) Math.ceil(rating);
            markListener.onItemClicked(starNum, buildResult(starNum));
        }
    }

    /**
     * init all UI components
     */
    public final void setupRatingBar() {
        binding =
            NpsSdkItemStarBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ratingBar.setOnRatingChangedListener(this::setRating);
    }

    public boolean isRequired() {
        return isNeedForce;
    }

    /**
     * update mark message
     * <p>
     * 0 < rating <= 1.0, "m_nps_unsatisfied" <br/>
     * 1.0 < rating <= 2.0, "m_nps_unsatisfactory" <br/>
     * 2.0 < rating <= 3.0, "m_nps_okay" <br/>
     * 3.0 < rating <= 4.0, "m_nps_satisfied" <br/>
     * 4.0 < rating <= 5.0, "m_nps_very_satisfied" <br/>
     * otherwise, "m_nps_please_mark" in gray <br/>
     */
    public final void updateMessage() {
        // The rated colour is set first, and only the fallback branch overrides it with gray. This
        // keeps repeated calls consistent.
        binding.messageText.setTextColor(context.getColor(R.color.nps_item_star_bar_message_color));
        // Each range is open at the bottom. For example, 1.0 gives unsatisfied and 1.5 gives
        // unsatisfactory. A rating of 0 or less, or above 5, falls to the please-mark prompt.
        if (rating > 0 && rating <= 1.0F) {
            binding.messageText.setText(LanguageManager3.getInstance().getString("m_nps_unsatisfied"));
        } else if (rating > 1.0F && rating <= 2.0F) {
            binding.messageText.setText(LanguageManager3.getInstance().getString("m_nps_unsatisfactory"));
        } else if (rating > 2.0F && rating <= 3.0F) {
            binding.messageText.setText(LanguageManager3.getInstance().getString("m_nps_okay"));
        } else if (rating > 3.0F && rating <= 4.0F) {
            binding.messageText.setText(LanguageManager3.getInstance().getString("m_nps_satisfied"));
        } else if (rating > 4.0F && rating <= 5.0F) {
            binding.messageText.setText(LanguageManager3.getInstance().getString("m_nps_very_satisfied"));
        } else {
            binding.messageText.setTextColor(ContextCompat.getColor(context, R.color.nps_color_c3));
            binding.messageText.setText(LanguageManager3.getInstance().getString("m_nps_please_mark"));
        }
        HCLog.e(TAG, "updateNewMessage tvMessage : " + binding.messageText.getText());
    }

    /**
     * Set initialization data for Mark sheet
     *
     * @param data data transport object
     */
    public void setStarKitData(NpsItemDataModel data) {
        // Null data leaves the row unchanged, including resultData.
        if (data == null) {
            HCLog.e(TAG, "data is empty");
            return;
        }
        binding.titleText.setText(data.getTitle()); // set title
        isNeedForce = data.isRequired(); // set is required
        binding.isNeedIcon.setVisibility(isNeedForce ? View.VISIBLE : View.GONE);

        resultData = new ResultNpsItem(); // set result Data
        resultData.setQuestionId(data.getQuestionId());
        resultData.setSubName(data.getTitle());
        // Shows the message for the current rating. Before any rating that value is 0, so the gray
        // prompt appears.
        updateMessage();
    }
}
