package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.lormenia.portalapp.network.service.model.dynamic.DynamicName;

import java.lang.reflect.Field;

/**
 * Field naming of the request body: a specification interface writes fields under their
 * DynamicName (for example "biz_data", "common_data"); other interfaces keep the field names.
 */
public class SpecificationTypeAdapter implements FieldNamingStrategy {
    public final boolean isSpecificationInterface;

    public SpecificationTypeAdapter(boolean isSpecificationInterface) {
        this.isSpecificationInterface = isSpecificationInterface;
    }

    @Override
    public String translateName(Field field) {
        DynamicName dynamicName = field.getAnnotation(DynamicName.class);
        if (isSpecificationInterface && dynamicName != null && !dynamicName.value().isEmpty()) {
            return dynamicName.value();
        }
        return field.getName();
    }
}
