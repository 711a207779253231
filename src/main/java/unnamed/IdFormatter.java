package unnamed;

/**
 * Builds the widget ids of home-page analytics events.
 */
public final class IdFormatter {
    private IdFormatter() {
    }

    /**
     * The label followed by the 1-based position, as the fixed banner builds its ids: "product"
     * and index 0 give "product1".
     */
    public static String formatIndexed(String label, int index) {
        return label + (index + 1);
    }
}
