/*
 * Holds a hash seed and an atomically replaceable reference to a Table of keys and entries,
 * starting with a 64-slot table. The factory can derive the seed from the current time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcurrentTable {
    public static final class Table {
        public final int size;
        public final int keyCount;
        public final String[] keys;
        public final Entry[] entries;

        public Table(int size, int keyCount, String[] keys, Entry[] entries) {
            this.size = size;
            this.keyCount = keyCount;
            this.keys = keys;
            this.entries = entries;
        }

        public static Table allocate(int tableSize) {
            // The entries array is half the key array, so 64 keys give 32 entries; size and
            // keyCount start at 0.
            return new Table(0, 0, new String[tableSize], new Entry[tableSize >> 1]);
        }
    }

    public static final class Entry {

    }

    public final ConcurrentTable sentinel;

    public final int hashSeed;

    public boolean ready;

    public final int mask;

    public final AtomicReference<Table> tableRef;
    public boolean resizing;

    public int count;

    public ConcurrentTable(int hashSeed) {
        this.sentinel = null;
        this.hashSeed = hashSeed;
        this.ready = true;
        this.mask = -1;
        this.resizing = false;
        this.count = 0;

        this.tableRef = new AtomicReference<Table>(Table.allocate(64));
    }

    public static ConcurrentTable createWithTimeSeed() {
        long ts = System.currentTimeMillis();
        // Folds the 64-bit millisecond time into an int by adding its low and high 32-bit halves.
        int seed = (int) ts + (int) (ts >>> 32);

        // Setting the lowest bit makes the seed odd, so a seed of 10 becomes 11.
        return create(seed | 1);
    }

    public static ConcurrentTable create(int seed) {
        return new ConcurrentTable(seed);
    }

}
