/*
 * Jackson deserializer, marked as a standard implementation, that passes its handled class to
 * TypedClassAdapter; the shared INSTANCE and the no-argument form use Object.
 */
package unnamed;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

/**
 * 以{@link Object}为默认处理类型的实现类
 */

@JacksonStdImpl
public class UntypedObjectDeserializer extends TypedClassAdapter {
    /**
     * 单例实例
     */
    public static final UntypedObjectDeserializer INSTANCE = new UntypedObjectDeserializer();

    /**
     * 默认构造函数
     */
    public UntypedObjectDeserializer() {
        super(Object.class);
    }

    /**
     * 带参构造函数
     *
     * @param clazz 对应class
     */
    public UntypedObjectDeserializer(Class<?> clazz) {
        super(clazz);
    }
}
