/*
 * Base for mapper configuration objects that pairs a shared JsonMapperConfig with a long of
 * feature bits, and answers feature checks and the annotation introspector from those two values.
 * Both fields are final. The copy constructor keeps the base's config and takes a new set of
 * feature bits, so subclasses, typed through the self parameter T, can derive variants that share
 * one config.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.MapperFeature;

import java.io.Serializable;

public abstract class ConfigBase2<T extends ConfigBase2<T>> implements ClassIntrospection.Resolver, Serializable {
    private static final long serialVersionUID = 2;
    public static final JsonInclude.Value EMPTY_INCLUDE = JsonInclude.Value.empty();
    public static final JsonFormat.Value EMPTY_FORMAT = JsonFormat.Value.empty();
    public final JsonMapperConfig config;
    public final long features;

    /**
     * ORs together the masks of every constant that is enabled by default. For example, defaults
     * with masks 1 and 4 give 5. An enum with no default-enabled constant gives 0.
     */
    public static <F extends Enum<F> & ConfigFeature> int computeFeatureFlags(Class<F> cls) {
        int flags = 0;
        for (ConfigFeature configFeature : (ConfigFeature[])cls.getEnumConstants()) {
            if (configFeature.isEnabledByDefault()) {
                flags |= configFeature.getMask();
            }
        }
        return flags;
    }

    /**
     * When USE_ANNOTATIONS is off, annotations are ignored by returning the shared
     * EmptyIntrospector instead of the config's introspector.
     */
    public BaseSerializable getAnnotationIntrospector() {
        if (isEnabled(MapperFeature.USE_ANNOTATIONS)) {
            return this.config.getAnnotationIntrospector();
        }
        return EmptyIntrospector.INSTANCE;
    }

    public final boolean isEnabled(MapperFeature mapperFeature) {
        return (mapperFeature.e(this.features));
    }

    public ConfigBase2(ConfigBase2<T> base, long features) {
        this.config = base.config;
        this.features = features;
    }

    public ConfigBase2(JsonMapperConfig config, long features) {
        this.config = config;
        this.features = features;
    }
}
