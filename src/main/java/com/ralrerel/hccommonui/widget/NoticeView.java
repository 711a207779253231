/*
 * A ViewFlipper for rotating notices; the attribute-set constructor calls initView, which sets a
 * 4000 ms flip interval, zero padding and in and out animations loaded from resources. The
 * one-argument constructor skips initView, so context stays null and no interval or animations are
 * set.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.ralrerel.hccommonui.R;

import java.util.List;

import unnamed.ConsoleItem;

/**
 *broadcast
 */

public class NoticeView extends ViewFlipper implements View.OnClickListener {

    public Context context;

    public List<ConsoleItem> items;

    public NoticeView(Context context) {
        super(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * init view
     */
    public final void initView(Context context) {
        this.context = context;
        setFlipInterval(4000);
        setPadding(0, 0, 0, 0);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.notify_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.notify_out));
    }

    @Override
    public void onClick(View v) {
        // Each clicked child's tag must be an Integer index into items; a null tag fails on
        // unboxing, another type throws ClassCastException, and items must already hold that
        // index.
        int index = (Integer) v.getTag();
        ConsoleItem noticeItem = this.items.get(index);
    }

    public interface NoticeClickListener {
    }

    public void setOnNoticeClickListener(NoticeClickListener onNoticeClickListener) {
    }

}
