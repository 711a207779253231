/*
 * Holds an IndicatorValue and formats its value as text through TextFormatter. The Progress and
 * Thumb subclasses only pass the value on, so the two indicator kinds format alike.
 */
package unnamed;

/**
 * Holds an indicator value and formats it as text.
 */
public abstract class IndicatorData {
    public IndicatorValue data;

    public IndicatorData(IndicatorValue data) {
        this.data = data;
    }

    public IndicatorValue getData() {
        return data;
    }

    public String getText(int i) {
        // With no data this returns null instead of formatting, so callers must handle a null
        // label.
        if (data == null) {
            return null;
        }
        return TextFormatter.format(data.getValue(), i);
    }

    public static class Progress extends IndicatorData {

        public Progress(IndicatorValue data) {
            super(data);
        }
    }

    public static class Thumb extends IndicatorData {

        public Thumb(IndicatorValue data) {
            super(data);
        }
    }
}
