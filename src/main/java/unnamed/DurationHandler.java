/*
 * Binds TypedHandlerBase to java.time.Duration, with one shared INSTANCE for reuse.
 */
package unnamed;

import java.time.Duration;

public class DurationHandler extends TypedHandlerBase<Duration> {

    private static final long serialVersionUID = 1L;

    public static final DurationHandler INSTANCE = new DurationHandler();

    public DurationHandler() {
        super(Duration.class);
    }
}
