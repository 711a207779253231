/*
 * Stores the certificate list through the SSH database DAO. getItems reads all certifications.
 * saveItems deletes the given certifications and then clears the alias and id on every connection
 * that pointed at each one. isEnabled reports whether any connection still points at a
 * certification.
 */
package com.ralrerel.hcssh.model;

import android.content.Context;

import com.ralrerel.hcmobileframework.mvp.BaseModel;

import java.util.Collections;
import java.util.List;

import unnamed.Certification;
import unnamed.ConnectionInfo;
import unnamed.SshDatabaseDao;
import unnamed.TaskCollector;

public class HCCerListModel extends BaseModel implements TaskCollector {
    @Override
    public List<Certification> getItems() {
        return SshDatabaseDao.queryCertifications();
    }

    @Override
    public void saveItems(Context context, List<Certification> itemList) {
        // The ids used below come from the in-memory items, so deleting the rows first does not
        // stop the connection lookup.
        SshDatabaseDao.deleteCertifications(itemList);
        for (Certification certification : itemList) {
            List<ConnectionInfo> connectionInfoList = SshDatabaseDao.queryConnectionsByCertificationId(certification.getId());
            for (ConnectionInfo connectionInfo : connectionInfoList) {
                connectionInfo.setCertificationAlias("");
                connectionInfo.setCertificationId("");
                // Each detached connection is written back on its own as a one-element list.
                SshDatabaseDao.updateConnections(Collections.singletonList(connectionInfo));
            }
        }

    }

    @Override
    public boolean isEnabled(Context context, Certification item) {
        String certificationId = item.getId();
        List<ConnectionInfo> connectionInfos = SshDatabaseDao.queryConnectionsByCertificationId(certificationId);
        // True means at least one stored connection references this certification id.
        return !connectionInfos.isEmpty();
    }
}
