package com.ralrerel.hcconsole.console.nested;

import android.content.Context;
import android.util.AttributeSet;

import com.ralrerel.hccouponscenter.nested.CouponsNestedControlLayout;

import unnamed.NestedConsoleHost;

/**
 * The console's pull-to-refresh frame, which shares the scroll between the console list and the
 * list of the pinned tab floor: the coupons centre's nested control layout, taking the console's
 * last item.
 */
public class ConsoleConsoleNestedControlLayout extends CouponsNestedControlLayout implements NestedConsoleHost {
    public ConsoleConsoleNestedControlLayout(Context context) {
        super(context);
    }

    public ConsoleConsoleNestedControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLastItem(ConsoleBaseLastItemConsole last) {
        super.setLastItem(last);
    }
}
