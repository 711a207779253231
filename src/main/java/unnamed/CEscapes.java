/*
 * Turns byte data into C-style escaped text. escapeBytes walks any ByteSequence one byte at a
 * time, and escapeByteString, escapeByteArray and escapeText only wrap their input in that
 * interface (text after UTF-8 encoding), so all of them share one escaping loop. escapeQuotes
 * works on a String directly and touches only backslashes and double quotes.
 */
package unnamed;

public final class CEscapes {
  /**
   * Read-only indexed view of bytes, which lets arrays and ByteStrings share escapeBytes.
   */
  public interface ByteSequence {
    int size();

    byte byteAt(int offset);
  }

  public static String escapeBytes(ByteSequence input) {
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      // byteAt returns a signed byte, so values 0x80 and above arrive here negative; they fail the
      // printable check and take the octal branch.
      int byteVal = input.byteAt(i);
      switch (byteVal) {
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\'':
          builder.append("\\'");
          break;
        case '\"':
          builder.append("\\\"");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case 0x07:
          builder.append("\\a");
          break;
        default:
          // printable ASCII stays as is, everything else becomes a three-digit octal escape
          if (byteVal >= 0x20 && byteVal <= 0x7e) {
            builder.append((char) byteVal);
          } else {
            builder.append('\\');
            // Masking each group (the top group to 2 bits, the others to 3) undoes the sign
            // extension: byte 0xE9, held as -23, gives 3, 5 and 1, so the output is \351.
            builder.append((char) ('0' + ((byteVal >>> 6) & 3)));
            builder.append((char) ('0' + ((byteVal >>> 3) & 7)));
            builder.append((char) ('0' + (byteVal & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }

  public static String escapeByteString(final com.google.protobuf.ByteString input) {

    return escapeBytes(
        new ByteSequence() {
          @Override
          public int size() {
            return input.size();
          }

          @Override
          public byte byteAt(int offset) {
            return input.byteAt((offset));
          }
        });
  }

  public static String escapeByteArray(final byte[] input) {

    return escapeBytes(
        new ByteSequence() {
          @Override
          public int size() {
            return input.length;
          }

          @Override
          public byte byteAt(int offset) {
            return input[offset];
          }
        });
  }

  public static String escapeQuotes(final String input) {

    // Backslashes are doubled first; doing the quotes first would also double the backslash that
    // each quote had just gained.
    return input.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  public static String escapeText(final String input) {

    // A non-ASCII character becomes several octal escapes, one per UTF-8 byte; for example, é
    // gives \303\251.
    return escapeByteString(com.google.protobuf.ByteString.copyFromUtf8(input));
  }
}
