/*
 * Models the outcome of an authentication step as a base class with four nested subclasses: one
 * carries text, one a URL, one TOTPAuthURLDO link details, and one nothing. A result's kind is
 * told by its runtime subclass. Each payload is a public final field set once in the constructor,
 * with a getter that returns the same field.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

/**
 * 身份验证结果
 */
public class AuthResult3 {
    /**
     * 携带text的结果
     */
    public static class TextResult extends AuthResult3 {
        /**
         * text
         */
        public final String text;

        public TextResult(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 携带url的结果
     */
    public static class UrlResult extends AuthResult3 {
        /**
         * url
         */
        public final String url;

        public UrlResult(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 携带身份验证链接的结果
     */
    public static class TotpResult extends AuthResult3 {
        /**
         * 身份验证链接详细信息
         */
        public final TOTPAuthURLDO totpUrl;

        public TotpResult(TOTPAuthURLDO totpUrl) {
            this.totpUrl = totpUrl;
        }

        public TOTPAuthURLDO getTotpUrl() {
            return totpUrl;
        }
    }

    /**
     * 空结果
     */
    public static class EmptyResult extends AuthResult3 {
    }
}
