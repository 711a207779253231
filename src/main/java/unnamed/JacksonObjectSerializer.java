/*
 * Wraps the given class in a TypeToken of Object, always passing false as the flag.
 */
package unnamed;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

@JacksonStdImpl
public class JacksonObjectSerializer extends TypeToken<Object>
{
    public JacksonObjectSerializer(final Class<?> paramClass) {
        super(paramClass, false);
    }
}
