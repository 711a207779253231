/*
 * Supplies a set of Component objects, declared never null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface ComponentProvider {

    @NonNull
    Set<Component> getComponents();
}
