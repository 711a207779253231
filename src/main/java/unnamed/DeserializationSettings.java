/*
 * Immutable Jackson-style deserialization configuration. The first constructor seeds default
 * feature bits and empty extra feature masks from a base config. The copy constructor and
 * withFeatureFlags produce new instances that differ only in feature values, sharing the helper
 * objects of the source.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.cfg.ConstructorDetector;

public final class DeserializationSettings
        extends MapperConfigBase<DeserializationFeature, DeserializationSettings>
{
    private static final long serialVersionUID = 2;

    /**
     * Computed once from the DeserializationFeature enum by ConfigBase2.computeFeatureFlags; the
     * first constructor uses it as the starting features2.
     */
    public final static int DEFAULT_FEATURES = ConfigBase2.computeFeatureFlags(DeserializationFeature.class);

    public final int features2;

    /*
    /**********************************************************************
    /* Configured helper objects
    /**********************************************************************
     */

    public final BooleanFlag nodeFactory;

    /**
     * Holds the CoercionConfig passed to the first constructor and is carried over unchanged by
     * copies.
     */
    public final CoercionConfig injectableValues;

    public final ConstructorDetector constructorDetector;

    public final int parserFeatures;

    public final int generatorFeatures;

    public final int formatFeatures;

    public final int configFeatures;

    /*
    /**********************************************************************
    /* Instance construction
    /**********************************************************************
     */

    public DeserializationSettings(JsonMapperConfig base, SubtypeResolver subtypes,
            ListenerWrapper mixins, AnnotationIntrospector2 introspector,
            ConfigOverrides configOverrides, CoercionConfig coercionConfigs,
            ParserFeatureFlags parserFeaturesToChange)
    {
        super(base, subtypes, mixins, introspector, configOverrides, parserFeaturesToChange);
        // The remaining masks start at 0 and the constructor detector starts at null; only copies
        // can set other values.
        features2 = DEFAULT_FEATURES;
        nodeFactory = BooleanFlag.DEFAULT;
        constructorDetector = null;
        injectableValues = coercionConfigs;
        parserFeatures = 0;
        generatorFeatures = 0;
        formatFeatures = 0;
        configFeatures = 0;
    }

    /**
     * The long parserFeatures goes to the superclass, while parserFeatures2 fills this class's int
     * parserFeatures field; the helper objects are taken from src.
     */
    public DeserializationSettings(DeserializationSettings src, long parserFeatures,
            int features2, int parserFeatures2, int generatorFeatures, int formatFeatures,
            int configFeatures)
    {
        super(src, parserFeatures);
        this.features2 = features2;
        nodeFactory = src.nodeFactory;
        injectableValues = src.injectableValues;
        constructorDetector = src.constructorDetector;
        this.parserFeatures = parserFeatures2;
        this.generatorFeatures = generatorFeatures;
        this.formatFeatures = formatFeatures;
        this.configFeatures = configFeatures;
    }

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */
    @Override
    public final DeserializationSettings withFeatureFlags(long flags) {
        // Produces a new object instead of changing this one, so existing instances keep their
        // flags. Every other mask is copied through.
        return new DeserializationSettings(this, flags, features2, parserFeatures, generatorFeatures, formatFeatures, configFeatures);
    }
}
