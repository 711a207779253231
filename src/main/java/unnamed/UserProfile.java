/*
 * Holds a user's nickname, avatar URL and organization id as plain mutable fields with getters and
 * setters and no validation.
 */
package unnamed;

public class UserProfile {
    public String nickname;

    public String avatarUrl;

    public String orgId;

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setNickname(String name) {
        this.nickname = name;
    }

    public void setAvatarUrl(String url) {
        this.avatarUrl = url;
    }

    public void setOrgId(String id) {
        this.orgId = id;
    }
}
