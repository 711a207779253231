/*
 * Mutable holder of public fields with no behaviour or validation.
 */
package unnamed;

public final class CacheRecord {
    public String key, name, path;
    public int type;
    public long size, timestamp;
    public byte[] data;
}
