/*
 * Holds one static instance of an abstract JsonReader2 handler.
 */
package unnamed;

import java.io.IOException;

public abstract class NetworkHandler {

    public static NetworkHandler instance;

    public abstract void handle(JsonReader2 jsonReader) throws IOException;

}
