/*
 * Marker interface extending JNA's Callback, declaring no methods of its own.
 */
package unnamed;

import com.sun.jna.Callback;

public interface JnaCallback extends Callback {

}
