/*
 * Callbacks fired by the ad popup's close and enter buttons.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.view.callback;

public interface IAdClickListener {

    void closeBtnClicked();

    void enterBtnClicked();

}
