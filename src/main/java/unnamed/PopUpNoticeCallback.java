package unnamed;

import com.ralrerel.hchomepage.popupnotice.model.PopUpNoticeModel;

/**
 * PopUpNoticeCallback
 *
 */
public interface PopUpNoticeCallback {
    /**
     * onFailure
     *
     * @param requestUrl String
     * @param errorMsg   String
     */
    void onFailure(String requestUrl, String errorMsg);

    /**
     * onNoticeShow
     *
     * @param model PopUpNoticeModel
     */
    void onNoticeShow(PopUpNoticeModel model);
}
