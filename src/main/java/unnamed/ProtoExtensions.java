package unnamed;

/**
 * Helper methods to access protocol buffer extensions.
 *
 * @param <MessageT> the type of protocol buffer for which to access the extension
 */
public final class ProtoExtensions<
        MessageT extends com.google.protobuf.b0.e<MessageT>> {

  /**
   * Returns whatever the extension reports through b().
   */
  public static com.google.protobuf.v0 getExtensionDefault(com.google.protobuf.b0.f extension) {
    return extension.b();
  }
}
