/*
 * Holds four accessor prefix strings in final public fields, each set once by a constructor. The
 * no-argument form delegates with "set", "with", "get" and "is" and a null marker, and the
 * five-argument form copies each prefix as given.
 */
package unnamed;

/**
 * Container class for accessor prefixes.
 */
public class AccessorPrefixes extends SerializableBase3 {

	private static final long serialVersionUID = 1L;

	public final String setPrefix;

	public final String withPrefix;

	public final String getPrefix;

	public final String isPrefix;
	
	/**
	 * 构造函数
	 */
	public AccessorPrefixes()
	{
		this("set","with","get","is",null);
	}
	
	/**
	 * Constructor.
	 */
	public AccessorPrefixes(String setPrefix, String withPrefix, String getPrefix, String isPrefix, AccessorMarker marker) {

		this.setPrefix = setPrefix;
		this.withPrefix = withPrefix;
		this.getPrefix = getPrefix;
		this.isPrefix = isPrefix;
	}
}
