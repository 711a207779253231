/*
 * Stores config values under string keys in one of two modes and decodes them lazily through one
 * shared JceInputStream, caching decoded objects in objectCache. Before enableByteMode, put goes
 * to the base store and get reads the first byte array of the key's inner map in data. After it,
 * put serializes each value with JceOutputStream into byteStore. Every put drops the key's cached
 * object, so the next get decodes the new bytes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ByteStore extends BaseStore {
    public HashMap<String, byte[]> byteStore = null;
    public HashMap<String, Object> objectCache = new HashMap<String, Object>();
    public JceInputStream reader = new JceInputStream();

    public void enableByteMode() {
        // Starts an empty map; from then on get reads only byteStore, so values put earlier in the
        // base store are no longer returned.
        byteStore = new HashMap<String, byte[]>();
    }

    @Override
    public <T> void put(String key, T value) {
        if (byteStore != null) {
            if (key == null) {
                throw new IllegalArgumentException("put key can not is null");
            }
            if (value == null) {
                throw new IllegalArgumentException("put value can not is null");
            }
            if (value instanceof Set<?>) {
                throw new IllegalArgumentException("can not support Set");
            }

            JceOutputStream os = new JceOutputStream();
            os.setEncoding(encoding);
            os.write(value, 0);
            byte[] bytes = ByteCodec.toBytes(os.getBuffer());
            byteStore.put(key, bytes);
            objectCache.remove(key);
        }else {
            super.put(key, value);
            objectCache.remove(key);
        }
    }

    public final <T> T get(String key, T defValue) throws ConfigRuntimeException {
        if (byteStore != null) {
            if (!byteStore.containsKey(key)) {
                // A missing key yields null rather than defValue; defValue is only passed to the
                // reader as the decode template.
                return null;
            }

            if (!objectCache.containsKey(key)) {
                byte[] bytes = byteStore.get(key);
                try {
                    // The one shared reader is rewrapped around each byte array before decoding.
                    reader.wrap(bytes);
                    reader.setEncoding(encoding);
                    Object res = reader.read(defValue, 0, true);
                    // A null result is not cached, so that key is decoded again on the next get.
                    if (res != null) {
                        objectCache.put(key, res);
                    }
                    return (T) res;
                } catch (Exception ex) {
                    // Any decoding failure surfaces as ConfigRuntimeException.
                    throw new ConfigRuntimeException(ex);
                }
            }
        } else {
            if (!data.containsKey(key)) {
                return null;
            }

            if (!objectCache.containsKey(key)) {
                HashMap<String, byte[]> res = data.get(key);
                byte[] byteData = new byte[0];


                // Only the first entry of the key's inner map is read, and its domain key is
                // ignored.
                for (Map.Entry<String, byte[]> entry : res.entrySet()) {
                    String domain = entry.getKey();
                    byteData = entry.getValue();
                    break;
                }
                try {
                    reader.wrap(byteData);
                    reader.setEncoding(encoding);
                    Object obj = reader.read(defValue, 0, true);
                    // Unlike byte mode, a null result is cached here, and later gets return it
                    // straight from objectCache.
                    objectCache.put(key, obj);
                    return (T) obj;
                } catch (Exception ex) {
                    throw new ConfigRuntimeException(ex);
                }
            }
        }
        return (T) objectCache.get(key);
    }

}
