package unnamed;

import java.lang.reflect.Field;

/**
 * 字段名解析器
 */
public interface FieldNameResolver
{
    /**
     * 获取字段名
     * @param field 字段
     * @return 字段名字符串
     */
    public String resolveName(Field field);
}
