/*
 * Connects the certificate list view to a TaskCollector model. Loading reads all certificates
 * synchronously and either shows them or just dismisses the loading state when there are none.
 * Deletion and the in-use check pass the view's context to the model. The in-use check chooses one
 * of two caller-supplied messages.
 */
package com.ralrerel.hcssh.presenter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.mvp.BasePresenter;

import java.util.List;

import unnamed.Certification;
import unnamed.ResultView;
import unnamed.TaskCollector;

/**
 *  证书列表界面Presenter
 *
 */
public class HCCerListPresenter extends BasePresenter<TaskCollector, ResultView> {
    public HCCerListPresenter(TaskCollector taskCollector, ResultView resultView) {
        super(taskCollector, resultView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * 加载证书列表
     */
    public void loadCertificates() {
        // Runs synchronously on the caller's thread, because the model reads the database
        // directly.
        List<Certification> certificationList = model.getItems();
        HCLog.d("HCCerListPresenter", "certificationList.size: " + certificationList.size());
        if (!certificationList.isEmpty()) {
            view.showItems(certificationList);
        } else {
            // With no certificates, nothing is handed to showItems; only the loading state is
            // dismissed.
            view.dismissLoading();
        }
    }

    /**
     * 删除证书
     */
    public void deleteCertificates(List<Certification> itemList) {
        // The model deletes these certificates and detaches every connection that used them.
        model.saveItems(view.getContext2(), itemList);
    }

    /**
     * 查询证书是否启用
     */
    public void showCertState(Certification certification, String disableMsg, String enableMsg) {
       // The in-use case means at least one connection references the certification; that case
       // shows enableMsg.
       if (model.isEnabled(view.getContext2(), certification)) {
            view.showMessage(enableMsg);
        } else {
            view.showMessage(disableMsg);
        }
    }
}
