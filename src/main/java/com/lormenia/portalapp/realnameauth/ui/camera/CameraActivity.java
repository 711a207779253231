/*
 * Starts the system camera with its output set to a new image file shared through a FileProvider,
 * then reports the result to the callback held by CameraLauncher's single instance and finishes.
 * The file path is kept in the saved state, so a recreated activity can still deliver it when the
 * result arrives. If the file cannot be made or no camera activity exists, "" is delivered at
 * once. The take_type extra is only logged here.
 */
package com.lormenia.portalapp.realnameauth.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;

import unnamed.CameraLauncher;
import unnamed.FileUtils;
import unnamed.ImagePickListener2;

/**
 * Takes an ID card photo ("take_type": 1 portrait side, 2 emblem side) with the camera and hands
 * its path to the CameraLauncher callback; "" when no photo was taken.
 */
public class CameraActivity extends Activity {
    private static final String TAG = "CameraActivity";

    /**
     * Request code that onActivityResult checks to pick out the capture result.
     */
    private static final int REQUEST_CAPTURE = 0x2001;

    /**
     * Canonical path of the file the camera writes to; stays "" until that file is created.
     */
    private String photoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HCLog.i(TAG, "take_type = " + getIntent().getIntExtra("take_type", 1));
        // On recreation only the path is restored and the camera is not started again; the pending
        // result still comes to onActivityResult.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path", "");
            return;
        }
        try {
            File photoFile = FileUtils.createImageFile(this);
            photoPath = photoFile.getCanonicalPath();
            // The authority must match a provider declared for this app; a mismatch throws
            // IllegalArgumentException, which the catch below handles.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".realnameauth.fileprovider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (IOException | IllegalArgumentException | ActivityNotFoundException e) {
            HCLog.e(TAG, "camera not available");
            deliver("");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_path", photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            // A cancelled or failed capture delivers "", so a receiver tells "no photo" by the
            // empty path.
            deliver(resultCode == RESULT_OK ? photoPath : "");
        }
    }

    /**
     * With no callback set the path is dropped; in every case the activity finishes.
     */
    private void deliver(String path) {
        ImagePickListener2 callback = CameraLauncher.getInstance().getCallback();
        if (callback != null) {
            callback.onImagePickComplete(path);
        }
        finish();
    }
}
