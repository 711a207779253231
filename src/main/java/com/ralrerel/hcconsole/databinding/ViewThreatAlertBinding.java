/*
 * Binds the view_threat_alert layout: a LinearLayout root with title and subtitle texts, a more
 * view, a total-alarm layout and text, an HCSegmentRingView chart and a RecyclerView. inflate
 * builds the tree and passes its root to bind, which finds the seven children by id and only then
 * constructs the binding. The constructor is public, so a binding can also be built from views
 * obtained elsewhere, passed in the same argument order.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.ui.view.HCSegmentRingView;

/**
 * Binds view_threat_alert: the threat alert card, the total, the ring by severity and the categories.
 */
public final class ViewThreatAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subTitle;

    /**
     * Typed as a plain View, so the layout may use any view class for v_more; callers that need a
     * subtype must cast.
     */
    @NonNull
    public final View moreView;

    @NonNull
    public final LinearLayout totalAlarmLayout;

    @NonNull
    public final TextView totalAlarmText;

    @NonNull
    public final HCSegmentRingView alarmCategoryChart;

    @NonNull
    public final RecyclerView alarmCategoryList;

    /**
     * The three TextView parameters are title, subTitle and, after the layout, totalAlarmText. The
     * compiler cannot catch them being swapped, so they must follow the order bind passes them in.
     */
    public ViewThreatAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull View moreView, @NonNull LinearLayout totalAlarmLayout, @NonNull TextView totalAlarmText, @NonNull HCSegmentRingView alarmCategoryChart, @NonNull RecyclerView alarmCategoryList) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
        this.moreView = moreView;
        this.totalAlarmLayout = totalAlarmLayout;
        this.totalAlarmText = totalAlarmText;
        this.alarmCategoryChart = alarmCategoryChart;
        this.alarmCategoryList = alarmCategoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewThreatAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_threat_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThreatAlertBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_sub_title;
        TextView subTitle = ViewBindings.findChildViewById(rootView, id);
        if (subTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.v_more;
        View moreView = ViewBindings.findChildViewById(rootView, id);
        if (moreView == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_total_alarm;
        LinearLayout totalAlarmLayout = ViewBindings.findChildViewById(rootView, id);
        if (totalAlarmLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_total_alarm;
        TextView totalAlarmText = ViewBindings.findChildViewById(rootView, id);
        if (totalAlarmText == null) {
            return missing(rootView, id);
        }
        id = R.id.v_alarm_category_chart;
        HCSegmentRingView alarmCategoryChart = ViewBindings.findChildViewById(rootView, id);
        if (alarmCategoryChart == null) {
            return missing(rootView, id);
        }
        id = R.id.rv_alarm_category;
        RecyclerView alarmCategoryList = ViewBindings.findChildViewById(rootView, id);
        if (alarmCategoryList == null) {
            return missing(rootView, id);
        }
        // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
        // is not a LinearLayout.
        return new ViewThreatAlertBinding((LinearLayout) rootView, title, subTitle, moreView, totalAlarmLayout, totalAlarmText, alarmCategoryChart, alarmCategoryList);
    }

    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
