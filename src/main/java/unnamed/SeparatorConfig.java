/*
 * Holds three separator characters for key-value, pair and element boundaries; the default uses
 * ':' between key and value and ',' for both pairs and elements, so by default those two share one
 * character.
 */
package unnamed;

import java.io.Serializable;

public class SeparatorConfig implements Serializable {
    private static final long serialVersionUID = 1;
    public final char keyValueSeparator;
    public final char pairSeparator;
    public final char elementSeparator;

    public SeparatorConfig() {
        this(':', ',', ',');
    }

    public SeparatorConfig(char keyValueSeparator, char pairSeparator, char elementSeparator) {
        this.keyValueSeparator = keyValueSeparator;
        this.pairSeparator = pairSeparator;
        this.elementSeparator = elementSeparator;
    }

    public static SeparatorConfig createDefault() {
        return new SeparatorConfig();
    }

    public char getKeyValueSeparator() {
        return keyValueSeparator;
    }
}
