/*
 * Implements DbLog.Logger by passing each warning, debug, info and error call to the matching
 * HCLog method, with tag and message unchanged.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

public class HCLogAdapter implements DbLog.Logger
{
    @Override
    public void w(String tag, String msg)
    {
        HCLog.w(tag, msg);
    }

    @Override
    public void d(String tag, String msg)
    {
        HCLog.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg)
    {
        HCLog.i(tag, msg);
    }

    @Override
    public void e(String tag, String msg)
    {
        HCLog.e(tag, msg);
    }
}
