/*
 * Shared per-session state for two SourceInputStream views, one created with the output flag, and
 * a ReaderState. All three receive this object, so they work on its buffers, positions, counters
 * and flags. Both buffers are fixed at 30000 bytes. The session id and error code are read under
 * the session's own monitor. The URL uses the separate urlLock and is set at most once.
 */
package unnamed;

public class StreamSession {

    public final ReaderState readerState;
    public final SourceInputStream inStream;
    public final SourceInputStream outStream;
    public final StreamConfig config;
    public int readTimeout = -1;
    public int writeTimeout = -1;
    
    public final Object readLock = new Object();

    public boolean closed = false;

    public final byte[] headerBuffer = new byte[9];
    public int version = 1;
    public boolean eof = false;
    public int readCount = 0;
    public int writeCount = 0;
    public long bytesTotal = 0;
    public int lastStatus = -1;

    public final byte[] readBuffer;
    public final byte[] writeBuffer;
    public int maxReadSize;
    public int maxWriteSize;
    public int readPos = 0;
    public int writePos = 0;
    public int readLen = 0;
    public int writeLen = 0;

    public boolean started = false;

    public final Object urlLock = new Object();

    /**
     * The helpers are built last, after both buffers and size limits are assigned, so they see
     * initialised buffers when constructed.
     */
    public StreamSession(StreamConfig config) {
        this.config = config;
        this.readBuffer = new byte[30000];
        this.writeBuffer = new byte[30000];
        this.maxReadSize = 30000;
        this.maxWriteSize = 33976;
        readerState = new ReaderState(this);
        inStream = new SourceInputStream(this, false);
        outStream = new SourceInputStream(this, true);
    }

    public String url = null;

    public String sessionId;
    
    public Integer errorCode;
    
    public String lastMessage;

    public  String getSessionId() {
        synchronized (this) {
            return sessionId;
        }
    }
    
    public Integer getErrorCode(){
        synchronized (this) {
            return errorCode;
        }
    }
    
    public String getUrl() {
        synchronized (urlLock) {
            return url;
        }
    }

    /**
     * The first non-null value wins and later calls are ignored; for example, setUrlOnce(a) then
     * setUrlOnce(b) leaves a. Passing null leaves the URL unset, so a later call can still set it.
     */
    public void setUrlOnce(String url) {
        synchronized (urlLock) {
            if (this.url == null) {
                this.url = url;
            }
        }
    }

    public SourceInputStream getOutStream() {
        return outStream;
    }

    public ReaderState getReaderState() {
        return readerState;
    }

    public SourceInputStream getInStream() {
        return inStream;
    }
}
