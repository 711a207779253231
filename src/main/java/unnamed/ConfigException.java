/*
 * Declares a checked exception that adds no state of its own beyond a fixed serialization version
 * id.
 */
package unnamed;

public class ConfigException extends Exception
{

	private static final long serialVersionUID = 3689910669428143157L;

}
