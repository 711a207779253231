/*
 * Binds YearMonth to AbstractTimeAdapter with a formatter. The no-argument constructor and the
 * shared INSTANCE use the pattern u-MM: a proleptic year, a dash and a two-digit month.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

public class YearMonthAdapter extends AbstractTimeAdapter<YearMonth> {
    private static final long serialVersionUID = 1;


    public static final YearMonthAdapter INSTANCE = new YearMonthAdapter();

    public YearMonthAdapter() {
        this(DateTimeFormatter.ofPattern("u-MM"));
    }

    public YearMonthAdapter(DateTimeFormatter formatter) {
        super(YearMonth.class, formatter);
    }
}
