package unnamed;

/** Allows to store raw and compressed forms of bytes array. */
public class CompressedBytes {
  public byte[] raw;
  public byte[] compressed;

  public CompressedBytes(byte[] raw) {
    this.raw = raw;
  }

  /**
   * Built on the first call and cached. Once compressed exists, later changes to raw are not
   * reflected.
   */
  public byte[] getCompressed() {
    if (compressed == null) {
      BinaryWriter writer = new BinaryWriter();
      writer.init(30);

      writer.write(raw, 0, raw.length);

      compressed = writer.toByteArray();
    }
    return compressed;
  }
}
