/*
 * Debug screen that shows the activity_test_fonts layout under a fixed title string; it sets up no
 * views, listeners or data, and its log tag is the class's simple name.
 */
package com.ralrerel.hcdebug.system;

import android.os.Bundle;
import android.view.View;

import com.ralrerel.hcdebug.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

public class TestFontsActivity extends HCBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_test_fonts;
    }

    @Override
    public String getTitleContentText() {
        return "字号";
    }

    @Override
    public void initViewAndEventListeners(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTAG() {
        return TestFontsActivity.class.getSimpleName();
    }
}
