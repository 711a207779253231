/*
 * Holds pretty-printing settings: the root separator text, separate indenters for objects and
 * arrays, and the key-value separator padded with spaces. Both constructors end in withSeparator
 * with the default separator set, so _separatorText is filled after construction.
 */
package unnamed;

import java.io.Serializable;

public class DefaultPrettyPrinter implements Attribute, Serializable {
    private static final long serialVersionUID = 1;
    public static final StringTextValue DEFAULT_SEPARATOR = new StringTextValue(" ");
    public interface Indenter {
    }
    /**
     * A subclass of the fixed-space indenter. Each of the two classes exposes its own shared
     * INSTANCE.
     */
    public static class NopIndenter extends FixedSpaceIndenter {
        public static final NopIndenter INSTANCE = new NopIndenter();

    }
    public static class FixedSpaceIndenter implements Indenter, Serializable {
        public static final FixedSpaceIndenter INSTANCE = new FixedSpaceIndenter();

    }
    public final TextValue _separators;
    /**
     * Objects start with the no-op indenter, and arrays start with the shared spaces indenter.
     */
    public Indenter _objectIndenter = NopIndenter.INSTANCE;
    public Indenter _arrayIndenter = SpacesIndenter.DEFAULT;
    public SeparatorConfig _separator;
    public String _separatorText;
    public boolean _spacesInObjectEntries;

    public DefaultPrettyPrinter() {
        this(DEFAULT_SEPARATOR);
    }

    public DefaultPrettyPrinter(TextValue separators) {
        this._spacesInObjectEntries = true;
        this._separators = separators;
        this.withSeparator(Attribute.DEFAULT_SEPARATORS);
    }

    public DefaultPrettyPrinter withSeparator(SeparatorConfig separatorConfig) {
        this._separator = separatorConfig;
        // Pads the key-value separator with one space on each side; for example, ':' gives " : ".
        // It changes this instance and returns it rather than making a copy.
        this._separatorText = " " + separatorConfig.getKeyValueSeparator() + " ";
        return this;
    }
}
