/*
 * Serializer for MonthDay values built on DateTimeSerializerBase; the no-argument constructor and
 * the shared DEFAULT instance use no formatter.
 */
package unnamed;

import java.time.MonthDay;
import java.time.format.DateTimeFormatter;

public class MonthDaySerializer2
    extends DateTimeSerializerBase<MonthDay>
{
    private static final long serialVersionUID = 1L;

    public final static MonthDaySerializer2 DEFAULT = new MonthDaySerializer2();

    public MonthDaySerializer2() { this(null); }
    public MonthDaySerializer2(DateTimeFormatter formatter) {
        super(MonthDay.class, formatter);
    }
}
