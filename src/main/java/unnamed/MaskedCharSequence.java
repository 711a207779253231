/*
 * Wraps text so every character reads as a bullet while length and sub-ranges follow the wrapped
 * text.
 */
package unnamed;

import androidx.annotation.NonNull;

public class MaskedCharSequence implements CharSequence {
    public final CharSequence text;

    public MaskedCharSequence(CharSequence text) {
        this.text = text;
    }

    /**
     * The index is not checked, so out-of-range indexes also return the bullet instead of
     * throwing.
     */
    @Override
    public char charAt(int index) {
        return '•';
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    @NonNull
    public CharSequence subSequence(int start, int end) {
        return new MaskedCharSequence(this.text.subSequence(start, end));
    }
}
