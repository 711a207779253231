/*
 * Adapts java.time.MonthDay values through AbstractTimeAdapter. DEFAULT is a shared instance built
 * with no formatter, and the second constructor takes an explicit DateTimeFormatter.
 */
package unnamed;

import java.time.MonthDay;
import java.time.format.DateTimeFormatter;

/**
 * Serializer for {@link java.time.MonthDay}.
 */
public class MonthDaySerializer extends AbstractTimeAdapter<MonthDay> {

    private static final long serialVersionUID = 1L;

    public static final MonthDaySerializer DEFAULT = new MonthDaySerializer();

    public MonthDaySerializer() {
        this(null);
    }

    public MonthDaySerializer(DateTimeFormatter dtf) {
        super(MonthDay.class, dtf);
    }
}
