/*
 * Holds mapper settings as final fields: class introspector, base settings, subtype resolver, type
 * factory, date format, locale, time zone, Base64 variant, type validator and a handler object.
 * Changes are made only by building a copy through withClassIntrospector. The class is
 * Java-serializable with a fixed version id.
 */
package unnamed;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;

import java.util.Locale;
import java.util.TimeZone;

public final class JsonMapperConfig
    implements java.io.Serializable
{
    /**
     * A fixed id stops Java serialization from deriving one from the class's shape.
     */
    private static final long serialVersionUID = 1L;


    /**
     * A shared UTC zone, looked up once when the class loads.
     */
    public final static TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("UTC");

    public final BaseSerializable _baseSettings;

    public final ClassIntrospector _classIntrospector;

    public final SubtypeResolver _subtypeResolver;

    public final TypeFactory _typeFactory;

    public final SerializableBase3 _serializableBase;

    public final Base64Variant _base64Variant;

    public final PolymorphicTypeValidator _polymorphicTypeValidator;

    public final java.text.DateFormat _dateFormat;

    public final Locale _locale;

    public final TimeZone _timeZone;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    // the injectable values and the cache strategy arguments are not stored
    public JsonMapperConfig(ClassIntrospector ci, BaseSerializable base,
                             SubtypeResolver str, TypeFactory tf,
                             SelfBoundedType<?> iv,
                             java.text.DateFormat dateFormat, DiskCacheStrategy cacheStrategy,
                             Locale locale, TimeZone tz, Base64Variant defaultBase64,
                             PolymorphicTypeValidator ptv, SerializableBase3 handlerInstantiator)
    {
        // Arguments are stored as given, with no null checks or copies, so the mutable DateFormat
        // instance is shared with the caller.
        _classIntrospector = ci;
        _baseSettings = base;
        _subtypeResolver = str;
        _typeFactory = tf;
        _dateFormat = dateFormat;
        _locale = locale;
        _timeZone = tz;
        _base64Variant = defaultBase64;
        _polymorphicTypeValidator = ptv;
        _serializableBase = handlerInstantiator;
    }

    public BaseSerializable getBaseSettings() {
        return _baseSettings;
    }

    /*
    /**********************************************************************
    /* Factory methods
    /**********************************************************************
     */

    public JsonMapperConfig withClassIntrospector(ClassIntrospector ci) {
        // The comparison is by identity, so passing the current introspector returns this
        // unchanged. Otherwise a new config copies every stored field, swaps in ci, and passes
        // null for the two constructor arguments that are never stored.
        return (_classIntrospector == ci) ? this
                : new JsonMapperConfig(ci, _baseSettings, _subtypeResolver, _typeFactory,
                null, _dateFormat, null,
                _locale, _timeZone, _base64Variant,
                _polymorphicTypeValidator, _serializableBase);
    }
}
