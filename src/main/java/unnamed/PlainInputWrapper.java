/*
 * Class that implements h01 and declares no members of its own.
 */
package unnamed;

public class PlainInputWrapper implements h01 {
}
