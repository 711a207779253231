/*
 * getInstance always returns the single, eagerly created Instance object.
 */
package unnamed;

public abstract class Singleton2 {

    public static Singleton2 getInstance() {
        return Instance.INSTANCE;
    }

    public static final class Instance extends Singleton2 {
        public static final Instance INSTANCE = new Instance();
    }
}
