/*
 * Intent extra keys that ShowImageFromH5Activity reads for the chosen image and the full image
 * list.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

public class Constant {
    /**
     * H5 回传被选图片
     */
    public static final String IMAGE_URL = "image";

    /**
     * H5 回传加载图片的url列表
     */
    public static final String IMAGE_URL_ALL = "images";
}
