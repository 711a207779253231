/*
 * Empty base class with one empty concrete nested subclass.
 */
package unnamed;

public class SentinelBase {
    /**
     * 实例类
     */
    public static class SentinelImpl extends SentinelBase {
        public SentinelImpl() {
        }
    }
}
