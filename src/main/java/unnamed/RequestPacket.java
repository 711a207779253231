/*
 * Encodes a request record field by field into tagged stream slots through StructOutputStream and
 * decodes it through StructInputStream. readFrom and writeTo walk the same fields under tags 0 to
 * 23 in the same order, and each tag must stay paired with the same field on both sides and with
 * any peer using this layout. Tags 0 to 3 and 5 to 7 are marked required on read and written
 * unconditionally. The remaining tags are marked optional on read, and all but the two long fields
 * are skipped on write when null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RequestPacket extends BaseStruct {
    /**
     * Static values filled in the static block at the end; DEFAULT_MAP is passed to readMap when
     * decoding tag 10.
     */
    public static byte[] ZERO_BYTE;

    public static Map<String, String> DEFAULT_MAP;
    /**
     * The field initializers give a new packet its defaults, and readFrom overwrites every field.
     */
    public int code = 0;
    public String requestId = "";
    public String sessionId = "";
    public String appId = "";
    public String deviceId = "";
    public String token = "";
    public int flag = 0;
    public byte[] payload = null;
    public String version = "";
    public String channel = "";
    public Map<String, String> extras = null;
    public String extra = "";
    public long timestamp = 0;
    public String userId = "";
    public String nonce = "";
    public String signature = "";
    public long expireTime = 0;
    public String reserved1 = "";
    public String reserved2 = "";
    public String reserved3 = "";
    public String reserved4 = "";
    public String reserved5 = "";
    public String reserved6 = "";
    public String reserved7 = "";

    @Override
    public final void readFrom(StructInputStream jceInput) {
        // For readInt and readLong, the current field value is passed as the first argument, ahead
        // of the tag and the required flag.
        this.code = jceInput.readInt(this.code, 0, true);
        this.requestId = jceInput.readString(1, true);
        this.sessionId = jceInput.readString(2, true);
        this.appId = jceInput.readString(3, true);
        // deviceId (tag 4) is the only optional field among the required ones, so a packet may
        // omit it while still carrying tags 5 to 7.
        this.deviceId = jceInput.readString(4, false);
        this.token = jceInput.readString(5, true);
        this.flag = jceInput.readInt(this.flag, 6, true);
        this.payload = jceInput.readBytes(7, true);
        this.version = jceInput.readString(8, false);
        this.channel = jceInput.readString(9, false);
        // The raw cast converts readMap's result to the String-to-String map type of extras.
        this.extras = (Map) jceInput.readMap(DEFAULT_MAP, 10, false);
        this.extra = jceInput.readString(11, false);
        this.timestamp = jceInput.readLong(this.timestamp, 12, false);
        this.userId = jceInput.readString(13, false);
        this.nonce = jceInput.readString(14, false);
        this.signature = jceInput.readString(15, false);
        this.expireTime = jceInput.readLong(this.expireTime, 16, false);
        this.reserved1 = jceInput.readString(17, false);
        this.reserved2 = jceInput.readString(18, false);
        this.reserved3 = jceInput.readString(19, false);
        this.reserved4 = jceInput.readString(20, false);
        this.reserved5 = jceInput.readString(21, false);
        this.reserved6 = jceInput.readString(22, false);
        this.reserved7 = jceInput.readString(23, false);
    }

    @Override
    public final void writeTo(StructOutputStream jceOutputStream) {
        // Tags 0 to 3, 5, 6, 7, 12 and 16 are written every time. Each other field is copied to a
        // local and written only when non-null, so a null field produces no slot for its tag.
        jceOutputStream.writeInt(this.code, 0);
        jceOutputStream.writeString(this.requestId, 1);
        jceOutputStream.writeString(this.sessionId, 2);
        jceOutputStream.writeString(this.appId, 3);
        String str = this.deviceId;
        if (str != null) {
            jceOutputStream.writeString(str, 4);
        }
        jceOutputStream.writeString(this.token, 5);
        jceOutputStream.writeInt(this.flag, 6);
        jceOutputStream.writeBytes(this.payload, 7);
        String str2 = this.version;
        if (str2 != null) {
            jceOutputStream.writeString(str2, 8);
        }
        String str3 = this.channel;
        if (str3 != null) {
            jceOutputStream.writeString(str3, 9);
        }
        Map<String, String> map = this.extras;
        if (map != null) {
            jceOutputStream.writeMap(map, 10);
        }
        String str4 = this.extra;
        if (str4 != null) {
            jceOutputStream.writeString(str4, 11);
        }
        jceOutputStream.writeLong(this.timestamp, 12);
        String str5 = this.userId;
        if (str5 != null) {
            jceOutputStream.writeString(str5, 13);
        }
        String str6 = this.nonce;
        if (str6 != null) {
            jceOutputStream.writeString(str6, 14);
        }
        String str7 = this.signature;
        if (str7 != null) {
            jceOutputStream.writeString(str7, 15);
        }
        jceOutputStream.writeLong(this.expireTime, 16);
        String str8 = this.reserved1;
        if (str8 != null) {
            jceOutputStream.writeString(str8, 17);
        }
        String str9 = this.reserved2;
        if (str9 != null) {
            jceOutputStream.writeString(str9, 18);
        }
        String str10 = this.reserved3;
        if (str10 != null) {
            jceOutputStream.writeString(str10, 19);
        }
        String str11 = this.reserved4;
        if (str11 != null) {
            jceOutputStream.writeString(str11, 20);
        }
        String str12 = this.reserved5;
        if (str12 != null) {
            jceOutputStream.writeString(str12, 21);
        }
        String str13 = this.reserved6;
        if (str13 != null) {
            jceOutputStream.writeString(str13, 22);
        }
        String str14 = this.reserved7;
        if (str14 != null) {
            jceOutputStream.writeString(str14, 23);
        }
    }

    static {
        ZERO_BYTE = new byte[1];
        ZERO_BYTE[0] = 0;
        DEFAULT_MAP = new HashMap<>();
        DEFAULT_MAP.put("", "");
    }

}
