/*
 * Holds Gson settings in public fields, a few behind fluent setters, and turns them into a Gson in
 * create. create copies the registered factories in reverse order, appends the hierarchy factories
 * also reversed, then lets addDateAdapter append date factories derived from the date settings.
 * The Gson constructor receives that assembled list together with fresh copies of the type adapter
 * map, both factory lists and the reflection filters, so later changes to the builder do not reach
 * an instance already created.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GsonBuilder {

    public Excluder excluder = Excluder.DEFAULT;

    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;

    public FieldNameResolver fieldNamingPolicy = FieldNamingPolicy.IDENTITY;

    /**
     * Per-type adapters; create hands Gson a copy.
     */
    public final Map<Type, TypeAdapter2<?>> typeAdapters = new HashMap<>();

    /**
     * Factories in registration order; create reverses them so the one added last comes first in
     * the assembled list.
     */
    public final List<AdapterFactory> factories = new ArrayList<>();

    public final List<AdapterFactory> hierarchyFactories = new ArrayList<>();

    public boolean serializeNulls = false;

    /**
     * 对象转json字符串时存放日期或时间的格式
     */
    public String datePattern = Gson.DEFAULT_DATE_PATTERN;

    /**
     * DateFormat.DEFAULT here and in timeStyle means no style was chosen; addDateAdapter needs
     * both changed before it uses styles.
     */
    public int dateStyle = DateFormat.DEFAULT;

    public int timeStyle = DateFormat.DEFAULT;

    public boolean complexMapKeySerialization = false;
    public boolean serializeSpecialFloatingPointValues = false;
    public boolean escapeHtml = true;
    public boolean prettyPrint = false;
    public boolean generateNonExecutableJson = false;
    public boolean lenient = false;
    public boolean useJdkUnsafe = true;
    public NumberReader objectToNumberPolicy = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
    public NumberReader numberToNumberPolicy = Gson.DEFAULT_NUMBER_TO_NUMBER_STRATEGY;
    public final LinkedList<ReflectionAccessFilter> reflectionAccessFilters = new LinkedList<>();

    public GsonBuilder setFieldNamingPolicy(FieldNameResolver namingConvention) {
        // A null policy throws NullPointerException here instead of failing later in create.
        this.fieldNamingPolicy = Objects.requireNonNull(namingConvention);
        return this;
    }

    public GsonBuilder setDatePattern(String pattern) {
        // A null or blank pattern disables pattern-based dates and leaves addDateAdapter to the
        // styles.
        this.datePattern = pattern;
        return this;
    }

    public GsonBuilder disableHtmlEscaping() {
        this.escapeHtml = false;
        return this;
    }

    /**
     * Adds date adapter factories built from the pattern, or from the styles when no pattern is set.
     */
    public final void addDateAdapter(String datePattern, int dateStyle, int timeStyle, List<AdapterFactory> factories) {
        AdapterFactory dateTypeAdapter;
        AdapterFactory sqlTimestampAdapterFactory = null;
        AdapterFactory sqlDateAdapterFactory = null;

        // A non-blank pattern wins over the styles. With no pattern, dateStyle SHORT and timeStyle
        // still DEFAULT, the method returns without adding anything.
        if (datePattern != null && !datePattern.trim().isEmpty()) {
            dateTypeAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(datePattern);
            // The java.sql factories are made only when SqlTypesSupport reports those types
            // present, which is also the condition for adding them below.
            if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
                sqlTimestampAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(datePattern);
                sqlDateAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(datePattern);
            }
        } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {
            dateTypeAdapter = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
            if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
                sqlTimestampAdapterFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
                sqlDateAdapterFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
            }
        } else {
            return;
        }

        factories.add(dateTypeAdapter);
        if (SqlTypesSupport.SUPPORTS_SQL_TYPES) {
            factories.add(sqlTimestampAdapterFactory);
            factories.add(sqlDateAdapterFactory);
        }
    }

    public Gson create() {
        // The extra 3 leaves room for the plain date factory and the two java.sql ones that
        // addDateAdapter may append.
        int size = factories.size() + hierarchyFactories.size() + 3;

        // This local list shadows the field; the field itself is only copied and never reordered.
        List<AdapterFactory> factories = new ArrayList<>(size);
        factories.addAll(this.factories);
        Collections.reverse(factories);

        List<AdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        factories.addAll(reversedHierarchyFactories);

        addDateAdapter(datePattern, dateStyle, timeStyle, factories);

        return new Gson(excluder, fieldNamingPolicy, new HashMap<>(typeAdapters), serializeNulls,
                complexMapKeySerialization, generateNonExecutableJson, escapeHtml, prettyPrint, lenient,
                serializeSpecialFloatingPointValues, useJdkUnsafe, longSerializationPolicy,
                datePattern, dateStyle, timeStyle, new ArrayList<>(this.factories), new ArrayList<>(hierarchyFactories),
                factories, objectToNumberPolicy, numberToNumberPolicy, new ArrayList<>(reflectionAccessFilters));
    }
}
