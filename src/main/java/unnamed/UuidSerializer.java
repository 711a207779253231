/*
 * Serializer bound to UUID that holds lowercase hex digits and an optional writeAsString flag; the
 * no-argument constructor leaves that flag null.
 */
package unnamed;

import java.util.UUID;

public class UuidSerializer extends BaseSerializer<UUID> {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public final Boolean writeAsString;

    public UuidSerializer() {
        this(null);
    }

    public UuidSerializer(Boolean bool) {
        super(UUID.class);
        this.writeAsString = bool;
    }
}
