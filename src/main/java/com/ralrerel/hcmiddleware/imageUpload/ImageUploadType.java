/*
 * Lists the three image actions: pick, upload, or pick then upload.
 */
package com.ralrerel.hcmiddleware.imageUpload;

public enum ImageUploadType {
    IMAGE_PICK,
    IMAGE_UPLOAD,
    IMAGE_PICK_AND_UPLOAD,
}
