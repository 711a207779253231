/*
 * Base for serializers that handle a date-time type. It passes the supported type to the token
 * base and keeps an optional DateTimeFormatter. The three option fields are final and set to null
 * here.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.format.DateTimeFormatter;

/**
 * DateTime时间格式序列化基类
 */
public abstract class DateTimeSerializerBase<T> extends TypeTokenBase<T> {
    private static final long serialVersionUID = 1L;

    /**
     * 使用时间戳序列化还是使用文本化的时间
     */
    public final Boolean useTimestamp = null;

    /**
     * 是否使用纳秒时间
     */
    public final Boolean useNanoseconds = null;

    /**
     * 时间格式的模式
     */
    public final JsonFormat.Shape shape = null;

    /**
     * 时间序列化格式
     */
    public final DateTimeFormatter formatter;

    /**
     * Creates the serializer with no formatter, which leaves formatter null.
     */
    public DateTimeSerializerBase(Class<T> supportedType) {
        this(supportedType, null);
    }

    public DateTimeSerializerBase(Class<T> supportedType, DateTimeFormatter formatter) {
        super(supportedType);
        this.formatter = formatter;
    }
}
