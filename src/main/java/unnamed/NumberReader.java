/*
 * Single-method strategy that reads one Number from a JsonReader2.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(JsonReader2 jsonReader2) throws IOException;
}
