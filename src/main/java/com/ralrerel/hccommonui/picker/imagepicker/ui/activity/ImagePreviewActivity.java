/*
 * Previews the ImagePicker's current image list in an ImagePreviewFragment, starting at the
 * "key_pic_selected" position. The screen registers with ImagePicker so the confirm button tracks
 * the selected count. The fragment reports page changes back, which update the title counter, the
 * picker's current position and the check box. Toggling the check box forwards to
 * fragment.selectCurrentImage. In single mode the bottom bar is hidden and the title is fixed.
 * Confirming returns RESULT_OK, and the back button finishes without a result.
 */
package com.ralrerel.hccommonui.picker.imagepicker.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.picker.imagepicker.ImagePicker;
import com.ralrerel.hccommonui.picker.imagepicker.ImagePicker.OnImageSelectedChangeListener;
import com.ralrerel.hccommonui.picker.imagepicker.ui.fragment.ImagePreviewFragment;
import com.ralrerel.hccommonui.picker.imagepicker.ui.fragment.ImagePreviewFragment.OnImagePageChangeListener;
import com.ralrerel.hccommonui.picker.imagepicker.ui.fragment.ImagePreviewFragment.SingleTapListener;
import com.lormenia.portalapp.foundation.DeviceUtils;

import lib.common.ui.picker.image.bean.PreviewUrl;

import java.util.List;

/**
 * 预览图片界面
 *
 */
public class ImagePreviewActivity extends AppCompatActivity
        implements OnClickListener, SingleTapListener, OnImageSelectedChangeListener, OnImagePageChangeListener {

    public CheckBox checkBox;

    public boolean singleMode;

    public List<PreviewUrl> images;

    public RelativeLayout bottomBar;

    public TextView titleCount;

    public ImagePicker imagePicker;

    public TextView confirmButton;

    public ImagePreviewFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // 设置状态栏颜色
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
        // The fragment is created before the listeners because the checked-change listener below
        // calls into it.
        fragment = new ImagePreviewFragment(); // NOSONAR

        // 获取图片数据
        imagePicker = ImagePicker.getInstance();
        // This registration is undone in onDestroy.
        imagePicker.addOnImageSelectedChangeListener(this);
        images = imagePicker.getCurrentImages();
        int position = getIntent().getIntExtra("key_pic_selected", 0);

        confirmButton = (TextView) findViewById(R.id.btn_update);
        confirmButton.setOnClickListener(this);
        checkBox = (CheckBox) findViewById(R.id.btn_check);
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        singleMode = (imagePicker.getSelectMode() == ImagePicker.SelectMode.MODE_SINGLE.getValue());
        titleCount = (TextView) findViewById(R.id.tv_title_count);
        if (singleMode) {
            bottomBar.setVisibility(View.GONE);
            titleCount.setText("预览");
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            titleCount.setText("1/" + images.size());
        }

        // Sets the confirm button from the selection already made, before any change event
        // arrives.
        onImageSelectedChange(0, null, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit());
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles and fires the checked-change listener before this click
                // listener runs. If that selection pushed the count past the limit, toggling back
                // calls selectCurrentImage(false). Example: with a limit of 9 and 9 chosen, a 10th
                // makes the count 10, so the check is undone.
                if (imagePicker.getSelectImageCount() > imagePicker.getSelectLimit()) {
                    // 已经超过上限了
                    if (checkBox.isChecked()) {
                        checkBox.toggle();
                        // 提示消息
                        Toast.makeText(ImagePreviewActivity.this, "您选择的图片已经超过上限", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() { // NOSONAR
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires when onImagePageChange calls setChecked, passing the new page's state
                // to the fragment.
                fragment.selectCurrentImage(isChecked);
            }
        });

        ImageView ivBack = (ImageView) findViewById(R.id.btn_backpress);
        ivBack.setOnClickListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt("key_pic_selected", position);
        fragment.setArguments(bundle);
        // The starting page reaches the fragment only through the arguments bundle, so it is set
        // before the commit.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_update) { // 返回
            // RESULT_OK is what the launching grid screen waits for before delivering the
            // selection.
            setResult(RESULT_OK);
            finish();
        } else if (viewId == R.id.btn_backpress) {
            // No result is set here, so the caller gets RESULT_CANCELED and delivers nothing.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imagePicker.removeOnImageSelectedChangeListener(this);
    }

    @Override
    public void onImageSelectedChange(int position, PreviewUrl item, int selectedItemsCount, int maxSelectCount) {
        // In single mode the bottom bar, which holds this button, is hidden, so nothing is
        // updated.
        if (singleMode) {
            return;
        }
        // 添加上图片被选中的效果
        if (selectedItemsCount > 0) {
            confirmButton.setEnabled(true);
            // With 3 of 9 chosen the button reads "完成(3/9)"; with none it is disabled.
            confirmButton.setText("完成(" + selectedItemsCount + "/" + maxSelectCount + ")");
        } else {
            confirmButton.setText("完成");
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onSingleTap(MotionEvent e) {
        // 设置顶部和底部按钮的动画
        View topBar = findViewById(R.id.toolbar);
        // One tap hides both bars if the top bar is showing, otherwise shows both; the bottom bar
        // is only touched in multi mode.
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            topBar.setVisibility(View.GONE);
            if (!singleMode) {
                bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.hide2bottom));
                bottomBar.setVisibility(View.GONE);
            }
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);
            if (!singleMode) {
                bottomBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.show_from_bottom));
                bottomBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onImagePageChange(int oldPostion, PreviewUrl item, boolean isAdd) {
        // The picker's current position is what the grid screen reads in single mode to know which
        // image was confirmed.
        imagePicker.setCurrentSelectedImagePosition(oldPostion);
        if (!singleMode) {
            // The index is zero-based and the title one-based: index 0 of 12 shows "1/12".
            titleCount.setText(oldPostion + 1 + "/" + images.size());
        }
        // This triggers the checked-change listener, so the fragment is told the page's state
        // again.
        checkBox.setChecked(isAdd);
    }
}
