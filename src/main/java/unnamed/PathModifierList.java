/*
 * Collects path modifiers in insertion order and applies them to a Path in reverse, so the most
 * recently added modifier runs first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierList {
    public final List<PathModifier> items = new ArrayList<>();

    public void addItem(PathModifier item) {
        this.items.add(item);
    }

    public void applyTo(Path path) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            PathBuilder.applyModifier(path, this.items.get(i));
        }
    }
}
