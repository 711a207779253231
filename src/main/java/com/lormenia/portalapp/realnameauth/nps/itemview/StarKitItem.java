/*
 * Survey star rating item: a title, a required marker, a NiceRatingBar and a message line that
 * names the satisfaction band. Each rating change stores the rating, updates the message and, when
 * a listener is set, reports the rating rounded up together with the updated resultItem.
 * setStarKitData creates resultItem and shows the initial prompt; with null data it logs and
 * returns before doing either.
 */
package com.lormenia.portalapp.realnameauth.nps.itemview;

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

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.nps.model.NpsItemDataModel;
import com.lormenia.portalapp.nps.model.ResultNpsItem;
import com.lormenia.portalapp.nps.view.star.NiceRatingBar;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.NpsItemCallback;

public class StarKitItem extends LinearLayout {
    public final Context context;

    public TextView titleView;

    public AppCompatImageView requiredIcon;

    public TextView messageView;

    /**
     * The rating starts at 0, which refreshDescription treats as not yet rated.
     */
    public float rating;

    public ResultNpsItem resultItem;

    public NpsItemCallback markListener;

    public boolean required;

    public StarKitItem(Context context) {
        this(context, null);
    }

    public StarKitItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarKitItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void addNpsItemCallback(NpsItemCallback listener) {
        this.markListener = listener;
    }

    /**
     * This writes into the shared resultItem and returns that same object, not a copy.
     */
    public final ResultNpsItem setAnswerItem(int starNum) {
        resultItem.setAnswer(String.valueOf(starNum));
        return resultItem;
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View layoutView = layoutInflater.inflate(R.layout.auth_item_star_bar, this);
        titleView = layoutView.findViewById(R.id.tv_title);
        requiredIcon = layoutView.findViewById(R.id.tv_isneed);
        NiceRatingBar starRatingView = findViewById(R.id.sbv_bar);
        messageView = findViewById(R.id.tv_message);
        starRatingView.setOnRatingChangedListener(new NiceRatingBar.OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float rating) {
                Logger.debug("StarKitItem", "rating = " + rating);
                // The field must be set before refreshDescription, because that method reads it to
                // choose the message.
                StarKitItem.this.rating = rating;
                refreshDescription();
                if(markListener != null) {
                    // Rounds up: 3.5 is reported as 4, matching the 3 to 4 label the
                    // description shows. resultItem must already exist from
                    // setStarKitData.
                    int starNum = (int) Math.ceil(rating);
                    markListener.onItemClicked(starNum, setAnswerItem(starNum));
                }
            }
        });
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * The bands are half-open, (lower, upper]. For example, 2.5 falls in (2, 3] and shows the okay
     * text, while exactly 3 also shows okay. A rating of 0, a negative rating, or one above 5
     * shows the please-mark prompt.
     */
    public final void refreshDescription() {
        messageView.setTextColor(Color.parseColor("#FA9841"));

        if (rating > 0 && rating <= 1) {
            messageView.setText(R.string.m_nps_unsatisfied);
        } else if (rating > 1 && rating <= 2) {
            messageView.setText(R.string.m_nps_unsatisfactory);
        } else if (rating > 2 && rating <= 3) {
            messageView.setText(R.string.m_nps_okay);
        } else if (rating > 3 && rating <= 4) {
            messageView.setText(R.string.m_nps_satisfied);
        } else if (rating > 4 && rating <= 5) {
            messageView.setText(R.string.m_nps_very_satisfied);
        } else {
            // The else branch replaces the orange color set above with c3, so only the prompt is
            // grey.
            messageView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c3));
            messageView.setText(R.string.m_nps_please_mark);
        }
    }

    public void setStarKitData(NpsItemDataModel data) {
        // Null data returns before resultItem is created, so this item has no result object.
        if (data == null) {
            Logger.error("StarKitItem", "data is empty");
            return;
        }

        titleView.setText(data.getTitle());
        required = data.isRequired();
        requiredIcon.setVisibility(data.isRequired() ? View.VISIBLE : View.GONE);
        resultItem = new ResultNpsItem();
        resultItem.setQuestionId(data.getQuestionId());
        resultItem.setSubName(data.getTitle());
        // The message is reset from the current rating, which is the please-mark prompt when
        // nothing has been rated yet.
        refreshDescription();
    }
}
