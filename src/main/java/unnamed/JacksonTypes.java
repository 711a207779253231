/*
 * Holds shared, precomputed type descriptions for String, boolean, int, long and Object, plus
 * Class constants for Object, String and JsonNode, all created once when the class loads and
 * reused by every instance.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.Serializable;

public class JacksonTypes extends ClassIntrospector implements Serializable {

	private static final long serialVersionUID = 2L;

    public final static Class<?> OBJECT_CLASS = Object.class;
    public final static Class<?> STRING_CLASS = String.class;
    public final static Class<?> JSON_NODE_CLASS = JsonNode.class;
    /**
     * Each description is built from a simple type and a resolved annotated class for the same
     * class, with null as the first argument.
     */
    public final static BasicBeanDescription STRING_TYPE = BasicBeanDescription.construct(null,
            SimpleType.ofClass(String.class), AnnotatedClassResolver.resolve(String.class));
    public final static BasicBeanDescription BOOLEAN_TYPE = BasicBeanDescription.construct(null,
    		SimpleType.ofClass(boolean.class), AnnotatedClassResolver.resolve(boolean.class));
    public final static BasicBeanDescription INT_TYPE = BasicBeanDescription.construct(null,
    		SimpleType.ofClass(int.class), AnnotatedClassResolver.resolve(int.class));
    public final static BasicBeanDescription LONG_TYPE = BasicBeanDescription.construct(null,
    		SimpleType.ofClass(long.class), AnnotatedClassResolver.resolve(long.class));
    public final static BasicBeanDescription OBJECT_TYPE = BasicBeanDescription.construct(null,
    		SimpleType.ofClass(Object.class), AnnotatedClassResolver.resolve(Object.class));
}
