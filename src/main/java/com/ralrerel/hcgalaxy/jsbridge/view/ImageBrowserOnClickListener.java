/*
 * Callback the image pager reports to: onClick for a tap, onLongClick for a long press.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

public interface ImageBrowserOnClickListener {

    void onLongClick();

    void onClick();
}
