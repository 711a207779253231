/*
 * Base type for two result variants: one with no data and one with an int code and a message.
 */
package unnamed;

public abstract class Result3 {
  public static class EmptyResult extends Result3 {
  }

  public static class CodedResult extends Result3 {
    public int code;
    public String message;

    public CodedResult(int code, String message) {
      this.code = code;
      this.message = message;
    }
  }
}
