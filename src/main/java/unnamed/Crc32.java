/*
 * Keeps a running 32-bit table-driven checksum: update folds bytes into crc through a 256-entry
 * table built once at class load, and getValue reports it as an unsigned long.
 */
package unnamed;

public final class Crc32 implements RunningChecksum
{

    public static int[] CRC_TABLE;

    public int crc = 0;

    @Override
    public void setSeed(long seed)
    {
        // Only the low 32 bits of the seed are kept, e.g. 0x100000005L becomes 5.
        this.crc = (int) (0xffffffffL & seed);
    }

    @Override
    public long getValue()
    {
        return (long) crc & 0xffffffffL;
    }

    @Override
    public void reset()
    {
        crc = 0;
    }

    @Override
    public void update(byte[] buf, int off, int len)
    {
        // The state is inverted before and after each pass, so calls over split buffers give the
        // same value as one call over the joined bytes.
        int c = ~this.crc;
        while (--len >= 0)

            c = CRC_TABLE[(c ^ buf[off++]) & 0xff] ^ (c >>> 8);

        this.crc = ~c;
    }

    static
    {
        // Create CRC Table
        CRC_TABLE = new int[256];
        for (int n = 0; n < 256; n++)
        {
            int c = n;
            int k = 8;
            while (--k >= 0)
            {
                if ((c & 1) != 0)
                {
                    c = 0xedb88320 ^ (c >>> 1);
                }
                else
                {
                    c = c >>> 1;
                }
            }
            CRC_TABLE[n] = c;
        }
    }
}
