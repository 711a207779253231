/*
 * Resolved type for a single class together with its type bindings, built on ResolvedJavaType. It
 * renders a generic descriptor and a canonical name from the raw class and the bound types, and it
 * defines equality by exact runtime class, raw class and bindings.
 */
package unnamed;

public class SimpleType extends ResolvedJavaType {
    private static final long serialVersionUID = 1;

    public SimpleType(Class<?> cls) {
        // Starts with empty bindings and no superclass or interfaces.
        this(cls, TypeBindings.empty(), null, null);
    }

    public SimpleType(Class<?> cls, TypeBindings typeBindings, JavaType superClass, JavaType[] superInterfaces) {
        this(cls, typeBindings, superClass, superInterfaces, null, null, false);
    }

    public SimpleType(Class<?> cls, TypeBindings typeBindings, JavaType superClass, JavaType[] superInterfaces, Object valueHandler, Object typeHandler, boolean asStatic) {
        super(cls, typeBindings, superClass, superInterfaces, 0, valueHandler, typeHandler, asStatic);
    }

    public static SimpleType ofClass(Class<?> cls) {
        // Unlike the one-argument constructor, which supplies TypeBindings.empty(), this passes
        // null bindings through.
        return new SimpleType(cls, null, null, null, null, null, false);
    }

    @Override // unnamed.ResolvedJavaType
    public StringBuilder appendDescriptor(StringBuilder sb) {
        // Each bound type appends its own descriptor inside the angle brackets with no separator
        // between them, and the closing ';' comes after the '>'.
        ResolvedJavaType.appendClassSignature(this.rawType, sb, false);
        int size = this.typeBindings.size();
        if (size > 0) {
            sb.append('<');
            for (int i = 0; i < size; i++) {
                // sb is reassigned from each call's result, so the builder that is returned
                // carries every appended part.
                sb = getBoundType(i).appendDescriptor(sb);
            }
            sb.append('>');
        }
        sb.append(';');
        return sb;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass means an instance of a subclass never equals a SimpleType, even with
        // the same raw type and bindings; raw types are compared by identity.
        if (obj.getClass() != getClass()) {
            return false;
        }
        SimpleType simpleType = (SimpleType) obj;
        if (simpleType.rawType != this.rawType) {
            return false;
        }
        return this.typeBindings.equals(simpleType.typeBindings);
    }

    @Override // unnamed.ResolvedJavaType
    public String buildCanonicalName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.rawType.getName());
        int size = this.typeBindings.size();
        // Type arguments are printed only when hasTypeParameterCount accepts the binding count;
        // otherwise only the raw class name is shown. Bound names are separated by commas, so
        // names A and B on java.util.Map give java.util.Map<A,B>.
        if (size > 0 && hasTypeParameterCount(size)) {
            sb.append('<');
            for (int i = 0; i < size; i++) {
                BaseNameProvider boundType = getBoundType(i);
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(boundType.getName());
            }
            sb.append('>');
        }
        return sb.toString();
    }

    public String toString() {
        // A type built with new SimpleType(String.class) has empty bindings and prints as [simple
        // type, class java.lang.String].
        return new StringBuilder(40).append("[simple type, class ").append(buildCanonicalName()).append(']').toString();
    }
}
