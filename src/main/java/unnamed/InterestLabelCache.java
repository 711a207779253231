package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the user's interest labels, as last loaded and changed since. The label search
 * marks the labels found here as already chosen.
 */
public final class InterestLabelCache {
    private static final InterestLabelCache INSTANCE = new InterestLabelCache();

    private final List<String> names = new ArrayList<>();

    private InterestLabelCache() {
    }

    public static InterestLabelCache getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the cached names with those of the given labels; null entries are skipped.
     */
    public synchronized void setLabels(List<NamedItem2> labels) {
        names.clear();
        if (labels == null) {
            return;
        }
        for (NamedItem2 label : labels) {
            if (label != null && label.getName() != null) {
                names.add(label.getName());
            }
        }
    }

    public synchronized void add(String name) {
        if (name != null && !names.contains(name)) {
            names.add(name);
        }
    }

    public synchronized void remove(String name) {
        names.remove(name);
    }

    public synchronized boolean isSelected(String name) {
        return name != null && names.contains(name);
    }
}
