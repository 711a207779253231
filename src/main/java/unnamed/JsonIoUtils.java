/*
 * Reads and writes JsonElement trees through the TypeAdapters.V adapter, mapping low-level read
 * failures onto the library's syntax and I/O errors. It also adapts any Appendable into a
 * java.io.Writer. That writer passes char-array writes through a reusable CharSequence view, so
 * the Appendable can take a slice without the array first being copied into a String.
 */
package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class JsonIoUtils {
    public static JsonElement readJsonElement(JsonReader2 reader) throws com.google.gson.a {
        boolean isEmpty = true;
        try {
            // Peeking first tells an empty input apart from a truncated one: isEmpty only becomes
            // false once a first token exists.
            reader.peek();
            isEmpty = false;
            return TypeAdapters.V.b(reader);
        } catch (EOFException e) {
            // an empty document reads as the null element
            if (isEmpty) {
                return UnitValue.INSTANCE;
            }
            // End of input after the first token means the value was cut off, which is reported as
            // a syntax error.
            throw new JsonSyntaxError(e);
        } catch (MalformedDataException e2) {
            throw new JsonSyntaxError(e2);
        } catch (IOException e3) {
            // Other I/O failures become JsonIoError rather than syntax errors, while a bad number
            // counts as a syntax error.
            throw new JsonIoError(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxError(e4);
        }
    }

    public static void writeJsonElement(JsonElement jsonElement, JsonOutputWriter jsonOutputWriter) throws IOException {
        TypeAdapters.V.d(jsonOutputWriter, jsonElement);
    }

    public static Writer asWriter(Appendable appendable) {
        // A Writer is returned as it is; anything else is wrapped without buffering, so each write
        // reaches the Appendable at once.
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    public static final class AppendableWriter extends Writer {
        public final CharArrayBuffer charBuffer = new CharArrayBuffer();
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        public void write(char[] chars, int i, int i2) throws IOException {
            // The buffer is pointed at the caller's array rather than copying it. Appendable takes
            // an end index, so offset 2 and length 3 become the range 2 to 5 and append chars 2, 3
            // and 4.
            this.charBuffer.setChars(chars);
            this.appendable.append(this.charBuffer, i, i + i2);
        }

        /**
         * Nothing is buffered, so flushing has nothing to push, and close leaves the Appendable
         * open for its owner.
         */
        public void flush() {
        }

        public void close() {
        }

        public void write(int i) throws IOException {
            this.appendable.append((char) i);
        }

        public void write(String text, int i, int i2) throws IOException {
            Objects.requireNonNull(text);
            // The Writer's (offset, length) is turned into the Appendable's (start, end).
            this.appendable.append(text, i, i2 + i);
        }

        public Writer append(CharSequence charSequence) throws IOException {
            this.appendable.append(charSequence);
            return this;
        }

        public Writer append(CharSequence charSequence, int i, int i2) throws IOException {
            // Unlike write, append already takes start and end, so the bounds pass through
            // unchanged.
            this.appendable.append(charSequence, i, i2);
            return this;
        }

        /**
         * A CharSequence view that shares the caller's array instead of copying it, so its
         * contents follow any later change to that array.
         */
        public static class CharArrayBuffer implements CharSequence {
            public char[] chars;
            public String cachedString;

            public CharArrayBuffer() {
            }

            public void setChars(char[] chars) {
                this.chars = chars;
                this.cachedString = null;
            }

            @Override // java.lang.CharSequence
            public int length() {
                // The length is that of the whole array; only the start and end given to append
                // pick the range that is actually written.
                return this.chars.length;
            }

            @Override // java.lang.CharSequence
            public char charAt(int i) {
                return this.chars[i];
            }

            @Override // java.lang.CharSequence
            public CharSequence subSequence(int i, int i2) {
                return new String(this.chars, i, i2 - i);
            }

            @Override // java.lang.Object
            public String toString() {
                // The String is cached until setChars swaps the array; changes made to the same
                // array after caching will not show here.
                String str = this.cachedString;
                if (str != null) {
                    return str;
                }
                String str2 = new String(this.chars);
                this.cachedString = str2;
                return str2;
            }
        }
    }
}
