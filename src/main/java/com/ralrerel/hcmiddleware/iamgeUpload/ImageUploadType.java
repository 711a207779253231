/*
 * Selects whether an image flow only picks, only uploads, or does both.
 */
package com.ralrerel.hcmiddleware.iamgeUpload;

public enum  ImageUploadType {
    IMAGE_PICK,             // <仅选取图片>
    IMAGE_UPLOAD,           // <仅上传图片>
    IMAGE_PICK_AND_UPLOAD;  // <选取图片并上传>
}
