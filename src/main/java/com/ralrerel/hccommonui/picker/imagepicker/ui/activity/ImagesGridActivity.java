/*
 * Shows the image grid for selection and drives the preview and delivery steps. On open it clears
 * the picker's selection and hosts an ImageGridFragment. Tapping a cell opens ImagePreviewActivity
 * through pickerLauncher. When the preview returns RESULT_OK, single mode replaces the selection
 * with the previewed image, and then the screen finishes and delivers the selection. In multi mode
 * the confirm button shows the count and delivers directly. onDestroy unregisters and clears the
 * picker.
 */
package com.ralrerel.hccommonui.picker.imagepicker.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.picker.imagepicker.ImagePicker;
import com.ralrerel.hccommonui.picker.imagepicker.ImagePicker.OnImageSelectedChangeListener;
import com.ralrerel.hccommonui.picker.imagepicker.ui.fragment.ImageGridFragment;
import com.lormenia.portalapp.foundation.DeviceUtils;

import lib.common.ui.picker.image.bean.PreviewUrl;

/**
 * 图片选择
 *
 */
public class ImagesGridActivity extends AppCompatActivity implements OnClickListener, OnImageSelectedChangeListener {

    private static final String TAG = "ImagesGridActivity";

    public TextView confirmButton;

    public boolean singleMode;

    public ImagePicker imagePicker;

    /**
     * The launcher is registered as a field initializer because registerForActivityResult must be
     * called before the activity is started.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(new StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // In single mode the selection is cleared and refilled with the image last
                        // shown in preview, so exactly one is delivered.
                        if (singleMode) {
                            imagePicker.clearSelectedImages();
                            int currentPosition = imagePicker.getCurrentSelectedImagePosition();
                            HCLog.d(TAG, "imagePickers CurrentSelectedImagePosition = " + currentPosition);
                            imagePicker.addSelectedImage(currentPosition,
                                    imagePicker.getCurrentImages().get(currentPosition));
                        }
                        // Same order as onClick: set the result and finish, then hand the
                        // selection to ImagePicker.
                        setResult(RESULT_OK);
                        finish();
                        imagePicker.deliverSelectedImages();
                    }
                }
            });

    @Override
    public void onImageSelectedChange(int position, PreviewUrl item, int selectedItemsCount, int maxSelectCount) {
        // With 2 of 9 chosen the button reads "上传(2/9)"; with none it is disabled.
        if (selectedItemsCount > 0) {
            confirmButton.setEnabled(true);
            confirmButton.setText("上传(" + selectedItemsCount + "/" + maxSelectCount + ")");
        } else {
            confirmButton.setText("上传");
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // 点击确定，把选中的图片传给上一个Activity
        if (viewId == R.id.btn_ok) {
            // The screen is closed before the selection is handed over.
            finish();
            imagePicker.deliverSelectedImages();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_grid);
        // 设置状态栏颜色
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);

        imagePicker = ImagePicker.getInstance();
        // Any selection left from an earlier session is dropped, so each grid opens with nothing
        // chosen.
        imagePicker.clearSelectedImages();

        confirmButton = (TextView) findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(this);
        singleMode = (imagePicker.getSelectMode() == ImagePicker.SelectMode.MODE_SINGLE.getValue());
        if (singleMode) {
            // In single mode the choice completes through the preview's confirm, so this button is
            // hidden.
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
        }
        // 返回
        findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageGridFragment gridFragment = new ImageGridFragment(); // NOSONAR

        gridFragment.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第一项不是图片时，位置需减一
                if (imagePicker.hasHeaderItem()) {
                    // With a header cell, grid position 5 maps to image index 4.
                    position = position - 1;
                }
                // Stored before launch so the preview and the single-mode result can both find the
                // tapped image.
                imagePicker.setCurrentSelectedImagePosition(position);
                Intent intent = new Intent(ImagesGridActivity.this, ImagePreviewActivity.class);
                intent.putExtra("key_pic_selected", position);
                pickerLauncher.launch(intent);
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.container_grid, gridFragment).commit();
        // Registered after the fragment transaction; the call below then sets the button from the
        // current count.
        imagePicker.addOnImageSelectedChangeListener(this);
        // 更新布局
        onImageSelectedChange(0, null, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit());
    }

    @Override
    public void onDestroy() {
        // The listener is removed before clear so this screen gets no callbacks from the reset
        // picker state.
        imagePicker.removeOnImageSelectedChangeListener(this);
        imagePicker.clear();
        super.onDestroy();
    }
}
