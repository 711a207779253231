package unnamed;

/**
 * <p>
 * Implementation of the Adler-32 checksum algorithm.
 * </p>
 */
public final class Adler32Checksum
    implements RunningChecksum
{
    
    public long s1 = 1L;
    
    public long s2 = 0L;
    
    /**
     * Sets the checksum state from a previous value.
     */
    @Override
    public void setSeed(long seed)
    {
        s1 = seed & 0xFFFFL;
        s2 = (seed >> 16) & 0xFFFFL;
    }
    
    /**
     * Returns the current checksum value.
     */
    @Override
    public long getValue()
    {
        return (s2 << 16) | s1;
    }
    
    /**
     * Reset checksum initial state.
     */
    @Override
    public void reset()
    {
        s1 = 1L;
        s2 = 0L;
    }
    
    /**
     * Calculates the checksum of a chunk of data.
     */
    @Override
    public void update(byte[] buf, int pos, int len)
    {
        
        if (len == 1)
        {
            s1 += buf[pos++] & 0xFF;
            s2 += s1;
            s1 %= MOD_ADLER;
            s2 %= MOD_ADLER;
            return;
        }
        
        int outer = len / NMAX;
        int rest = len % NMAX;
        
        while (outer-- > 0)
        {
            for (int j = NMAX; j > 0; --j)
            {
                s1 += buf[pos++] & 0xFF;
                s2 += s1;
            }
            s1 %= MOD_ADLER;
            s2 %= MOD_ADLER;
        }
        while (rest-- > 0)
        {
            s1 += buf[pos++] & 0xFF;
            s2 += s1;
        }
        s1 %= MOD_ADLER;
        s2 %= MOD_ADLER;
    }
    
    /** Largest prime smaller than 65536 */
    private static final int MOD_ADLER = 65521;
    
    /**
     * the largest n such that <code>255n(n+1)/2 + (n+1)(BASE-1) <= 2^32-1</code>
     */
    private static final int NMAX = 5552;
    
}
