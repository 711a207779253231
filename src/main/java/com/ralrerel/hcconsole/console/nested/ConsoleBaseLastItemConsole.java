package com.ralrerel.hcconsole.console.nested;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralrerel.hccouponscenter.nested.CouponsBaseLastItemConsole;

/**
 * The last item of the console list (the tab floor): the nested control layout hands it the
 * scroll once it reaches the top. The same item as the coupons centre's.
 */
public abstract class ConsoleBaseLastItemConsole extends CouponsBaseLastItemConsole {
    public ConsoleBaseLastItemConsole(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
