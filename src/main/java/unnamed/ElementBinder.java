package unnamed;

/**
 * The bind body is empty, so it has no effect for any arguments.
 */
public final class ElementBinder {
    /**
     * Does nothing.
     *
     * @param visitor visitor
     * @param viewGroup node
     * @param index index
     */
    public static void bind(NodeVisitor visitor, org.jsoup.nodes.h viewGroup, int index) {
    }
}
