/*
 * Stores the connection list through the SSH database DAO. getConnections reads every connection.
 * saveConnections deletes the given connections and lowers the stored usage count of each
 * certification they referenced.
 */
package com.ralrerel.hcssh.model;

import android.content.Context;

import com.ralrerel.hcmobileframework.mvp.BaseModel;

import java.util.Collections;
import java.util.List;

import unnamed.Certification;
import unnamed.ConnectionInfo;
import unnamed.ConnectionListModel;
import unnamed.SshDatabaseDao;

public class HCConnectListModel extends BaseModel implements ConnectionListModel{
    @Override
    public List<ConnectionInfo> getConnections() {
        return SshDatabaseDao.queryConnections();
    }

    @Override
    public void saveConnections(Context context, List<ConnectionInfo> connectionInfoList) {
        SshDatabaseDao.deleteConnections(connectionInfoList);
        for (ConnectionInfo connectionInfo : connectionInfoList) {
            List<Certification> certificationList = SshDatabaseDao.queryCertificationById(connectionInfo.getCertificationId());
            for (Certification certification : certificationList) {
                // The count is kept as text: "3" is parsed, reduced to 2 and stored as "2".
                // Because the certification is re-read for each connection, two deleted
                // connections that share one certification take "3" down to "1".
                certification.setCount(String.valueOf(Integer.parseInt(certification.getCount()) - 1));
                SshDatabaseDao.updateCertifications(Collections.singletonList(certification));
            }
        }
    }
}
