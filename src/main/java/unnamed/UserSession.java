/*
 * Holds, for the whole process, the user's id, nickname, access token, NPS data and login flag.
 * Callers reach it through getInstance, backed by a lazily loaded holder class. Getters and
 * setters only read and store fields, while clear resets them all and releases GarraDorManager3.
 */
package unnamed;

import com.lormenia.portalapp.nps.model.NpsDataModel;

public class UserSession {
    public String accessToken;
    public boolean isLoggedIn = false;
    public NpsDataModel npsDataModel;
    public String nickname;
    public String userId;

    /**
     * The holder class is loaded on the first getInstance call, and the single instance is created
     * at that point.
     */
    public static final class SingletonHolder {
        public static final UserSession INSTANCE = new UserSession();

        public static UserSession getInstance() {
            return INSTANCE;
        }
    }

    public static UserSession getInstance() {
        return SingletonHolder.getInstance();
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public NpsDataModel getNpsDataModel() {
        return this.npsDataModel;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getNickname() {
        return this.nickname;
    }

    public boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    public void clear() {
        // clear leaves the strings empty rather than null. So after clear getUserId returns "",
        // while a fresh instance returns null.
        this.userId = "";
        this.nickname = "";
        this.accessToken = "";
        this.npsDataModel = null;
        this.isLoggedIn = false;
        GarraDorManager3.getInstance().release();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.isLoggedIn = loggedIn;
    }

    public void setNpsDataModel(NpsDataModel npsDataModel) {
        this.npsDataModel = npsDataModel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
