/*
 * Collects image URLs from page HTML and opens a preview for one of them. showSource clears the
 * shared list, finds each <img> tag and pulls the http or https URLs out of it. It keeps those
 * without .svg or .gif that are not already listed. startShowImageActivity only accepts a URL
 * found by the latest showSource, so the page must send its HTML first.
 */
package com.ralrerel.hcgalaxy.jsbridge.interfaces;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.view.ShowImageFromH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * H5图片操作接口，提取页面中的图片地址并打开图片预览
  */
public class ImageOperJSInterface {
    private static final String TAG = "ImageOperJSInterface";

    // 判断图片地址的正则
    private static final Pattern IMAGE_URL_TAG = Pattern.compile("<img.*src=(.*?)[^>]*?>");
    private static final Pattern IMAGE_URL_CONTENT = Pattern.compile("(http|https):\"?(.*?)(\"|>|\\s+)");

    private static final String TYPE_GIF = ".gif";
    private static final String TYPE_SVG = ".svg";
    private final List<String> listImgSrc = new ArrayList<>();
    private final Context context;

    public ImageOperJSInterface(Context context) {
        this.context = context;
    }

    private List<String> getAllImageUrlFormSrcObject(List<String> listImageSrcObject) {
        HCLog.d(TAG, "getAllImageUrlFormSrcObject image size = " + listImageSrcObject.size());
        for (String imageSrcObject : listImageSrcObject) {
            Matcher matcher = IMAGE_URL_CONTENT.matcher(imageSrcObject);
            while (matcher.find()) {
                String imgSrc = matcher.group().substring(0, matcher.group().length() - 1);
                // contains checks the whole URL, so .gif or .svg in a query string also excludes
                // it.
                if (!imgSrc.contains(TYPE_SVG) && !imgSrc.contains(TYPE_GIF) && !listImgSrc.contains(imgSrc)) {
                    listImgSrc.add(imgSrc);
                }
            }
        }
        return listImgSrc;
    }

    private void getAllImageUrlFromHtml(String html) {
        Matcher matcher = IMAGE_URL_TAG.matcher(html);
        List<String> listImageSrcObject = new ArrayList<>();
        while (matcher.find()) {
            listImageSrcObject.add(matcher.group());
        }
        getAllImageUrlFormSrcObject(listImageSrcObject);
    }

    @JavascriptInterface
    public void showSource(String html) {
        HCLog.d(TAG, "showSource");
        listImgSrc.clear();
        getAllImageUrlFromHtml(html);
    }

    @JavascriptInterface
    public void startShowImageActivity(String imgUrl) {
        HCLog.d(TAG, "startShowImageActivity !");

        if (!listImgSrc.contains(imgUrl)) {
            HCLog.w(TAG, "startShowImageActivity | listImgSrc does not contain url ");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("image", imgUrl);
        // The cast holds because listImgSrc is created as an ArrayList. The preview receives the
        // chosen URL plus every collected one.
        intent.putStringArrayListExtra("images", (ArrayList<String>) listImgSrc);
        intent.setClass(context, ShowImageFromH5Activity.class);
        context.startActivity(intent);
    }
}
