/*
 * Gives Jackson parser subclasses shared empty arrays and the int and long bounds as BigInteger
 * and BigDecimal, for checking whether a parsed number fits a narrower type.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Base {@link JsonParser} holding shared empty arrays and numeric range bounds.
 */
public abstract class NumericJsonParserBase extends JsonParser {
    // Constants for validation purposes.

    public final static byte[] NO_BYTES = new byte[0];

    public final static int[] NO_INTS = new int[0];
    /**
     * For example, 2147483648 compares above MAX_INT_BI, so it does not fit an int and needs a
     * long.
     */
    public final static BigInteger MIN_INT_BI = BigInteger.valueOf((long) Integer.MIN_VALUE);
    public final static BigInteger MAX_INT_BI = BigInteger.valueOf((long) Integer.MAX_VALUE);
    public final static BigInteger MIN_LONG_BI = BigInteger.valueOf(Long.MIN_VALUE);
    public final static BigInteger MAX_LONG_BI = BigInteger.valueOf(Long.MAX_VALUE);

    /**
     * Decimal forms of the same bounds, for range-checking BigDecimal values.
     */
    public final static BigDecimal BD_MIN_LONG = new BigDecimal(MIN_LONG_BI);
    public final static BigDecimal BD_MAX_LONG = new BigDecimal(MAX_LONG_BI);

    public final static BigDecimal BD_MIN_INT = new BigDecimal(MIN_INT_BI);
    public final static BigDecimal BD_MAX_INT = new BigDecimal(MAX_INT_BI);

    /**
     * Starts as null until it is assigned.
     */
    public JsonToken currToken;

}
