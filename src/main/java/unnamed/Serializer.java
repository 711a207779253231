/*
 * Converts a Serializable value to bytes with Java object streams in memory and back. Each method
 * logs a failure and returns null, and closes its stream in finally on success and failure alike.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Turns a Serializable value into bytes and back; null when that fails.
 */
public final class Serializer {
    private Serializer() {
    }

    public static byte[] serialize(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Flushing before toByteArray moves the stream's buffered data into the byte array.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            HCLog.w("Serializer", "serialize failed");
            // A value that is not Serializable also lands here, because NotSerializableException
            // is an IOException.
            return null;
        } finally {
            CloseUtils.closeOutputStream(out);
        }
    }

    public static Object deserialize(byte[] data) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(data));
            // The caller must cast the result to the type that was written.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            HCLog.w("Serializer", "deserialize failed");
            return null;
        } finally {
            CloseUtils.closeInputStream(in);
        }
    }
}
