/*
 * Registers codecs for the java.time types with a TypeAdapterRegistry2. Fourteen types each get a
 * deserializer, a serializer and a key deserializer, and ZonedDateTime also gets a key serializer.
 * All registration happens in the constructor, so an instance is complete once built. Most entries
 * reuse shared INSTANCE or DEFAULT constants. The Period, ZoneOffset and ZoneId serializers are
 * built fresh for each registry.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class JavaTimeTypeRegistry extends TypeAdapterRegistry2 {
    /**
     * A fixed serialVersionUID keeps the serialized form stable while fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    public JavaTimeTypeRegistry() {
        super(Jsr310Version.VERSION);

        // Deserializers:
        addDeserializer(Instant.class, InstantAdapters.INSTANT);
        // The three instant-like types share the InstantAdapters class, with a different constant
        // for each type.
        addDeserializer(OffsetDateTime.class, InstantAdapters.OFFSET_DATE_TIME);
        addDeserializer(ZonedDateTime.class, InstantAdapters.ZONED_DATE_TIME);
        addDeserializer(Duration.class, DurationAdapter.INSTANCE);
        addDeserializer(LocalDateTime.class, LocalDateTimeAdapters.INSTANCE);
        addDeserializer(LocalDate.class, LocalDateAdapters.INSTANCE);
        addDeserializer(LocalTime.class, LocalTimeAdapters.INSTANCE);
        addDeserializer(MonthDay.class, MonthDaySerializer.DEFAULT);
        addDeserializer(OffsetTime.class, OffsetTimeAdapter.INSTANCE);
        // Period, ZoneId and ZoneOffset are read with constants from the one JavaTimeTypeAdapter
        // class.
        addDeserializer(Period.class, JavaTimeTypeAdapter.PERIOD);
        addDeserializer(Year.class, YearAdapters.INSTANCE);
        addDeserializer(YearMonth.class, YearMonthAdapter.INSTANCE);
        addDeserializer(ZoneId.class, JavaTimeTypeAdapter.ZONE_ID);
        addDeserializer(ZoneOffset.class, JavaTimeTypeAdapter.ZONE_OFFSET);

        // Serializers:
        addSerializer(Duration.class, DurationSerializer.INSTANCE);
        addSerializer(Instant.class, InstantSerializers.INSTANCE);
        addSerializer(LocalDateTime.class, LocalDateTimeSerializers.INSTANCE);
        addSerializer(LocalDate.class, LocalDateAdapter.INSTANCE);
        addSerializer(LocalTime.class, LocalTimeConverter.INSTANCE);
        addSerializer(MonthDay.class, MonthDaySerializer2.DEFAULT);
        addSerializer(OffsetDateTime.class, OffsetDateTimeSerializer.INSTANCE);
        addSerializer(OffsetTime.class, OffsetTimeType.INSTANCE);
        // The same class is built twice with different target types, Period here and ZoneOffset
        // below, so each type gets its own instance.
        addSerializer(Period.class, new UntypedObjectDeserializer(Period.class));
        addSerializer(Year.class, YearSerializers.INSTANCE);
        addSerializer(YearMonth.class, YearMonthSerializers.INSTANCE);
        addSerializer(ZonedDateTime.class, ZonedDateTimeSerializers.INSTANCE);
        // ZoneIdSerializer is created per registry rather than taken from a shared constant.
        addSerializer(ZoneId.class, new ZoneIdSerializer());
        addSerializer(ZoneOffset.class, new UntypedObjectDeserializer(ZoneOffset.class));

        // Key serializers
        addKeySerializer(ZonedDateTime.class, ZonedDateTimeAdapter.INSTANCE);

        // and then key deserializers
        addKeyDeserializer(Duration.class, SharedInstance.INSTANCE);
        addKeyDeserializer(Instant.class, DefaultFilter.INSTANCE);
        addKeyDeserializer(LocalDateTime.class, SharedInstanceHolder.INSTANCE);
        addKeyDeserializer(LocalDate.class, LocalDateDeserializers.INSTANCE);
        addKeyDeserializer(LocalTime.class, DefaultHolder2.INSTANCE);
        addKeyDeserializer(MonthDay.class, MonthDayDeserializers.INSTANCE);
        addKeyDeserializer(OffsetDateTime.class, OffsetDateTimeDeserializers.INSTANCE);
        addKeyDeserializer(OffsetTime.class, DefaultSingleton2.INSTANCE);
        addKeyDeserializer(Period.class, PeriodDeserializers.INSTANCE);
        addKeyDeserializer(Year.class, YearDeserializers.INSTANCE);
        addKeyDeserializer(YearMonth.class, YearMonthDeserializers.INSTANCE);
        // ZonedDateTime is the only type here that has both a key serializer and a key
        // deserializer.
        addKeyDeserializer(ZonedDateTime.class, DefaultInstanceHolder.INSTANCE);
        addKeyDeserializer(ZoneId.class, DefaultSingleton.INSTANCE);
        addKeyDeserializer(ZoneOffset.class, NopAnnotationIntrospector.INSTANCE);
    }
}
