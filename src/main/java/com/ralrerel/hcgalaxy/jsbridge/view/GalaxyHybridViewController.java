package com.ralrerel.hcgalaxy.jsbridge.view;

import android.app.Activity;
import android.widget.ProgressBar;

import com.ralrerel.hcgalaxy.jsbridge.control.WebLoaderControl;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.GHWebView;

/**
 * View contract of the hybrid page
 *
 */

public interface GalaxyHybridViewController {
    /**
     * Intent extra key carrying a serialized GHConfigModel, read by GalaxyHybridFragment when it
     * builds its config.
     */
    String CONFIG_MODEL = "config_model";


    /**
     * get activity
     *
     * @return current activity
     */
    Activity getCurActivity();

    /**
     * get webview
     *
     * @return GHWebView webview
     */
    GHWebView getGHWebView();

    /**
     * set ghconfig model
     *
     * @param ghConfigModel  ghConfigModel webview model
     */
    void setGHConfigModel(GHConfigModel ghConfigModel);

    /**
     * get config model
     *
     * @return ghConfigModel
     */
    GHConfigModel getGHConfigModel();

    /**
     * get progress bar
     *
     * @return pg progress bar
     */
    ProgressBar getProgressBar();

    /**
     * get web loader control
     *
     * @return WebLoaderControl webloder
     */
    WebLoaderControl getWebLoaderControl();

    /**
     * show loading
     *
     * @param msg msg
     */
    void showLoading(String msg);

    /**
     * hide loading
     */
    void hideLoading();

    /**
     * Replaces the text shown in the page's title bar, for example with a title supplied by the
     * loaded H5 page.
     */
    void setTitle(String title);
}
