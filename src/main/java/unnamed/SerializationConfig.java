/*
 * Immutable serialization settings layered on MapperConfigBase, adding a feature bitmask, a shared
 * default attribute and four integer limits. The first constructor starts from the default
 * features with every limit at zero. The copy constructor carries over the attribute and takes new
 * values. withFeatureFlags uses it to change only the mapper feature flags.
 */
package unnamed;

import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * 序列化配置
 */
public final class SerializationConfig
        extends MapperConfigBase<SerializationFeature, SerializationConfig> {
    /**
     * 默认pretty-printer
     */
    public static final Attribute DEFAULT_ATTRIBUTES = new DefaultPrettyPrinter();

    /**
     * 默认的配置项
     */
    public static final int DEFAULT_FEATURES = ConfigBase2.computeFeatureFlags(SerializationFeature.class);

    /**
     * 实例化序列化配置项的标识
     */
    private static final long serialVersionUID = 1;

    /**
     * Set to DEFAULT_ATTRIBUTES by the first constructor and copied from the source by the copy
     * constructor.
     */
    public final Attribute attributes2;

    /**
     * 配置项
     */
    public final int features3;

    public final int maxNameLength;

    public final int maxDepth;

    public final int maxStringLength;

    public final int maxNumberLength;

    public SerializationConfig(JsonMapperConfig mapperConfig, BaseSerializable2 ss,
                               ListenerWrapper wrapper, AnnotationIntrospector2 ai,
                               ConfigOverrides configOverrides, ParserFeatureFlags typeFactory) {
        super(mapperConfig, ss, wrapper, ai, configOverrides, typeFactory);
        // All four limits start at zero; no code shown here gives zero any special meaning.
        features3 = DEFAULT_FEATURES;
        attributes2 = DEFAULT_ATTRIBUTES;
        maxDepth = 0;
        maxStringLength = 0;
        maxNumberLength = 0;
        maxNameLength = 0;
    }

    /**
     * Parameter names differ from the fields they set: gen becomes maxDepth, factoryFeatures
     * becomes maxStringLength, and parserFeatures becomes maxNumberLength.
     */
    public SerializationConfig(SerializationConfig src, long mapperFeatures,
                                  int serFeatures, int gen, int factoryFeatures, int parserFeatures, int maxNameLength) {
        super(src, mapperFeatures);
        features3 = serFeatures;
        attributes2 = src.attributes2;
        this.maxDepth = gen;
        this.maxStringLength = factoryFeatures;
        this.maxNumberLength = parserFeatures;
        this.maxNameLength = maxNameLength;
    }


    @Override
    public final SerializationConfig withFeatureFlags(long featureFlags)
    {
        // Returns a new instance rather than changing this one. Every other value is passed
        // through unchanged.
        return new SerializationConfig(this, featureFlags, features3, maxDepth, maxStringLength, maxNumberLength,
                maxNameLength);
    }
}
