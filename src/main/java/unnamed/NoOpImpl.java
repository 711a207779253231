/*
 * A concrete class with no members, so Lifecycle2 can declare no abstract methods.
 */
package unnamed;

public class NoOpImpl implements Lifecycle2 {
}
