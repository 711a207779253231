/*
 * Activity whose creation only delegates to the parent activity class, adding no layout or
 * behavior of its own.
 */
package com.ralrerel.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralrerel.hcmobileframework.activity.HCActivity;

public class LogoPlaceholderActivity extends HCActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
