/*
 * Marker interface combining ComponentRegistrar and GlideConfigModule; it declares no members of
 * its own.
 */
package unnamed;

@Deprecated
public interface LegacyBridge extends ComponentRegistrar, GlideConfigModule { }
