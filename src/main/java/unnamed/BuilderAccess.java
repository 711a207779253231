/*
 * Static pass-throughs that return the v0.a values produced by the e and c methods of a given s0.
 */
package unnamed;

public final class BuilderAccess {
    public static com.google.protobuf.v0.a getEnumBuilder(com.google.protobuf.s0 protoLegacy) {
        return protoLegacy.e();
    }

    public static com.google.protobuf.v0.a getMessageBuilder(com.google.protobuf.s0 protoLegacy) {
        return protoLegacy.c();
    }
}
