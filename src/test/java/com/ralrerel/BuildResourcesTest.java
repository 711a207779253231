package com.ralrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.ralrerel.hcmine.databinding.ActivityAboutUsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build: the generated R keeps the given ids, and the layouts fit the binding classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {

    @Test
    public void generatedRKeepsGivenIdsAndLayoutsBind() {
        // values from the given pieces R$string.java / R$dimen.java of com.ralrerel.hcmine
        assertEquals(2131820632, com.ralrerel.hcmine.R.string.app_name);
        assertEquals(com.ralrerel.hcmine.R.string.app_name, com.ralrerel.hcconsole.R.string.app_name);
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getString(2131820632));
        View view = LayoutInflater.from(context).inflate(com.ralrerel.hcmine.R.layout.activity_about_us, null);
        assertNotNull(ActivityAboutUsBinding.bind(view).recyclerView);
    }
}
