/*
 * Mutable host description with public fields and setters, converted to and from an ssh-style Uri.
 * fromUri and getUri are inverses for the four identity fields: protocol, user, host and port, and
 * nickname. The three login fields ride as optional query parameters. equals and hashCode compare
 * only user, host, port and nickname, so two beans with different login settings are still equal.
 */
package com.ralrerel.hcssh.core.bean;

import android.net.Uri;

import java.util.Objects;

/**
 * The host a terminal connects to. The list page and the connection page fill it and hand it to
 * the console as an ssh:// Uri: ssh://username@hostname:port/#nickname, with the login secrets as
 * query parameters (the Intent stays inside the app's process).
 */
public class HostBean {
    /**
     * Defaults for a bean built without a Uri.
     */
    public String protocol = "ssh";
    public String username;
    public String hostname;
    public String nickname;
    public int port = 22;
    public String password;
    public String useKey;
    public String privateKey;

    public static HostBean fromUri(Uri uri) {
        HostBean host = new HostBean();
        host.setProtocol(uri.getScheme());
        host.setUsername(uri.getUserInfo());
        host.setHostname(uri.getHost());
        host.setPort(uri.getPort() < 0 ? 22 : uri.getPort());
        host.setNickname(uri.getFragment());
        host.setPassword(uri.getQueryParameter("password"));
        host.setUseKey(uri.getQueryParameter("useKey"));
        host.setPrivateKey(uri.getQueryParameter("privateKey"));
        return host;
    }

    public Uri getUri() {
        // The username is percent-encoded, so an "@" or ":" in it cannot break the authority
        // split. For example "a@b" becomes "a%40b", and fromUri's getUserInfo decodes it back. The
        // hostname is put in as given.
        Uri.Builder builder = new Uri.Builder().scheme(protocol)
                .encodedAuthority(Uri.encode(username) + "@" + hostname + ":" + port)
                .path("/")
                .fragment(nickname);
        // Each query parameter is written only when its field is non-null; fromUri then reads a
        // missing one back as null.
        if (password != null) {
            builder.appendQueryParameter("password", password);
        }
        if (useKey != null) {
            builder.appendQueryParameter("useKey", useKey);
        }
        if (privateKey != null) {
            builder.appendQueryParameter("privateKey", privateKey);
        }
        return builder.build();
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Writes the same field as setUsername.
     */
    public void setUserName(String userName) {
        this.username = userName;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Writes hostname, like setHostname.
     */
    public void setAddress(String address) {
        this.hostname = address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Writes nickname, like setNickname.
     */
    public void setAlias(String alias) {
        this.nickname = alias;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUseKey() {
        return useKey;
    }

    public void setUseKey(String useKey) {
        this.useKey = useKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    /**
     * Protocol, password, useKey and privateKey are left out here and in hashCode, so both methods
     * stay consistent over the same four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HostBean)) {
            return false;
        }
        HostBean other = (HostBean) o;
        return port == other.port && Objects.equals(username, other.username)
                && Objects.equals(hostname, other.hostname) && Objects.equals(nickname, other.nickname);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, hostname, port, nickname);
    }
}
