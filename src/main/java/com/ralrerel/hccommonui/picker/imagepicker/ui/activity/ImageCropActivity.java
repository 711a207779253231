/*
 * Shows the image named by the "key_pic_path" extra in a CropViewLayout and lets the user crop it.
 * Confirming crops the image, closes the screen and hands the bitmap to ImagePicker.onCropFinished
 * with 0. Back and reselect both only go back.
 */
package com.ralrerel.hccommonui.picker.imagepicker.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.picker.imagepicker.ImagePicker;
import com.ralrerel.hccommonui.picker.imagepicker.widget.CropViewLayout;

/**
 * 裁剪页面
 *
 */
public class ImageCropActivity extends Activity implements OnClickListener {

    public CropViewLayout cropView;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_ok) { // 确定
            // The crop is taken before finish while the view is still showing the image;
            // ImagePicker is told only after the screen is closing.
            Bitmap cb = cropView.crop();
            finish();
            ImagePicker.getInstance().onCropFinished(cb, 0);
        } else if (viewId == R.id.btn_backpress) { // 返回
            onBackPressed();
        } else if (viewId == R.id.btn_reselect) { // 重新选择
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ImageView ivBack = (ImageView) findViewById(R.id.btn_backpress);
        ivBack.setOnClickListener(this);

        TextView btnOk = (TextView) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);

        TextView reselect = (TextView) findViewById(R.id.btn_reselect);
        reselect.setOnClickListener(this);

        cropView = (CropViewLayout) findViewById(R.id.crop_view);

        String filePath = getIntent().getStringExtra("key_pic_path");
        // With a missing or empty path the crop view is given no image.
        if (!TextUtils.isEmpty(filePath)) {
            cropView.setImageSrc(filePath);
        }
    }

}
