/*
 * Plain mutable holder pairing an int count with a timestamp in milliseconds, with getters and
 * setters.
 */
package unnamed;

public class Measurement
{
    public int count;
    
    public long timestampMillis;
    
    public int getCount()
    {
        return this.count;
    }
    
    public void setCount(int count)
    {
        this.count = count;
    }
    
    public long getTimestampMillis()
    {
        return this.timestampMillis;
    }
    
    public void setTimestampMillis(long timestampMillis)
    {
        this.timestampMillis = timestampMillis;
    }
}
