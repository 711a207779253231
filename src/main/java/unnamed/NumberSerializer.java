/*
 * Jackson serializer for Number values, with a shared instance for the Number type. It records
 * whether the handled class is exactly BigInteger.
 */
package unnamed;

import com.fasterxml.jackson.databind.annotation.JacksonStdImpl;

import java.math.BigInteger;

/**
 * 数字序列化
 */
@JacksonStdImpl
public class NumberSerializer extends BaseSerializer<Number> {
    public static final NumberSerializer INSTANCE = new NumberSerializer(Number.class);

    public final boolean isBigInteger;

    /**
     * 构造函数
     *
     * @param cls 类型
     */
    public NumberSerializer(Class<? extends Number> cls) {
        super(cls, false);
        isBigInteger = cls == BigInteger.class;
    }
}
