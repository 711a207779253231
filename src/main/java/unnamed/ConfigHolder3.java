/*
 * Holds a label with a ConsoleItem source, a BaseSelector handler and ActivityHost options; only
 * label and source have getters, all four have setters, and nothing here reads handler or options.
 */
package unnamed;

public class ConfigHolder3 {
    public ConsoleItem source;
    public BaseSelector handler;
    public String label;
    public ActivityHost options;

    public ConfigHolder3() {
    }

    public String getLabel() {
        return label;
    }

    public ConsoleItem getSource() {
        return source;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHandler(BaseSelector handler) {
        this.handler = handler;
    }

    public void setSource(ConsoleItem source) {
        this.source = source;
    }

    public void setOptions(ActivityHost options) {
        this.options = options;
    }

}
