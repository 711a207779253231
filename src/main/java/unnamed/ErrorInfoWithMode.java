/*
 * Extends Result2's error info with an integer mode, set once at construction and readable through
 * getMode.
 */
package unnamed;

public class ErrorInfoWithMode extends Result2.ErrorInfo
{
    public final int mode;

    public ErrorInfoWithMode(String errorMessage, String loginFrom, final int mode)
    {
        super(errorMessage, loginFrom);
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
