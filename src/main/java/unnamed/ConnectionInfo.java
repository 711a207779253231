/*
 * Holds one saved connection's settings and converts them to and from ContentValues rows for
 * storage. Alias, address, port and certificationAlias pass through the DataSecurityProtocol taken
 * from SharedStateManager's cache: they are decrypted when read and encrypted when written. The
 * other fields are stored as given. Both conversions must use the same column keys, including
 * lastConnetTime as spelled in each.
 */
package unnamed;

import android.content.ContentValues;

import java.io.Serializable;

public class ConnectionInfo implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -422818560948800661L;
    public String alias;
    public String address;
    public String connectionType;
    public String port;
    public String userId;
    public String certificationId;
    public String recordId;
    public String useKey;
    public String certificationAlias;
    public String lastConnectTime;

    /**
     * recordId is read from the _id column, but toContentValues never writes that column, so the
     * id only flows from storage into the object.
     */
    public static ConnectionInfo fromContentValues(ContentValues contentvalues) {
        ConnectionInfo AssetInfo = new ConnectionInfo();
        AssetInfo.setRecordId(contentvalues.getAsString("_id"));
        AssetInfo.setUserId(contentvalues.getAsString("userId"));
        AssetInfo.setConnectionType(contentvalues.getAsString("connectionType"));
        AssetInfo.setUseKey(contentvalues.getAsString("useKey"));
        AssetInfo.setCertificationId(contentvalues.getAsString("certificationId"));
        AssetInfo.setLastConnectTime(contentvalues.getAsString("lastConnetTime"));
        // The cache is looked up on each call rather than kept in a field, so a protocol installed
        // later takes effect on the next conversion.
        DataSecurityProtocol dataprotect = SharedStateManager.getInstance().getCache();
        // Without a protocol the four protected fields stay null rather than receiving the stored
        // ciphertext.
        if (dataprotect == null) {
            return AssetInfo;
        }

        // decrypt receives whatever getAsString returns, including null for an absent column.
        AssetInfo.setAlias(dataprotect.decrypt(contentvalues.getAsString("alias")));
        AssetInfo.setAddress(dataprotect.decrypt(contentvalues.getAsString("address")));
        AssetInfo.setPort(dataprotect.decrypt(contentvalues.getAsString("port")));
        AssetInfo.setCertificationAlias(dataprotect.decrypt(contentvalues.getAsString("certificationAlias")));
        return AssetInfo;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getCertificationId() {
        return this.certificationId;
    }

    public String getConnectionType() {
        return this.connectionType;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public String getLastConnectTime() {
        return lastConnectTime;
    }

    public String getPort() {
        return this.port;
    }

    public String getUseKey() {
        return this.useKey;
    }

    /**
     * Writes every field except recordId; userId and the other plain fields go in unchanged.
     */
    public ContentValues toContentValues() {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("userId", this.userId);
        contentvalues.put("connectionType", this.connectionType);
        contentvalues.put("useKey", this.useKey);
        contentvalues.put("certificationId", this.certificationId);
        contentvalues.put("lastConnetTime", this.lastConnectTime);

        DataSecurityProtocol dataprotect = SharedStateManager.getInstance().getCache();
        // With no protocol the four protected columns are left out of the row, not written as
        // plaintext or null. As a result, an update built from these values leaves those columns
        // untouched.
        if (dataprotect == null) {
            return contentvalues;
        }

        contentvalues.put("alias", dataprotect.encrypt(this.alias));
        contentvalues.put("address", dataprotect.encrypt(this.address));
        contentvalues.put("port", dataprotect.encrypt(this.port));
        contentvalues.put("certificationAlias", dataprotect.encrypt(this.certificationAlias));
        return contentvalues;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCertificationAlias(String certificationAlias) {
        this.certificationAlias = certificationAlias;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setLastConnectTime(String lastConnectTime) {
        this.lastConnectTime = lastConnectTime;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setUseKey(String useKey) {
        this.useKey = useKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
