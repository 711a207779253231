/*
 * Error info carrying an integer code, fixed at construction and returned by getCode.
 */
package unnamed;

public class CodedException extends Result2.ErrorInfo
{
    public final int code;
    
    public CodedException(String message, String longMessage, int code)
    {
        super(message, longMessage);
        this.code = code;
    }
    
    public int getCode()
    {
        return code;
    }
}
