package unnamed;

/**
 * Base class for type declarations.
 *
 */
public abstract class ResolvedJavaType extends JavaType
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared empty bindings let _bindings stay non-null without allocating per type.
     */
    public final static TypeBindings EMPTY_BINDINGS = TypeBindings.empty();

    public final static JavaType[] NO_TYPES = new JavaType[0];

    /**
     * Parameterization of super-class.
     */
    public final JavaType _superClass;

    /**
     * Parameterization of super-interfaces.
     */
    public final JavaType[] _superInterfaces;

    /**
     * Mapping that defines how to resolve type parameters at this
     * level, for properties of this type.
     */
    public final TypeBindings _bindings;

    /*
    /**********************************************************
    /* Cached information
    /**********************************************************
    */

    /**
     * Canonical name, if already known; otherwise it is built on each request.
     */
    public transient volatile String _cachedSignature;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
    */

    public ResolvedJavaType(Class<?> raw, TypeBindings bindings,
            JavaType superClass, JavaType[] superInts,
            int hash, Object valueHandler, Object typeHandler, boolean asStatic)
    {
        super(raw, hash, valueHandler, typeHandler, asStatic);
        // Null bindings become EMPTY_BINDINGS, so getBoundType never has to null-check _bindings.
        if (bindings == null) {
            bindings = EMPTY_BINDINGS;
        }
        _bindings = bindings;
        _superClass = superClass;
        _superInterfaces = superInts;
    }

    /*
    /**********************************************************
    /* TypeDescription impl
    /**********************************************************
    */

    @Override
    public String getErasedSignature() {
        // Read once into a local because the field is volatile. This method never stores the
        // result, so without a subclass filling the cache the name is rebuilt on each call.
        String sig = _cachedSignature;
        if (sig == null) {
            sig = buildCanonicalName();
        }
        return sig;
    }

    /*
    /**********************************************************
    /* Helper methods for sub-classes
    /**********************************************************
    */

    public JavaType getBoundType(int index) {
        return _bindings.getBoundType(index);
    }

    /**
     * Checks whether the raw class declares exactly the given number of type parameters.
     */
    public boolean hasTypeParameterCount(int expected) {
        // Counts only the declared parameters of the raw class, e.g. Map gives 2 and String gives
        // 0.
        return _rawClass.getTypeParameters().length == expected;
    }

    /**
     * Abstract method for sub-classes to implement, to construct
     * the generic signature they use for comparison
     *
     * @return Canonical name String for type
     */
    public abstract String buildCanonicalName();

    /**
     * Appends the JVM type descriptor of the given class to the builder.
     *
     * @param clazz Class to describe
     * @param sb StringBuilder to append to.
     * @param forSecondary If false, a non-primitive descriptor is appended
     *   without its trailing ';'
     *
     * @return StringBuilder passed as argument
     */
    public static StringBuilder appendDescriptor(final Class<?> clazz, StringBuilder sb, boolean forSecondary)
    {
        // Examples: int gives "I"; String gives "Ljava/lang/String;" with forSecondary true and
        // "Ljava/lang/String" with false.
        final char code;

        if (clazz.isPrimitive()) {
            // Letters follow the JVM descriptor format, where long is J and boolean is Z.
            if (clazz == Boolean.TYPE) {
                code = 'Z';
            } else if (clazz == Byte.TYPE) {
                code = 'B';
            } else if (clazz == Short.TYPE) {
                code = 'S';
            } else if (clazz == Character.TYPE) {
                code = 'C';
            } else if (clazz == Integer.TYPE) {
                code ='I';
            }else if (clazz == Long.TYPE) {
                code = 'J';
            }else if (clazz == Float.TYPE) {
                code = 'F';
            }else if (clazz == Double.TYPE) {
                    code = 'D';
            } else if (clazz == Void.TYPE) {
                    code = 'V';
            } else {
                throw new IllegalStateException("Unrecognized primitive type: "+clazz.getName());
            }
        }else {
            sb.append('L');
            String name = clazz.getName();
            // Dots become slashes; '$' in nested class names from getName is kept.
            for (int i = 0, len = name.length(); i < len; ++i) {
                char c = name.charAt(i);
                if (c == '.') {
                    c = '/';
                }
                sb.append(c);
            }
            // The trailing ';' is left off, so the caller can append more before closing.
            if (!forSecondary) {
                return sb;
            }
            code = ';';
        }

        sb.append(code);
        return sb;
    }
}
