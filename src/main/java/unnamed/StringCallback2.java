/*
 * Callback that receives one string result on success.
 */
package unnamed;

public interface StringCallback2
{
    void successCallback(String res);
}
