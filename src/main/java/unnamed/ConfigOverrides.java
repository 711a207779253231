/*
 * Holds serializable default settings as public mutable fields: a per-type override map, inclusion
 * and setter defaults, a type resolver and two optional Boolean flags.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.io.Serializable;
import java.util.Map;

/**
 * Container of configuration overrides.
 */
public class ConfigOverrides
        implements Serializable {
    /**
     * 进行序列化操作的标识标识
     */
    private static final long serialVersionUID = 1L;

    /**
     * Container of "overrides" by type
     */
    public Map<Class<?>, Object> attributes;

    /**
     * Default inclusion criteria.
     */
    public JsonInclude.Value inclusion;

    /**
     * Default setter information.
     */
    public JsonSetter.Value setterInfo;

    /**
     * Default resolver.
     */
    public TypeResolver<?> typeResolver;

    /**
     * 缓存配置项
     */
    public Boolean cacheable;

    /**
     * 返回排序顺序配置项
     */
    public Boolean sorted;

    /**
     * 默认构造方法
     */
    public ConfigOverrides() {
        // Defaults are a null override map, empty Jackson inclusion and setter values, the
        // standard resolver, and null for cacheable and sorted. Null is distinct from false for
        // both flags.
        this(null, JsonInclude.Value.empty(),
                JsonSetter.Value.empty(), TypeResolver.Standard.defaultInstance(),
                null, null);
    }

    /**
     * Stores each argument as given, with no null checks. The map reference is kept rather than
     * copied.
     */
    public ConfigOverrides(Map<Class<?>, Object> attributes,
                            JsonInclude.Value include, JsonSetter.Value setter, TypeResolver<?> typeResolver,
                            Boolean cacheable, Boolean sorted) {
        this.attributes = attributes;
        inclusion = include;
        setterInfo = setter;
        this.typeResolver = typeResolver;
        this.cacheable = cacheable;
        this.sorted = sorted;
    }
}
