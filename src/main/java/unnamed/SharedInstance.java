/*
 * Holds one eagerly created SharedInstance built on SingletonBase.
 */
package unnamed;

public class SharedInstance extends SingletonBase
{
    /**
     * Shared singleton instance.
     */
    public final static SharedInstance INSTANCE = new SharedInstance();
}
