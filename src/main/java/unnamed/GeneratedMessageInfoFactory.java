/*
 * Supplies message info only for protobuf lite message classes, through one shared instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A factory for message info that is generated.
 */
public class GeneratedMessageInfoFactory implements com.google.protobuf.u0 {
    public static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

    public static GeneratedMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean b(Class<?> clazz) {
        // A class is supported when it is GeneratedMessageLite or a subclass of it.
        return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public com.google.protobuf.t0 a(Class<?> clazz) {
        // Unsupported classes fail with IllegalArgumentException, and any exception while getting
        // the info is rethrown as a RuntimeException that names the class.
        if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }

        try {
            return (com.google.protobuf.t0) GeneratedMessageLite
                    .K(clazz.asSubclass(GeneratedMessageLite.class))
                    .x();
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
