/*
 * Abstract base for mapper configuration that carries a long feature bitmask together with shared
 * collaborators such as mixIns, subtypeResolver and rootNames. One constructor builds the first
 * config from a JsonMapperConfig using DEFAULT_MAPPER_FEATURES; the other copies every field from
 * an existing config and gives it a new bitmask. enableFeatures and disableFeatures combine
 * features into the mask and call withFeatureFlags only when the mask actually changes, so configs
 * are modified by making new instances.
 */
package unnamed;

import com.fasterxml.jackson.databind.MapperFeature;

public abstract class MapperConfigBase<CFG extends ConfigFeature,T extends MapperConfigBase<CFG,T>> extends ConfigBase2<T>
{
    /*
    /**********************************************************
    /* Constant config defaults
    /**********************************************************
     */

    public static final Singleton2 DEFAULT_VISIBILITY = Singleton2.getInstance();

    public final static long DEFAULT_MAPPER_FEATURES = MapperFeature.d();

    /**
     * Combines the f() values of the five AUTO_DETECT features into one mask with bitwise OR.
     */
    public final static long AUTO_DETECT_MASK = MapperFeature.AUTO_DETECT_FIELDS.f()
            | MapperFeature.AUTO_DETECT_GETTERS.f()
            | MapperFeature.AUTO_DETECT_IS_GETTERS.f()
            | MapperFeature.AUTO_DETECT_SETTERS.f()
            | MapperFeature.AUTO_DETECT_CREATORS.f();

    public final ListenerWrapper mixIns;

    public final BaseSerializable2 subtypeResolver;

    public final AnnotationIntrospector2 rootNames;

    public final ConfigAttributes attributes;

    public final Class<?> view;

    public final ImmutableMap configOverrides;

    public final ConfigOverrides typeFactory;

    public final ParserFeatureFlags propertyNamingStrategy;

    /*
    /**********************************************************
    /* Life cycle
    /**********************************************************
     */

    public MapperConfigBase(MapperConfigBase<CFG,T> src,
                               long mapperFeatures)
    {
        super(src, mapperFeatures);
        // These are reference copies, so the source and the new config share the same objects.
        mixIns = src.mixIns;
        subtypeResolver = src.subtypeResolver;
        rootNames = src.rootNames;
        attributes = src.attributes;
        view = src.view;
        configOverrides = src.configOverrides;
        typeFactory = src.typeFactory;
        propertyNamingStrategy = src.propertyNamingStrategy;
    }

    public MapperConfigBase(JsonMapperConfig src,
                               BaseSerializable2 subtypeResolver,
                               ListenerWrapper mixins,
                               AnnotationIntrospector2 rootNames,
                               ConfigOverrides configOverrides,
                               ParserFeatureFlags propertyNamingStrategy)
    {
        super(src, DEFAULT_MAPPER_FEATURES);
        mixIns = mixins;
        this.subtypeResolver = subtypeResolver;
        this.rootNames = rootNames;

        // A config built from the first constructor starts with no attributes and no view.
        attributes = null;
        view = null;

        // configOverrides is set to an empty map, and the configOverrides argument is stored in
        // typeFactory.
        this.configOverrides = ImmutableMap.empty();
        this.typeFactory = configOverrides;
        this.propertyNamingStrategy = propertyNamingStrategy;
    }

    /**
     * Subclasses return a config carrying the given flags, and the two feature methods rely on
     * this.
     */
    public abstract T withFeatureFlags(long flags);

    /*
    /**********************************************************
    /* MID-level fluent factory methods
    /**********************************************************
     */

    // Returns this instance when no flag changes, otherwise a copy with the new flags.
    public final T enableFeatures(MapperFeature... features) {
        long newMapperFlags = _mapperFeatures;
        for (MapperFeature f : features) {
            // For example, if a feature's bit is already set in the mask, OR leaves the mask
            // unchanged, so this instance comes back.
            newMapperFlags |= f.f();
        }
        return (newMapperFlags == _mapperFeatures) ? (T) this
                : withFeatureFlags(newMapperFlags);
    }

    // Returns this instance when no flag changes, otherwise a copy with the new flags.
    public final T disableFeatures(MapperFeature... features) {
        long newMapperFlags = _mapperFeatures;
        for (MapperFeature f : features) {
            // AND NOT clears each feature's bit, and bits that were already clear stay clear.
            newMapperFlags &= ~f.f();
        }
        return (newMapperFlags == _mapperFeatures) ? (T) this
                : withFeatureFlags(newMapperFlags);
    }
}
