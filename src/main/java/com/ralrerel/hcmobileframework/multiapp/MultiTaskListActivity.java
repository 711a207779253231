/*
 * Shows a full-screen list of open tasks over a blurred snapshot of the activity that
 * ActivityTaskStack records as current. From it the user can switch to a task, close a task, go
 * back, or open the console. onCreate builds the list from ActivityTaskStack's task list, wires
 * the clicks and starts the blur. TasksAdapter reports row and close taps back as list positions.
 * The floating view is hidden while the list is showing, and finish makes it visible again and
 * clears the recorded current activity.
 */
package com.ralrerel.hcmobileframework.multiapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.databinding.DialogMultiTaskBinding;
import com.ralrerel.hcmobileframework.multiapp.adapter.TasksAdapter;

import unnamed.ActivityTaskStack;
import unnamed.ActivityUtils2;
import unnamed.BlurUtil;
import unnamed.DebouncedClickListener2;
import unnamed.FloatingViewManager;
import unnamed.ListenerRegistry2;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.TaskEntry;
import unnamed.ThreadUtils;
import unnamed.UbaHomepageTracker;
import unnamed.WindowLayoutUtils;

/**
 * 多任务
 */
public class MultiTaskListActivity extends AppCompatActivity{

    public TasksAdapter tasksAdapter = null;
    public DialogMultiTaskBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMultiTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cutout mode constants exist only from API 28 (P), so older versions keep the default
        // window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowLayoutUtils.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);
            getWindow().setAttributes(lp);
        }

        tasksAdapter = new TasksAdapter(ActivityTaskStack.getTaskList());

        binding.rvTasks.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTasks.setAdapter(tasksAdapter);

        // Must run after the adapter is created, because bindClickListeners sets the listener on
        // tasksAdapter.
        bindClickListeners();
        // Runs after setContentView, so binding.ivBg exists when the blurred image arrives.
        loadBlurredBackground();
    }

    public final void bindClickListeners() {
        // The back and return controls both just call finish; they differ only in which tracker
        // event follows.
        binding.llBack.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
                UbaHomepageTracker.trackBackUp();
            }
        });
        binding.tvConsole.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                openMainActivity();
                //finish前发送回调，让控制台所在的MainActivity展示控制台页面
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("multi_task_show_console");
                finish();
                UbaHomepageTracker.trackConsole();
            }
        });
        binding.tvReturn.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
                UbaHomepageTracker.trackBackDown();
            }
        });

        // Both callbacks receive the row position captured at bind time, and each handler looks
        // the entry up again by that index.
        tasksAdapter.setListener(new TasksAdapter.TaskActionListener() {
            @Override
            public void onRemoveClick(int index) {
                onTaskRemoveClick(index);
            }

            @Override
            public void onItemClick(int index) {
                onTaskItemClick(index);
            }
        });
    }

    /**
     * 点击列表项直接切换到前面
     *
     * @param index 任务在列表中的位置
     */
    public final void onTaskItemClick(int index) {
        TaskEntry task = SafeListUtils.getItemAt(tasksAdapter.getTasks(), index);
        // A missing entry stops here with only an error log, so the list stays open.
        if (task == null) {
            HCLog.e("MultiTaskListActivity", "onTaskItemClick  task is null !!!");
            return;
        }
        UbaHomepageTracker.trackSwitchTask(index, task.getTag());
        // Brings the chosen task's stack forward and clears its inBackTasks flag before this list
        // closes.
        task.getActivity().moveToFront();
        finish();
    }

    /**
     * 关闭任务
     *
     * @param index 任务在列表中的位置
     */
    public final void onTaskRemoveClick(int index) {
        TaskEntry task = SafeListUtils.getItemAt(tasksAdapter.getTasks(), index);
        if (task == null) {
            HCLog.e("MultiTaskListActivity", "onTaskRemoveClick  task is null !!!");
            return;
        }
        UbaHomepageTracker.trackCloseTask(index, task.getTag());
        // These two lines only log: each prints the simple class name of the task's activity or of
        // the current activity, or null when ActivityUtils2 reports that activity as not alive.
        HCLog.i("MultiTaskListActivity", "task.getActivity() = " + (ActivityUtils2.isActivityAlive(task.getActivity()) ? task.getActivity().getClass().getSimpleName() : "null"));
        HCLog.i("MultiTaskListActivity", "MultiTask.getPrevActivity() = " + (ActivityUtils2.isActivityAlive(ActivityTaskStack.getCurrentActivity()) ? ActivityTaskStack.getCurrentActivity().getClass().getSimpleName() : "null"));

        // Compared by reference: closing the task shown behind this list gives false, and closing
        // any other task gives true, which is passed on to removeTaskAndFinish.
        boolean needMoveBack = task.getActivity() != ActivityTaskStack.getCurrentActivity();
        
        ActivityTaskStack.removeTaskAndFinish(task.getTaskName(), needMoveBack);

        // The adapter's list is also updated by position, and notifyDataSetChanged rebinds every
        // row so that each row's captured index matches its new place; for example, closing index
        // 1 of [A, B, C] leaves [A, C], with C rebound to index 1.
        tasksAdapter.getTasks().remove(index);
        tasksAdapter.notifyDataSetChanged();

        // Closing the last task leaves nothing to show, so the list closes itself.
        if (SafeListUtils.isEmpty(tasksAdapter.getTasks())) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Every close path in this class ends here, so the cleanup below runs once per close.
        super.finish();
        // Undoes the GONE set in loadBlurredBackground.
        FloatingViewManager.getInstance().getFloatingView().setVisibility(View.VISIBLE);
        Activity activity = ActivityTaskStack.getCurrentActivity();
        if (activity != null) {
            // Turns off the drawing cache that captureBitmap enabled on that decor view.
            activity.getWindow().getDecorView().setDrawingCacheEnabled(false);
        }
        // 清空静态变量引用；
        ActivityTaskStack.setCurrentActivity(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends an exposure event on every resume, not only on the first show.
        UbaHomepageTracker.trackExpose();
    }

    /**
     * 加载高斯模糊背景图
     */
    public final void loadBlurredBackground() {
        // Hidden before the capture is taken; finish makes it visible again.
        FloatingViewManager.getInstance().getFloatingView().setVisibility(View.GONE);
        // The capture reads another activity's views, so it runs here on the main thread.
        Activity currentActivity = ActivityTaskStack.getCurrentActivity();
        Bitmap captured = null;
        if (currentActivity != null) {
            try {
                captured = captureBitmap(currentActivity);
            } catch (RuntimeException e) {
                HCLog.e("MultiTaskListActivity", "captureBitmap failed: " + e.getMessage());
            }
        }
        // Copied to a final local so the background task can read it.
        final Bitmap originalbitmap = captured;
        ThreadUtils.execute(new ThreadUtils.Task<Bitmap>() {
            @Override
            public void onSuccess(Bitmap resultBitmap) {
                // Only a live bitmap is shown; a null result, as when there was no capture, leaves
                // the background as it was.
                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    binding.ivBg.setImageBitmap(resultBitmap);
                }
            }

            @Override
            public void onFail(Throwable t) {
            }

            @Override
            public void onCancel() {
            }

            // Blurs the capture of the activity recorded as current, behind this list.
            // Returns null when there is none.
            @Override
            public Bitmap doInBackground() {
                Bitmap blurBitmap = null;
                if (originalbitmap != null) {
                    blurBitmap = BlurUtil.blurBitmap(MultiTaskListActivity.this, originalbitmap, 25);
                }
                return blurBitmap;
            }
        });
    }

    public final Bitmap captureBitmap(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        // The cache must be enabled and built before getDrawingCache returns the rendered view,
        // and it is destroyed right after the copy.
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        // Copies a region from (0, 0) sized to the screen width and height from DensityUtils.
        // createBitmap throws IllegalArgumentException if that region exceeds the cache, for
        // example a 1080x2340 request on a 1080x2200 cache, and loadBlurredBackground catches this
        // as a RuntimeException.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache(), 0, 0, DensityUtils.getScreenWidth(activity), DensityUtils.getScreenHeight(activity));
        decorView.destroyDrawingCache();
        return bitmap;
    }

    public final void openMainActivity() {
        Intent intent = new Intent();
        // The target is named by a class-name string, so it is resolved only when the intent is
        // started.
        intent.setClassName(this, "com.ralrerel.ui.MainActivity");
        ActivityUtils2.safeStartActivity(this, intent);
    }

}
