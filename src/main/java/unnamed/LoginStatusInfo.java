/*
 * Plain mutable holder for one login-status outcome: a success flag, a URL and a message, each
 * with its own getter and setter.
 */
package unnamed;

public class LoginStatusInfo {

    public boolean success;

    public String url;

    public String message;

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
