package unnamed;

/**
 * Represents an explicit JSON null.
 *
 */
public final class UnitValue extends JsonElement {
	  /** singleton instance */
    public static final UnitValue INSTANCE = new UnitValue();

    /**
     * @deprecated Use static field {@link #INSTANCE}
     */
    @Deprecated
    public UnitValue() { }
    
    @Override
	public boolean equals(Object o) {
		// Equality is by type only, matching hashCode, so every UnitValue equals every other.
		return (o instanceof UnitValue);
	}

	/**
	 * All instances are equal, so the class hash code is returned.
	 */
	@Override
	public int hashCode() { return UnitValue.class.hashCode(); }
}
