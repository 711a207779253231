package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * date util
 */
public class DateUtils2 {

    /**
     * format date to string
     *
     * @param date the date
     * @param patter  the date pattern
     * @return the formatted date string
     */
    public static String format2(Date date, String patter) {
        // A null date yields an empty string rather than an exception.
        if (date == null) {
            return "";
        }
        // The English locale fixes month and day names regardless of device locale. A new
        // formatter per call means no SimpleDateFormat state is shared.
        DateFormat dateFormat = new SimpleDateFormat(patter, Locale.ENGLISH);
        return dateFormat.format(date);
    }

    public static Date parse(String dateString, String format) {
        // Uses the default locale, unlike format2. Unparsable input logs a warning and returns
        // null.
        DateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            HCLog.w("DateUtil", "convert string 2 data exception");
        }
        return date;
    }
}
