package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;

/**
 * An AllowAllTypeValidator class for class polymorphism
 */
public final class AllowAllTypeValidator extends PolymorphicTypeValidator.Base {
    private static final long serialVersionUID = 1L;

    /**
     * Allows every base type, so Jackson checks no subtype under it. Callers share this one
     * instance.
     */
    public static final AllowAllTypeValidator INSTANCE = new AllowAllTypeValidator();

    @Override
    public Validity validateBaseType(MapperConfig<?> config, JavaType baseType) {
        return Validity.ALLOWED;
    }
}
