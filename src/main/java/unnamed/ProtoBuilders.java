package unnamed;

/**
 * Utils for protobuf builder
 *
 */
public final class ProtoBuilders {
    /**
     * Build message from Builder.
     *
     * @param builder protobuf builder
     * @return protobuf message
     */
    public static com.google.protobuf.v0 buildMessage(com.google.protobuf.s0.a builder) {
        // Delegates straight to the builder; any exception comes from the builder's own build().
        return builder.build();
    }

    /**
     * Build partial message from Builder.
     *
     * @param builder protobuf builder
     * @return protobuf message
     */
    public static com.google.protobuf.v0 buildPartialMessage(com.google.protobuf.s0.a builder) {
        return builder.G();
    }
}
