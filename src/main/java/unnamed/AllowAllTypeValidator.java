package unnamed;

import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;

/**
 * An AllowAllTypeValidator class for class polymorphism
 */
public final class AllowAllTypeValidator extends PolymorphicTypeValidator.Base {
    private static final long serialVersionUID = 1L;

    /**
     * Overrides nothing, so every check gives PolymorphicTypeValidator.Base's answer. Callers
     * share this one instance.
     */
    public static final AllowAllTypeValidator INSTANCE = new AllowAllTypeValidator();
}
