/*
 * Holds a shared default instance, predefined class constants and SimpleType instances for common
 * types, plus a per-instance type cache and parser, next to a static factory that picks a
 * Processor3 by number. The constructor sets the cache first and then builds the parser with this
 * factory, and it always leaves the modifiers and the class loader null.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.Serializable;

/**
 * 简单工厂：根据类型创建处理器
 * <p>
 * 类型工厂
 */
public final class TypeFactory implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared zero-length array for any place that needs an empty type list.
     */
    public static final JavaType[] EMPTY_TYPES = new JavaType[0];

    /**
     * 默认实例
     */
    public static final TypeFactory DEFAULT_INSTANCE = new TypeFactory();

    /**
     * Shared empty bindings, created once at class load.
     */
    public static final TypeBindings DEFAULT_BINDINGS = TypeBindings.empty();

    // 预定义的一些类型类
    public static final Class<?> CLASS_STRING = String.class;

    public static final Class<?> CLASS_OBJECT = Object.class;

    public static final Class<?> CLASS_COMPARABLE = Comparable.class;

    public static final Class<?> CLASS_ENUM = Enum.class;

    public static final Class<?> CLASS_JSON_NODE = JsonNode.class;

    // 基本类型
    public static final Class<?> CLASS_BOOLEAN = boolean.class;

    public static final Class<?> CLASS_INT = int.class;

    public static final Class<?> CLASS_LONG = long.class;

    /**
     * Built once at class load from the primitive class constants; the SimpleTypes that follow use
     * their classes directly.
     */
    public final static SimpleType BOOLEAN_TYPE = new SimpleType(CLASS_BOOLEAN);

    public final static SimpleType INT_TYPE = new SimpleType(CLASS_INT);

    public final static SimpleType LONG_TYPE = new SimpleType(CLASS_LONG);

    public final static SimpleType STRING_TYPE = new SimpleType(String.class);

    public final static SimpleType OBJECT_TYPE = new SimpleType(Object.class);

    public final static SimpleType COMPARABLE_TYPE = new SimpleType(Comparable.class);

    public final static SimpleType ENUM_TYPE = new SimpleType(Enum.class);

    public final static SimpleType JSON_NODE_TYPE = new SimpleType(JsonNode.class);

    /**
     * 类型解析器
     */
    public final TypeParser typeParser;

    /**
     * 类型修改器，当前为空
     */
    public final TypeModifier[] typeModifiers;

    /**
     * 类加载器，当前为空
     */
    public final ClassLoader classLoader;

    /**
     * 类型缓存，未传入时使用初始容量16、最大200的缓存
     */
    public final Cache<Object, JavaType> typeCache;

    public TypeFactory() {
        // Null selects the default bounded cache.
        this(null);
    }

    public TypeFactory(Cache<Object, JavaType> cache) {
        typeCache = (cache == null) ? new BoundedCache<Object, JavaType>(16, 200) : cache;
        // The parser receives this factory before typeModifiers and classLoader are assigned.
        typeParser = new TypeParser(this);
        typeModifiers = null;
        classLoader = null;
    }

    public static TypeFactory getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * 工厂方法
     *
     * @param type switch的条件
     * @return 处理器，类型未知时返回null
     */
    public static Processor3 create(final int type) {

        Processor3 processor = null;

        // 1 gives a new FirstProcessor, 2 a new SecondProcessor, and any other value returns null.
        switch (type) {
            case 1:
                processor = new FirstProcessor();
                break;
            case 2:
                processor = new SecondProcessor();
                break;
            default:
                break;
        }

        return processor;
    }
}
