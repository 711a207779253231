/*
 * Returns the message that builder.b() yields, typed as com.google.protobuf.v0.
 */
package unnamed;

public final class ProtoUtil {

    public static com.google.protobuf.v0 buildMessage(com.google.protobuf.y0 builder) {
        return builder.b();
    }

}
