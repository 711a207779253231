package com.ralrerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.redux.HCRXActivity;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseRecyclerItem;
import unnamed.BaseSelector;
import unnamed.HomeSelector;
import unnamed.RouteHandler;

/**
 * The redux page base (HCRXActivity) as a page built on it opens: its header component above its
 * list component in the page's layout, the list fed by the page's selector.
 */
@RunWith(RobolectricTestRunner.class)
public class ReduxActivityTest {
    /** A page on the redux base, as the framework's pages subclass it. */
    public static class Page extends HCRXActivity {
        @Override
        public BaseRecyclerItem[] getRecyclerModules() {
            return new BaseRecyclerItem[0];
        }

        @Override
        public HCRXUIBaseComponent[] getHeaderComponents() {
            return new HCRXUIBaseComponent[0];
        }

        @Override
        public String getTAG() {
            return "ReduxPage";
        }

        @Override
        public BaseSelector getSelector() {
            return new HomeSelector();
        }

        @Override
        public RouteHandler getRouter() {
            return null;
        }
    }

    @Test
    public void reduxPageOpensWithItsHeaderAboveItsList() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();

        LinearLayout layout = page.findViewById(R.id.hcrx_layout);
        assertEquals(2, layout.getChildCount());
        assertSame(page.header, layout.getChildAt(0));
        assertSame(page.recycler, layout.getChildAt(1));
        assertSame(page, page.recycler.getViewController());
    }
}
