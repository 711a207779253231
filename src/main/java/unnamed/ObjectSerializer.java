/*
 * Serializer bound to the Object type, built on JacksonObjectSerializer.
 */
package unnamed;

/**
 * Object类型的序列化器
 */
public class ObjectSerializer extends JacksonObjectSerializer {
    public ObjectSerializer() {
        super(Object.class);
    }
}
