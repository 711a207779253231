package unnamed;

import android.content.Context;

import java.util.List;

/**
 * ResultView
 *
 */

public interface ResultView extends BaseView {

    /**
     * showMessage
     *
     * @param message message
     */
    void showMessage(String message);

    /**
     * dismissLoading
     */
    void dismissLoading();

    /**
     * showItems
     *
     * @param currentCertifications currentCertifications
     */
    void showItems(List<Certification> currentCertifications);

    /**
     * getContext
     *
     * @return Context
     */
    Context getContext2();
}
