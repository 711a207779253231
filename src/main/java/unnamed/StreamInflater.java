/*
 * Holds the shared buffers, positions, limits and byte counters for a stream codec. It also keeps
 * the current inflater or deflater state and a running checksum. readChecked takes input from
 * inputBuffer. transferOutput moves bytes from the inflater's window into outputBuffer. Both keep
 * positions, limits and totals in step.
 */
package unnamed;

@Deprecated
public class StreamInflater {
    public RunningChecksum checksum;

    public InflaterState inflater;

    public int flags;

    public String name;

    public byte[] inputBuffer;

    public int inputPos;

    public int inputLimit;

    public long bytesRead;

    public byte[] outputBuffer;

    public int outputPos;

    public int outputLimit;

    public long bytesWritten;

    public DeflaterState deflater;

    public StreamInflater() {
        // With no checksum given, an Adler32Checksum is used.
        this(new Adler32Checksum());
    }

    public StreamInflater(RunningChecksum crc) {
        this.checksum = crc;
    }

    public int inflaterRemaining(int i) {
        // Returns -2 when no inflater has been set up yet.
        return inflater == null ? -2 : this.inflater.inflate(i);
    }

    public int inflateDefault(int i) {
        return inflateWithWindow(i, 15);
    }

    public int inflateWithWindow(int i, int i1) {
        return inflateWithMode(i, i1, false);
    }

    /**
     * Each call replaces any earlier inflater state. When z is true the second argument is
     * negated, so 15 becomes -15.
     */
    public int inflateWithMode(int i, int i1, boolean z) {
        inflater = new InflaterState(this);
        return inflater.initInflate(i, z ? -i1 : i1);
    }

    public void transferOutput() {
        // Copies min(avail, outputLimit) bytes. For example, avail 100 and outputLimit 40 copy 40
        // bytes, leaving avail 60, outputLimit 0 and pos moved on by 40.
        int len = inflater.avail;

        if (len > outputLimit) {
            len = outputLimit;
        }

        if (len == 0) {
            return;
        }

        if (inflater.window.length > inflater.pos && outputBuffer.length > outputPos && inflater.window.length >= inflater.pos + len && outputBuffer.length >= outputPos + len) {
            System.arraycopy(inflater.window, inflater.pos, outputBuffer, outputPos, len);
            outputPos += len;
            inflater.pos += len;
            bytesWritten += len;
            outputLimit -= len;
            inflater.avail -= len;
            // Once the window is drained, pos goes back to 0, so the next output starts at the
            // beginning of the window.
            if (inflater.avail == 0) {
                inflater.pos = 0;
            }
        } else {
            System.arraycopy(inflater.window, inflater.pos, outputBuffer, outputPos, len);
            outputPos += len;
            inflater.pos += len;
            bytesWritten += len;
            outputLimit -= len;
            inflater.avail -= len;
            if (inflater.avail == 0) {
                inflater.pos = 0;
            }
        }
    }

    public int deflaterRemaining(int i) {
        // Returns -2 when no deflater has been set up yet.
        return deflater == null ? -2 : deflater.deflate(i);
    }

    public int deflateDefault() {
        return deflateWithWindow(15);
    }

    public int deflateWithWindow(int i) {
        return deflateWithMode(i, false);
    }

    public int deflateWithMode(int i, boolean z) {
        deflater = new DeflaterState(this);
        return deflater.initDeflate(z ? -i : i);
    }

    /**
     * Reads inflater without a null check, so an inflater must be set up first. Example:
     * inputLimit 10 with size 16 copies 10 bytes, and the next call returns 0.
     */
    public int readChecked(byte[] data, int i, int size) {
        if (inputLimit < size) {
            size = inputLimit;
        }

        if (size == 0) {
            return 0;
        }

        inputLimit -= size;

        // The checksum covers exactly the bytes copied out in this call.
        if (inflater.checksumMode != 0) {
            checksum.update(inputBuffer, inputPos, size);
        }

        System.arraycopy(inputBuffer, inputPos, data, i, size);
        inputPos += size;
        bytesRead += size;
        return size;
    }
}
