/*
 * Serializable record of one saved SSH identity, mapped to and from database ContentValues. Both
 * mappings carry userId and useCount as plain text and pass alias, userName, password and
 * privateKey through the DataSecurityProtocol held by SharedStateManager, decrypting on read and
 * encrypting on write. When no protocol is available, those four fields are left out in both
 * directions. connectionId is neither read nor written by either mapping.
 */
package unnamed;

import android.content.ContentValues;

import java.io.Serializable;

/**
 * A saved SSH identity (row of SSH_CERTIFICATION). alias, userName, password and privateKey are
 * stored encrypted with the app's DataSecurityProtocol, like the sensitive fields of ConnectionInfo.
 */
public class Certification implements Serializable {
    /**
     * Fixed so serialized copies stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;
    public String id;
    public String userId;
    public String alias;
    public String userName;
    public String password;
    public String privateKey;
    public String useCount;
    public String connectionId;

    public static Certification fromContentValues(ContentValues contentValues) {
        Certification certification = new Certification();
        // _id is only read here; toContentValues never writes it.
        certification.setId(contentValues.getAsString("_id"));
        certification.setUserId(contentValues.getAsString("userId"));
        certification.setUseCount(contentValues.getAsString("useCount"));
        DataSecurityProtocol dataprotect = SharedStateManager.getInstance().getCache();
        // Without a protocol the object comes back with alias, userName, password and privateKey
        // still null rather than holding encrypted text.
        if (dataprotect == null) {
            return certification;
        }
        certification.setAlias(dataprotect.decrypt(contentValues.getAsString("alias")));
        certification.setUserName(dataprotect.decrypt(contentValues.getAsString("userName")));
        certification.setPassword(dataprotect.decrypt(contentValues.getAsString("password")));
        certification.setPrivateKey(dataprotect.decrypt(contentValues.getAsString("privateKey")));
        return certification;
    }

    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("userId", this.userId);
        contentValues.put("useCount", this.useCount);
        DataSecurityProtocol dataprotect = SharedStateManager.getInstance().getCache();
        // Without a protocol only userId and useCount are stored; the credential columns are
        // absent from the values, not written as plain text.
        if (dataprotect == null) {
            return contentValues;
        }
        contentValues.put("alias", dataprotect.encrypt(this.alias));
        contentValues.put("userName", dataprotect.encrypt(this.userName));
        contentValues.put("password", dataprotect.encrypt(this.password));
        contentValues.put("privateKey", dataprotect.encrypt(this.privateKey));
        return contentValues;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same id field as getId.
     */
    public String getRecordId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * getName and getNickname both read alias; setNickname writes it.
     */
    public String getName() {
        return alias;
    }

    public String getNickname() {
        return alias;
    }

    public void setNickname(String nickname) {
        this.alias = nickname;
    }

    /**
     * getUsername/setUsername and getUserName/setUserName share the userName field.
     */
    public String getUsername() {
        return userName;
    }

    public void setUsername(String username) {
        this.userName = username;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    /**
     * Another name for useCount, which is held as a String, not a number.
     */
    public String getCount() {
        return useCount;
    }

    public void setCount(String count) {
        this.useCount = count;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }
}
