package com.ralrerel.hcwidget.nps.itemview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.nps.model.NpsItemDataModel;
import com.ralrerel.hcwidget.nps.model.ResultNpsItem;
import com.ralrerel.hcwidget.nps.view.star.NiceRatingBar;

import shared.platform.support.language.Localization;
import com.ralrerel.hcmiddleware.log.Logger;
import shared.platform.widget.nps.listener.StarKitMarkListener;
import shared.platform.widget.nps.view.star.OnRatingChangedListener;

/**
 * view item of star
 *
 */
public class StarKitItem extends LinearLayout {
    private static final String TAG = "StarKitItem";

    // context
    public final Context context;

    // rating message
    public TextView messageView;

    // score
    public float rating;

    // title
    public TextView titleView;

    // required icon
    public AppCompatImageView requiredIcon;

    // is must
    public boolean required;

    // the result
    public ResultNpsItem result;

    // mark listener
    public StarKitMarkListener markListener;

    /**
     * star kit constructor
     *
     * @param context context
     */
    public StarKitItem(Context context) {
        this(context, null);
    }

    /**
     * star kit constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public StarKitItem(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    /**
     * star kit constructor
     *
     * @param context      context
     * @param attrs        attributes
     * @param defStyleAttr defaultStyleAttribute
     */
    public StarKitItem(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only views and the rating callback are set up here. Result data comes from
        // setStarKitData.
        initView();

    }

    /**
     * add star kit mark listener
     *
     * @param starKitMarkListener star kit mark listener
     */
    public void addStarKitMarkListener(StarKitMarkListener starKitMarkListener) {
        this.markListener = starKitMarkListener;
    }

    /**
     * init view
     */
    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_star_bar, this);
        titleView = inflate.findViewById(R.id.tv_title);
        requiredIcon = inflate.findViewById(R.id.tv_isneed);
        NiceRatingBar niceRatingBar = findViewById(R.id.sbv_bar);
        messageView = findViewById(R.id.tv_message);

        niceRatingBar.setOnRatingChangedListener(new OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float value) {
                Logger.debug(TAG, "rating = " + value);
                // The field must be stored before updateMessage, which reads it rather than the
                // argument.
                rating = value;
                updateMessage();
                if (markListener != null) {
                    // Fractions are rounded up for the listener and the answer, so 3.5 is reported
                    // as 4, matching updateMessage. applyRating needs result set by setStarKitData.
                    int starNum = (int) Math.ceil(value);
                    markListener.onMark(starNum, applyRating(starNum));
                }
            }
        });
    }

    /**
     * The result
     *
     * @param value rating
     * @return result
     */
    public final ResultNpsItem applyRating(int value) {
        result.setAnswer(String.valueOf(value));
        return result;
    }

    /**
     * Check if it can be empty
     *
     * @return Need to be checked
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Change message text
     */
    public final void updateMessage() {
        // Orange is applied first and then overridden only in the "not rated" branch below.
        messageView.setTextColor(Color.parseColor("#FA9841"));
        // Each band is left-open and right-closed, so 2.5 falls in (2, 3]. Zero, negatives and
        // anything above 5 show the prompt in grey.
        if (rating > 0 && rating <= 1) {
            messageView.setText(Localization.getString("m_nps_unsatisfied"));
        } else if (rating > 1 && rating <= 2) {
            messageView.setText(Localization.getString("m_nps_nunsatisfactory"));
        } else if (rating > 2 && rating <= 3) {
            messageView.setText(Localization.getString("m_nps_okay"));
        } else if (rating > 3 && rating <= 4) {
            messageView.setText(Localization.getString("m_nps_nsatisfied"));
        } else if (rating > 4 && rating <= 5) {
            messageView.setText(Localization.getString("m_nps_very_satified"));
        } else {
            messageView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3));
            messageView.setText(Localization.getString("m_nps_please_mark"));
        }
    }

    /**
     * set star kit data
     *
     * @param data data
     */
    public void setStarKitData(NpsItemDataModel data) {
        // On null data, result stays as it was, which is still null if no data was ever set.
        if (data == null) {
            Logger.error(TAG, "data is empty");
            return;
        }
        titleView.setText(data.getTitle());
        required = data.isRequired();
        requiredIcon.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);
        result = new ResultNpsItem();
        result.setQuestionId(data.getQuestionId());
        result.setSubName(data.getTitle());
        // Resets the message for the current rating, which is 0 (the prompt) until the user rates.
        updateMessage();
    }
}
