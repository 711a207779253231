/*
 * Forwards each fragment-creation event from a FragmentManager to a single callback, passing the
 * new fragment together with the activity it is attached to.
 */
package com.ralrerel.hcmobileframework.autoadapt.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.ActivityCallback;

public class FragmentLifecycleCallbacksAutoAdapt extends FragmentManager.FragmentLifecycleCallbacks {
    public ActivityCallback callback;

    public FragmentLifecycleCallbacksAutoAdapt(ActivityCallback activityCallback) {
        callback = activityCallback;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // A null callback turns every event into a no-op instead of a crash.
        if (callback != null) {
            callback.handle(f, f.getActivity());
        }
    }
}
