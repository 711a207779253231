/*
 * Object type token that also carries a string tag supplied by the caller.
 */
package unnamed;

public class TaggedTypeToken extends TypeToken<Object> {
    public final String tag;

    public TaggedTypeToken(String tag) {
        super(Object.class);
        this.tag = tag;
    }
}
