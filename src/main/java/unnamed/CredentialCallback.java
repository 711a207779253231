/*
 * Callback that receives either a username and password or an error.
 */
package unnamed;

public interface CredentialCallback {
    void onCredentials(String username, String password);

    void onError();
}
