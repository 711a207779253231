/*
 * Reads and writes SSH connection and certification records in the SSH_CONNECTION and
 * SSH_CERTIFICATION tables through DatabaseManager. Queries build a QueryInfo, optionally with an
 * "=?" selection bound to one argument, and turn each returned ContentValues into a ConnectionInfo
 * or Certification. Writes run one call per record for deletes and updates, keyed by each record's
 * id in _id, and as one batch for inserts. After a write that does any work, one
 * "connectionChange" or "certificationChange" update is dispatched through ListenerRegistry2 per
 * call.
 */
package unnamed;

import android.content.ContentValues;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.List;

public class SshDatabaseDao {
    /**
     * Log tag used by the query and insert methods.
     */
    public static final String TAG = "et0";

    /**
     * 查询所有连接记录
     *
     * @return 查询的所有连接记录信息 List<ConnectionInfo>
     */
    public static List<ConnectionInfo> queryConnections() {
        HCLog.i(TAG, "query connection");
        // A fresh list is returned on each call; it stays empty when the table has no rows.
        List<ConnectionInfo> connectionInfoList = new ArrayList<>();
        QueryInfo queryInfo = new QueryInfo();
        queryInfo.setTableName("SSH_CONNECTION");
        List<ContentValues> contentValuesList = DatabaseManager.getInstance()
                .query2(queryInfo);
        // query2 must return a non-null list here, since size() is called on it without a check.
        HCLog.i(TAG, "queryConnection contentValuesList.size = " + contentValuesList.size());
        if (contentValuesList.size() > 0) {
            for (ContentValues contentValues : contentValuesList) {
                // Null rows are skipped, so the result can be shorter than the row count logged
                // above.
                if (contentValues == null) {
                    continue;
                }
                ConnectionInfo connectionInfo = ConnectionInfo.fromContentValues(contentValues);
                connectionInfoList.add(connectionInfo);
            }
        }
        return connectionInfoList;
    }

    /**
     * 根据认证Id查询连接记录
     *
     * @param certificationId 认证Id
     * @return 查询的所有连接记录信息 List<ConnectionInfo>
     */
    public static List<ConnectionInfo> queryConnectionsByCertificationId(
            final String certificationId) {
        HCLog.i(TAG, "query connection by certification id");
        List<ConnectionInfo> connectionInfoList = new ArrayList<>();
        QueryInfo queryInfo = new QueryInfo();
        queryInfo.setTableName("SSH_CONNECTION");
        // The id is bound as a selection argument for the certificationId=? clause rather than
        // concatenated into it.
        queryInfo.setSelectionArgs(new String[] {certificationId});
        queryInfo.setSelection("certificationId=?");
        List<ContentValues> contentValuesList = DatabaseManager.getInstance()
                .query2(queryInfo);
        HCLog.i(TAG, "queryConnectionByCertificationId contentValuesList.size = " + contentValuesList
                .size());
        if (contentValuesList.size() > 0) {
            for (ContentValues contentValues : contentValuesList) {
                if (contentValues == null) {
                    continue;
                }
                // Same row-to-object mapping and null skipping as queryConnections.
                ConnectionInfo connectionInfo = ConnectionInfo.fromContentValues(contentValues);
                connectionInfoList.add(connectionInfo);
            }
        }
        return connectionInfoList;
    }

    /**
     * 根据ID查询认证记录
     *
     * @param id 认证记录ID
     * @return 查询的认证记录信息 List<Certification>
     */
    public static List<Certification> queryCertificationById(final String id) {
        HCLog.i(TAG, "query certification by id");
        List<Certification> certificationList = new ArrayList<>();
        QueryInfo queryInfo = new QueryInfo();
        queryInfo.setTableName("SSH_CERTIFICATION");
        queryInfo.setSelectionArgs(new String[] {id});
        // Matches rows whose _id equals the given id; the result is still a list, empty when none
        // match.
        queryInfo.setSelection("_id=?");
        List<ContentValues> contentValuesList = DatabaseManager.getInstance()
                .query2(queryInfo);
        HCLog.i(TAG, "queryCertificationById contentValuesList.size = " + contentValuesList.size());
        if (contentValuesList.size() > 0) {
            for (ContentValues contentValues : contentValuesList) {
                Certification certification = Certification.fromContentValues(contentValues);
                certificationList.add(certification);
            }
        }
        return certificationList;
    }

    /**
     * 查询所有认证记录
     *
     * @return 查询的所有认证记录信息 List<Certification>
     */
    public static List<Certification> queryCertifications() {
        HCLog.i(TAG, "queryCertification");
        List<Certification> certificationList = new ArrayList<>();
        QueryInfo queryInfo = new QueryInfo();
        // No selection is set, so every certification row is returned.
        queryInfo.setTableName("SSH_CERTIFICATION");
        List<ContentValues> contentValuesList = DatabaseManager.getInstance()
                .query2(queryInfo);
        HCLog.i(TAG, "queryCertification contentValuesList.size = " + contentValuesList.size());
        if (contentValuesList.size() > 0) {
            for (ContentValues contentValues : contentValuesList) {
                Certification certification = Certification.fromContentValues(contentValues);
                certificationList.add(certification);
            }
        }
        return certificationList;
    }

    /**
     * 删除连接
     *
     * @param deletedList 待删除的列表
     */
    public static void deleteConnections(List<ConnectionInfo> deletedList) {
        // Null or empty input returns before any delete, and in that case no change event is
        // dispatched.
        if (deletedList == null || deletedList.size() < 1) {
            return;
        }
        ItemDescriptor itemDescriptor = new ItemDescriptor();
        itemDescriptor.setName("SSH_CONNECTION");
        // One descriptor and one args array are reused; args[0] is overwritten with each record id
        // before its delete call.
        String[] args = new String[1];
        for (int index = 0; index < deletedList.size(); index++) {
            args[0] = deletedList.get(index).getRecordId();
            itemDescriptor.setTags(args);
            itemDescriptor.setType("_id=?");
            // One delete per record: a three-item list makes three delete calls.
            DatabaseManager.getInstance().delete(itemDescriptor);
        }
        // Dispatched once after the loop, not once per row.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("connectionChange");
    }

    /**
     * 更新连接认证
     *
     * @param connectionInfoList 更新信息列表
     */
    public static void updateConnections(List<ConnectionInfo> connectionInfoList) {
        if (connectionInfoList == null || connectionInfoList.size() < 1) {
            return;
        }
        // As in the delete path, the request and args array are reused, and the values are rebuilt
        // from each record.
        DbRequest dbRequest = new DbRequest();
        dbRequest.setTable("SSH_CONNECTION");
        String[] args = new String[1];
        for (ConnectionInfo connectionInfo : connectionInfoList) {
            args[0] = connectionInfo.getRecordId();
            dbRequest.setSelectionArgs(args);
            dbRequest.setWhereClause("_id=?");
            dbRequest.setValues(connectionInfo.toContentValues());
            // Each record is updated in its own call, matched by its record id.
            DatabaseManager.getInstance().update(dbRequest);
        }
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("connectionChange");
    }

    /**
     * 插入连接
     *
     * @param insertedList 待插入的列表
     */
    public static void insertConnections(List<ConnectionInfo> insertedList) {
        HCLog.i(TAG, "insert connection");
        // All rows go into one ContentBatch, so the insert is a single DatabaseManager call.
        ContentBatch contentBatch = new ContentBatch();
        contentBatch.setTable("SSH_CONNECTION");
        List<ContentValues> contentValuesList = new ArrayList<>();
        // insertedList must not be null; an empty list yields no rows, so neither an insert nor an
        // event happens.
        for (ConnectionInfo connectionInfo : insertedList) {
            contentValuesList.add(connectionInfo.toContentValues());
        }
        if (contentValuesList.size() > 0) {
            contentBatch.setRows(contentValuesList);
            DatabaseManager.getInstance().insert(contentBatch);
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("connectionChange");
        }
    }

    /**
     * 插入认证
     *
     * @param insertedList 待插入的列表
     */
    public static void insertCertifications(List<Certification> insertedList) {
        HCLog.i(TAG, "insert certification");
        ContentBatch contentBatch = new ContentBatch();
        contentBatch.setTable("SSH_CERTIFICATION");
        List<ContentValues> contentValuesList = new ArrayList<>();
        for (Certification certification : insertedList) {
            contentValuesList.add(certification.toContentValues());
        }
        if (contentValuesList.size() > 0) {
            contentBatch.setRows(contentValuesList);
            // The returned row id travels with the certificationChange event as a string, the only
            // event in this class that carries data.
            long rowId = DatabaseManager.getInstance().insertAndReturnRowId(contentBatch);
            ListenerRegistry2.getInstance().dispatchUpdate("certificationChange", String.valueOf(rowId));
        }
    }

    /**
     * 删除认证
     *
     * @param deletedList 待删除的列表
     */
    public static void deleteCertifications(List<Certification> deletedList) {
        if (deletedList == null || deletedList.size() < 1) {
            return;
        }
        ItemDescriptor itemDescriptor = new ItemDescriptor();
        itemDescriptor.setName("SSH_CERTIFICATION");
        String[] args = new String[1];
        for (int index = 0; index < deletedList.size(); index++) {
            // Deletes by each certification's record id, one call per item, with a single
            // certificationChange event after the loop.
            args[0] = deletedList.get(index).getRecordId();
            itemDescriptor.setTags(args);
            itemDescriptor.setType("_id=?");
            DatabaseManager.getInstance().delete(itemDescriptor);
        }
        ListenerRegistry2.getInstance()
                .dispatchEmptyUpdate("certificationChange");
    }

    /**
     * 更新认证
     *
     * @param certificationList 待更新的列表
     */
    public static void updateCertifications(List<Certification> certificationList) {
        if (certificationList == null || certificationList.size() < 1) {
            return;
        }
        DbRequest dbRequest = new DbRequest();
        dbRequest.setTable("SSH_CERTIFICATION");
        String[] args = new String[1];
        for (Certification certification : certificationList) {
            args[0] = certification.getRecordId();
            dbRequest.setSelectionArgs(args);
            // Same per-record update as updateConnections, against SSH_CERTIFICATION.
            dbRequest.setWhereClause("_id=?");
            dbRequest.setValues(certification.toContentValues());
            DatabaseManager.getInstance().update(dbRequest);
        }
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("certificationChange");
    }
}
