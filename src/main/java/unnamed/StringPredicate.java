/*
 * A single check that decides whether a string is acceptable.
 */
package unnamed;

public interface StringPredicate {
    boolean isValid(String value);
}
