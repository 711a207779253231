package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.List;

/**
 * Thrown when a message is constructed without setting required fields.
 * When possible, this exception provides details about which required
 * fields were missing.
 *
 *
 */
public class MissingFieldsException extends RuntimeException {
  private static final long serialVersionUID = -7466929953374883507L;
  public MissingFieldsException(MessageLite partialMessage) {
    super("Message was missing required fields.  (Lite runtime could not " +
          "determine which fields were missing).");
    // Null when built from a partial message, so callers must null-check missingFields.
    missingFields = null;
  }

  public MissingFieldsException(List<String> missingFields) {
    super(formatMissingFields(missingFields));
    this.missingFields = missingFields;
  }

  public final List<String> missingFields;

  public static String formatMissingFields(List<String> missingFields) {
    // Example: ["a", "b"] gives "Message missing required fields: a, b"; an empty list leaves only
    // the prefix.
    StringBuilder result = new StringBuilder("Message missing required fields: ");
    boolean first = true;
    for (String field : missingFields) {
      if (first) {
        first = false;
      } else {
        result.append(", ");
      }
      result.append(field);
    }
    return result.toString();
  }

  /** Converts the exception into an {@link InvalidProtocolBufferException}. */
  public InvalidProtocolBufferException
      toProtocolException() {
    // Only the message carries over; missingFields is not passed to the new exception.
    return new InvalidProtocolBufferException(getMessage());
  }
}
