/*
 * Single-method callback that receives each message as a string.
 */
package unnamed;

/**
 * MessageListener
 *
 */
public interface MessageListener
{
    void onMessage(String message);
}
