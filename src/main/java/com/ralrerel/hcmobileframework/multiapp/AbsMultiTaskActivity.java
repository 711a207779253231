/*
 * Lets an activity record whether its task was sent to the back, and moves that task. moveToBack
 * sets the flag and moveToFront clears it.
 */
package com.ralrerel.hcmobileframework.multiapp;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;

/**
 * Activity支持多任务栈
 */
public abstract class AbsMultiTaskActivity extends HCBaseActivity {

    private boolean inBackTasks = false;

    public boolean isInBackTasks() {
        return inBackTasks;
    }

    public void moveToBack() {
        inBackTasks = true;
        // Passing true moves the whole task back even when this activity is not the task's root.
        moveTaskToBack(true);
        ActivityUtils.onMovedToBack(this);
    }

    public void moveToFront() {
        inBackTasks = false;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.moveTaskToFront(getTaskId(), 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
