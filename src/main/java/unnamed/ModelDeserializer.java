/*
 * Jackson deserializer for ModelBean, binding the generic BaseDeserializer to that target class.
 */
package unnamed;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

/**
 * 自定义的反序列化器
 */
@JacksonStdImpl
public class ModelDeserializer extends BaseDeserializer<ModelBean> {
    public ModelDeserializer() {
        super(ModelBean.class);
    }
}
