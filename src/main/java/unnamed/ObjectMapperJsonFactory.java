package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ObjectMapperJsonFactory extends JsonFactory {

    /**
     * default initial version id
     */
    private static final long serialVersionUID = -1L;

    public ObjectMapperJsonFactory(ObjectMapper objectMapper) {
        super(objectMapper);
        // With no mapper given, one bound to this factory is created, so the codec is never null
        // after construction.
        if (objectMapper == null) {
            setCodec(new ObjectMapper(this));
        }
    }

    /**
     * To override parent method, it expect to return a sub-class
     *
     * @return object mapper
     */
    @Override
    public final ObjectMapper getCodec() {
        // Throws ClassCastException if a codec other than an ObjectMapper was set.
        return (ObjectMapper) _objectCodec;
    }
}
