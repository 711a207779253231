/*
 * Copies a throwable and each of its causes into SanitizedThrowable nodes that keep the original
 * stack traces and class names, with messages passed through maskMessage. sanitize follows
 * getCause links down the chain and links each copy as the cause of the one before it.
 * SanitizedThrowable overrides getMessage, getCause and toString, so callers see the masked text
 * in place of the original.
 */
package unnamed;

import android.text.TextUtils;

public final class ExceptionSanitizer {

  // Copies the throwable and its cause chain, keeping stack traces but masking every message.
  public static Throwable sanitize(Throwable original) {
    if (original == null) {
      return null;
    }

    // The root keeps a reference to original so that toString can report the original class name.
    SanitizedThrowable root = new SanitizedThrowable(original);
    root.setStackTrace(original.getStackTrace());
    // For example, the message "error" becomes "*r*o*".
    root.setMessage(maskMessage(original.getMessage()));
    Throwable currentThrowable = original.getCause();
    
    SanitizedThrowable currentSanitized = root;
    while (currentThrowable != null) {
            SanitizedThrowable newSanitized = new SanitizedThrowable(currentThrowable);
            newSanitized.setStackTrace(currentThrowable.getStackTrace());
            newSanitized.setMessage(maskMessage(currentThrowable.getMessage()));
            currentSanitized.setCause(newSanitized);
            currentSanitized = newSanitized;
            currentThrowable = currentThrowable.getCause();
        }
        return root;
    }

  // Replaces every character at an even index with '*'.
  public static String maskMessage(String message) {
    // A null or empty message is returned unchanged.
    if (TextUtils.isEmpty(message)) {
      return message;
    }
    
    char[] chars = message.toCharArray();
    // Only characters at even indices are replaced, so the length stays the same and odd-index
    // characters stay readable.
    for (int i = 0; i < chars.length; i++) {
      if (i % 2 == 0) {
        chars[i] = '*';
      }
    }
    return new String(chars);
  }

  public static class SanitizedThrowable extends Throwable {
        public String message;
        /**
         * Kept apart from Throwable's own cause, which is never set here, so getCause below reads
         * only this field.
         */
        public Throwable cause;
        public Throwable original;

    public SanitizedThrowable(Throwable original) {
            this.original = original;
    }

    public void setCause(Throwable cause) {
            this.cause = cause;
    }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public synchronized Throwable getCause() {
            // Returns null if the cause is this object itself, and otherwise the copy linked by
            // setCause.
            return cause == this ? null : cause;
        }

        @Override
        public String getMessage() {
            return message;
        }

        // Reports the original exception's class name together with the masked message.
        @Override
        public String toString() {
            if (original == null) {
                return "";
            }

            // For an original IOException with masked message "*a*l", this returns
            // "java.io.IOException: *a*l". A message already starting with that prefix is returned
            // as is, and a null message gives the bare class name.
            String message = original.getClass().getName();
            String msg = this.message;
            if (msg != null) {
                String exName = original.getClass().getName() + ": ";
                if (msg.startsWith(exName)) {
                    return msg;
                }
                message = exName + msg;
            }
            return message;
        }
    }
}
