/*
 * Shows a crop screen for one picture. The path arrives in the intent extra "key_pic_path" and is
 * passed to a CropFragment placed in the container. OK crops using the shared ImagePicker options
 * and hands the bitmap back to the picker, while re-choose just closes the screen.
 */
package com.ralrerel.hccommonui.imagepicker.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.imagepicker.ImagePicker;
import com.ralrerel.hccommonui.imagepicker.ui.CropFragment;

public class ImageCropActivity extends FragmentActivity implements View.OnClickListener{

    private TextView okButton;
    private TextView rechooseButton;
    private ImageView imageView;
    String picturePath;
    CropFragment cropFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        okButton = (TextView)findViewById(R.id.btn_pic_ok);
        rechooseButton = (TextView)findViewById(R.id.btn_pic_rechoose);
        imageView = (ImageView)findViewById(R.id.iv_show);
        okButton.setOnClickListener(this);
        rechooseButton.setOnClickListener(this);

        Intent intent = getIntent();
        // May be null if the caller did not set the extra; it is forwarded unchanged under the
        // same key.
        picturePath = intent.getStringExtra("key_pic_path");

        cropFragment = new CropFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_pic_path", picturePath);
        cropFragment.setArguments(bundle);
        // The fragment is placed only while the activity is still alive.
        if(!isDestroyed() && !isFinishing()){
            f().a().b(R.id.container, cropFragment).d();
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_pic_ok){
            // The bitmap is read before finish() so the fragment still holds the image. The picker
            // then receives it with a second argument of 0.
            Bitmap bitmap = cropFragment.getCroppedBitmap(ImagePicker.getInstance().cropOptions);
            finish();
            ImagePicker.getInstance().notifyCropped(bitmap, 0);
        } else if(view.getId() == R.id.btn_pic_rechoose){
            // Closes without notifying the picker.
            finish();
        }
    }
}
