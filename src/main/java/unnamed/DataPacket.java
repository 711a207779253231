/*
 * Reads and writes one packet as tagged fields 0 to 7, in the same field order both ways, so
 * readFrom and writeTo must stay in step when a field is added or renumbered.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DataPacket extends JceStruct
{

    public static byte[] DEFAULT_PAYLOAD;

    public static Map<String, String> DEFAULT_MAP;

    public byte type = 0;

    public int index = 0;

    public byte[] payload = null;

    public String token = "";

    public long timestamp = 0L;

    public String sessionId = "";

    public String requestId = "";

    public Map<String, String> extras = null;

    @Override
    public final void readFrom(JceInputStream _is)
    {
        // Only tags 0 and 1 are read with true as the last argument; the rest pass false.
        this.type = _is.a(this.type, 0, true);
        this.index = _is.d(this.index, 1, true);
        this.payload = _is.u(2, false);
        this.token = _is.s(3, false);
        this.timestamp = _is.g(this.timestamp, 4, false);
        this.sessionId = _is.s(5, false);
        this.requestId = _is.s(6, false);
        // DEFAULT_MAP, holding a single entry, is passed as the first argument when reading tag 7,
        // and the result is cast to a String map.
        this.extras = (Map<String, String>) _is.h(DEFAULT_MAP, 7, false);

    }

    @Override
    public final void writeTo(JceOutputStream _os)
    {
        _os.c(this.type, 0);
        _os.e(this.index, 1);
        // type, index and timestamp are always written; the byte array, the three strings and the
        // map are written only when non-null.
        if (this.payload != null)
        {
            _os.n(this.payload, 2);
        }
        if (this.token != null)
        {
            _os.h(this.token, 3);
        }
        _os.f(this.timestamp, 4);
        if (this.sessionId != null)
        {
            _os.h(this.sessionId, 5);
        }
        if (this.requestId != null)
        {
            _os.h(this.requestId, 6);
        }
        if (this.extras != null)
        {
            _os.j(this.extras, 7);
        }

    }

    static
    {
        DEFAULT_PAYLOAD = new byte[1];
        DEFAULT_PAYLOAD[0] = 0;
    }

    static
    {
        DEFAULT_MAP = new HashMap<String, String>();
        DEFAULT_MAP.put("", "");
    }
}
