/*
 * Specializes TemporalFormatBase for LocalTime; the shared INSTANCE and the no-arg constructor
 * pass a null formatter to the base.
 */
package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class LocalTimeConverter extends TemporalFormatBase<LocalTime> {
    private static final long serialVersionUID = 1L;
    public static final LocalTimeConverter INSTANCE = new LocalTimeConverter();

    public LocalTimeConverter() {
        this(null);
    }

    public LocalTimeConverter(DateTimeFormatter formatter) {
        super(LocalTime.class, formatter);
    }

}
