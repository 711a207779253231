package unnamed;

/**
 * List positions as the statistics report them: counted from 1.
 */
public final class PositionUtils {
    private PositionUtils() {
    }

    public static int toReportIndex(int position) {
        return position + 1;
    }
}
