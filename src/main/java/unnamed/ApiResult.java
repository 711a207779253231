/*
 * Plain holder for an API reply: a code, title, url, message and token string plus an arbitrary
 * data payload. All six fields are public and have setters, while the five strings also have
 * getters.
 */
package unnamed;

public class ApiResult {

	public String code;

	public String title;
	public String url;

	public String message;

	public String token;

	/**
	 * Has a setter but no getter, so it is read through the public field.
	 */
	public Object data;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getMessage() {
		return message;
	}

	public String getToken() {
		return token;
	}

	public String getCode() {
		return code;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setCode(String code) {
		this.code = code;
	}



}
