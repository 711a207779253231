/*
 * Carries an IOException as the cause of an unchecked exception; getIoException casts the cause
 * back.
 */
package unnamed;

import java.io.IOException;

public class IoWrapperException extends RuntimeException 
{
    public IoWrapperException(IOException ioWrapperException)
    {
        super(ioWrapperException);
    }

    public IOException getIoException()
    {
        return (IOException)getCause();
    }
}
