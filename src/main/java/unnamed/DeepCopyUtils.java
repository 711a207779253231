/*
 * Deep-copies an object by serializing it into an in-memory byte array with Java object
 * serialization and reading a new object graph back from those bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DeepCopyUtils {

    private static final String TAG = "DeepCopyUtils";

    /**
     * clone object.
     *
     * @param t object
     * @param <T> object type
     * @return clone object.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T t) {
        // The object and everything it references must be Serializable; otherwise writeObject
        // throws an IOException, which is logged, and the method returns null.
        ByteArrayOutputStream byteOutputStream = null;
        ObjectOutputStream outputStream = null;
        ObjectInputStream inputStream = null;
        try {
            byteOutputStream = new ByteArrayOutputStream();
            outputStream = new ObjectOutputStream(byteOutputStream);
            outputStream.writeObject(t);

            ByteArrayInputStream bis = new ByteArrayInputStream(byteOutputStream.toByteArray());
            inputStream = new ObjectInputStream(bis);
            T clone = (T)(inputStream.readObject());
            outputStream.flush();
            outputStream.close();
            return clone;
        } catch (ClassNotFoundException | IOException ex) {
            Logger4.error(TAG, "deepCopy exception.", ex);
        } finally {
            CloseUtils.closeOutput(outputStream);
            CloseUtils.closeInput(inputStream);
        }
        // Reached only after a logged failure, so callers must handle a null copy.
        return null;
    }
}
