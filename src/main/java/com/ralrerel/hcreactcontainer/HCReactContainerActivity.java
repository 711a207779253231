/*
 * Hosts a React Native screen whose root component comes from the launching intent's
 * "componentName" extra, falling back to "homePageEntry" when that extra is empty. The base
 * ReactActivity builds the delegate during onCreate, and the custom delegate passes all intent
 * extras to the component as launch options.
 */
package com.ralrerel.hcreactcontainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lormenia.portalapp.foundation.DeviceUtils;
import unnamed.StringUtils;

import javax.annotation.Nullable;

public class HCReactContainerActivity extends ReactActivity {

    private String componentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
    }

    @Override
    protected String getMainComponentName() {
        Intent intent = getIntent();
        if (intent != null) {
            componentName = intent.getStringExtra("componentName");
            // The fallback also applies when the extra is absent. If the intent itself is null,
            // the field keeps its previous value, which starts as null.
            if (StringUtils.isEmpty(componentName)) {
                componentName = "homePageEntry";
            }
        }
        return componentName;
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new LaunchDelegate(this, getMainComponentName());
    }

    class LaunchDelegate extends ReactActivityDelegate {

        public LaunchDelegate(Activity activity, @Nullable String appKey) {
            super(activity, appKey);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            return HCReactContainerActivity.this.getIntent().getExtras();
        }
    }
}
