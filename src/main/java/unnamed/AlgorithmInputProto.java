/*
 * Builds the risk-control payload messages with hand-written builders and encodes them with
 * protobuf's CodedOutputStream. Each builder records values in a TreeMap keyed by field number:
 * set replaces a field's values and add appends to a repeated field. build() copies that map into
 * a message with no mutators. toByteArray walks the fields in ascending number, encodes each value
 * by its Java type, and encodes nested messages recursively as length-delimited bytes. Document2
 * is the outer message; every other message type fills one of its repeated fields, except Item,
 * which sits inside ItemList.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The risk-control algorithm input: the device-data payload (Document2, one repeated field per
 * payload item) that DeviceInfoManager builds and /riskctlService/36001 and hw_meta carry. Messages
 * are written in the protobuf wire format with protobuf-java's CodedOutputStream; field numbers
 * follow the order of the fields below, from 1.
 */
public final class AlgorithmInputProto {
    private AlgorithmInputProto() {
    }

    /**
     * A built message: its fields by number, each with its values in the order they were set.
     */
    public abstract static class ProtoMessage {
        /**
         * Being a TreeMap, it makes toByteArray emit fields in ascending number whatever order the
         * setters were called in. A set field holds one value; a repeated field holds its values
         * in add order.
         */
        private final TreeMap<Integer, List<Object>> fields = new TreeMap<>();

        /**
         * Copies each value list, so setting or adding on the builder after build() leaves this
         * message unchanged. Nested message values are shared, not copied.
         */
        ProtoMessage(ProtoBuilder builder) {
            for (Map.Entry<Integer, List<Object>> entry : builder.fields.entrySet()) {
                fields.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }

        /**
         * A message with nothing set gives a zero-length array. Unset fields write nothing, but a
         * field set to zero or false is still written, e.g. setEnabled(false) as field 2 gives
         * 0x10 0x00.
         */
        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            try {
                for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
                    for (Object value : entry.getValue()) {
                        write(out, entry.getKey(), value);
                    }
                }
                // CodedOutputStream buffers its writes; without this flush the byte array can miss
                // the tail of the message.
                out.flush();
            } catch (IOException e) {
                // ByteArrayOutputStream itself does not throw IOException, so this is reported as
                // an unchecked error instead of being declared by toByteArray.
                throw new IllegalStateException("writing to a byte array failed", e);
            }
            return bytes.toByteArray();
        }

        /**
         * Each value is written with a tag of (number << 3) | wire type, chosen here from the
         * boxed Java type the builder setter stored.
         */
        private static void write(CodedOutputStream out, int number, Object value) throws IOException {
            if (value instanceof Long) {
                // int64 as a varint: setCount(5L) on field 1 gives 0x08 0x05; a negative long
                // takes ten value bytes.
                out.writeInt64(number, (Long) value);
            } else if (value instanceof Integer) {
                // int32 as a varint; a negative int is sign-extended, so it also takes ten value
                // bytes.
                out.writeInt32(number, (Integer) value);
            } else if (value instanceof Double) {
                // double as wire type 1 with 8 little-endian bytes: 1.0 on field 2 gives 0x11 then
                // 00 00 00 00 00 00 F0 3F.
                out.writeDouble(number, (Double) value);
            } else if (value instanceof Boolean) {
                // true on field 2 gives 0x10 0x01.
                out.writeBool(number, (Boolean) value);
            } else if (value instanceof String) {
                // The string goes out as UTF-8 with a length prefix: "ab" on field 2 gives 0x12
                // 0x02 0x61 0x62.
                out.writeString(number, (String) value);
            } else {
                // Any other value is cast to ProtoMessage and its own encoding is embedded with a
                // length prefix. A null value fails every instanceof test above, so it reaches
                // this branch and calling toByteArray on it throws NullPointerException.
                out.writeByteArray(number, ((ProtoMessage) value).toByteArray());
            }
        }
    }

    /**
     * A builder can be reused: each build() takes a snapshot of the map, and later calls change
     * only the builder.
     */
    abstract static class ProtoBuilder {
        final TreeMap<Integer, List<Object>> fields = new TreeMap<>();

        /**
         * Replaces any earlier values of the field, so calling a setter twice keeps only the last
         * value.
         */
        final void set(int number, Object value) {
            List<Object> values = new ArrayList<>();
            values.add(value);
            fields.put(number, values);
        }

        /**
         * Appends, so addHeader called three times gives three field-2 entries, written in call
         * order.
         */
        final void add(int number, Object value) {
            fields.computeIfAbsent(number, k -> new ArrayList<>()).add(value);
        }
    }

    /**
     * Field 1 is int64 and field 2 is bool: setCount(3).setEnabled(true) encodes as 08 03 10 01.
     */
    public static final class CacheEntry extends ProtoMessage {
        CacheEntry(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setCount(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public CacheEntry build() {
                return new CacheEntry(this);
            }
        }
    }

    /**
     * Field 1 is int64 and field 2 is int32, so setHits(-1) takes eleven bytes: one tag byte and
     * ten value bytes.
     */
    public static final class Tally extends ProtoMessage {
        Tally(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTotal(long value) {
                set(1, value);
                return this;
            }

            public Builder setHits(int value) {
                set(2, value);
                return this;
            }

            public Tally build() {
                return new Tally(this);
            }
        }
    }

    /**
     * Field 1 is an int64 timestamp and fields 2 to 4 are doubles, each taking nine bytes: a tag
     * (0x11, 0x19, 0x21) and eight value bytes.
     */
    public static final class DeviceInfo extends ProtoMessage {
        DeviceInfo(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            /**
             * Replaces any earlier X; the same holds for Y and Z.
             */
            public Builder setValueX(double value) {
                set(2, value);
                return this;
            }

            public Builder setValueY(double value) {
                set(3, value);
                return this;
            }

            public Builder setValueZ(double value) {
                set(4, value);
                return this;
            }

            public DeviceInfo build() {
                return new DeviceInfo(this);
            }
        }
    }

    /**
     * Field 1 is int64 and field 2 a length-prefixed UTF-8 string.
     */
    public static final class EntryImpl extends ProtoMessage {
        EntryImpl(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setText(String value) {
                set(2, value);
                return this;
            }

            public EntryImpl build() {
                return new EntryImpl(this);
            }
        }
    }

    /**
     * Same layout as EntryImpl: int64 timestamp, then a string label on field 2.
     */
    public static final class Link extends ProtoMessage {
        Link(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setLabel(String value) {
                set(2, value);
                return this;
            }

            public Link build() {
                return new Link(this);
            }
        }
    }

    /**
     * int64 timestamp on field 1 and int32 count on field 2; TimedEvent and Reading below share
     * this layout.
     */
    public static final class Note extends ProtoMessage {
        Note(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setCount(int value) {
                set(2, value);
                return this;
            }

            public Note build() {
                return new Note(this);
            }
        }
    }

    public static final class TimedEvent extends ProtoMessage {
        TimedEvent(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setCount(int value) {
                set(2, value);
                return this;
            }

            public TimedEvent build() {
                return new TimedEvent(this);
            }
        }
    }

    public static final class Reading extends ProtoMessage {
        Reading(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setCount(int value) {
                set(2, value);
                return this;
            }

            public Reading build() {
                return new Reading(this);
            }
        }
    }

    /**
     * int64 time on field 1 and bool on field 2, e.g. 08 01 10 01 for time 1 and enabled.
     */
    public static final class FlagsMessage extends ProtoMessage {
        FlagsMessage(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimeMillis(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public FlagsMessage build() {
                return new FlagsMessage(this);
            }
        }
    }

    /**
     * int64 on field 1 and bool on field 2; CacheLimits, Code and MessageImpl below share this
     * layout.
     */
    public static final class Callout extends ProtoMessage {
        Callout(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setAmount(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public Callout build() {
                return new Callout(this);
            }
        }
    }

    public static final class CacheLimits extends ProtoMessage {
        CacheLimits(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setMaxEntries(long value) {
                set(1, value);
                return this;
            }

            public Builder setEvictOnFull(boolean value) {
                set(2, value);
                return this;
            }

            public CacheLimits build() {
                return new CacheLimits(this);
            }
        }
    }

    public static final class Code extends ProtoMessage {
        Code(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setAmount(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public Code build() {
                return new Code(this);
            }
        }
    }

    public static final class MessageImpl extends ProtoMessage {
        MessageImpl(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setCount(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public MessageImpl build() {
                return new MessageImpl(this);
            }
        }
    }

    /**
     * int64 size on field 1 and string name on field 2.
     */
    public static final class FileInfo extends ProtoMessage {
        FileInfo(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setSize(long value) {
                set(1, value);
                return this;
            }

            public Builder setName(String value) {
                set(2, value);
                return this;
            }

            public FileInfo build() {
                return new FileInfo(this);
            }
        }
    }

    /**
     * int64 timestamp and string text, the same layout as EntryImpl.
     */
    public static final class Section extends ProtoMessage {
        Section(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setText(String value) {
                set(2, value);
                return this;
            }

            public Section build() {
                return new Section(this);
            }
        }
    }

    /**
     * Unlike most messages here, field 1 is int32 rather than int64, with the string name on field
     * 2.
     */
    public static final class Item extends ProtoMessage {
        Item(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setCount(int value) {
                set(1, value);
                return this;
            }

            public Builder setName(String value) {
                set(2, value);
                return this;
            }

            public Item build() {
                return new Item(this);
            }
        }
    }

    /**
     * int64 timestamp on field 1 and repeated Item messages on field 2.
     */
    public static final class ItemList extends ProtoMessage {
        ItemList(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            /**
             * Each added Item becomes its own field-2 entry: tag 0x12, its length, then its bytes.
             */
            public Builder addItems(Item value) {
                add(2, value);
                return this;
            }

            public ItemList build() {
                return new ItemList(this);
            }
        }
    }

    /**
     * int64 timeout on field 1 and bool on field 2.
     */
    public static final class CacheOptions extends ProtoMessage {
        CacheOptions(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimeoutMillis(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public CacheOptions build() {
                return new CacheOptions(this);
            }
        }
    }

    /**
     * int64 timestamp on field 1 and bool on field 2.
     */
    public static final class Stamp extends ProtoMessage {
        Stamp(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setEnabled(boolean value) {
                set(2, value);
                return this;
            }

            public Stamp build() {
                return new Stamp(this);
            }
        }
    }

    /**
     * Field 2 takes a boolean here and is written as a bool.
     */
    public static final class ListImpl extends ProtoMessage {
        ListImpl(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder setCount(boolean value) {
                set(2, value);
                return this;
            }

            public ListImpl build() {
                return new ListImpl(this);
            }
        }
    }

    /**
     * int64 sequence on field 1 and bool on field 2.
     */
    public static final class Marker extends ProtoMessage {
        Marker(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setSequence(long value) {
                set(1, value);
                return this;
            }

            public Builder setActive(boolean value) {
                set(2, value);
                return this;
            }

            public Marker build() {
                return new Marker(this);
            }
        }
    }

    /**
     * int64 count on field 1, then three doubles on fields 2 to 4, each written as a tag plus
     * eight bytes.
     */
    public static final class GyroscopeData extends ProtoMessage {
        GyroscopeData(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setCount(long value) {
                set(1, value);
                return this;
            }

            public Builder setMean(double value) {
                set(2, value);
                return this;
            }

            public Builder setMin(double value) {
                set(3, value);
                return this;
            }

            public Builder setMax(double value) {
                set(4, value);
                return this;
            }

            public GyroscopeData build() {
                return new GyroscopeData(this);
            }
        }
    }

    /**
     * Field 2 is a repeated string: addName("a") then addName("b") gives 12 01 61 12 01 62.
     */
    public static final class StringListMessage extends ProtoMessage {
        StringListMessage(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setTimestamp(long value) {
                set(1, value);
                return this;
            }

            public Builder addName(String value) {
                add(2, value);
                return this;
            }

            public StringListMessage build() {
                return new StringListMessage(this);
            }
        }
    }

    /**
     * int64 version on field 1 and string name on field 2.
     */
    public static final class Tag extends ProtoMessage {
        Tag(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            public Builder setVersion(long value) {
                set(1, value);
                return this;
            }

            public Builder setName(String value) {
                set(2, value);
                return this;
            }

            public Tag build() {
                return new Tag(this);
            }
        }
    }

    /**
     * The outer payload: a string on field 1 and repeated nested messages on fields 2 to 24. Tags
     * for fields 16 and above take two bytes, e.g. field 16 is (16 << 3) | 2 = 130, written as
     * 0x82 0x01.
     */
    public static final class Document2 extends ProtoMessage {
        Document2(Builder builder) {
            super(builder);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoBuilder {
            /**
             * Tag 0x0A, then the length and the UTF-8 bytes.
             */
            public Builder setTitle(String value) {
                set(1, value);
                return this;
            }

            /**
             * Every header is written as tag 0x12, its length, then the CacheEntry bytes.
             */
            public Builder addHeader(CacheEntry value) {
                add(2, value);
                return this;
            }

            public Builder addDimension(Tally value) {
                add(3, value);
                return this;
            }

            public Builder addBullet(DeviceInfo value) {
                add(4, value);
                return this;
            }

            public Builder addImage(EntryImpl value) {
                add(5, value);
                return this;
            }

            public Builder addStyle(Link value) {
                add(6, value);
                return this;
            }

            public Builder addEntry(Note value) {
                add(7, value);
                return this;
            }

            public Builder addFragment(TimedEvent value) {
                add(8, value);
                return this;
            }

            public Builder addGroup(Reading value) {
                add(9, value);
                return this;
            }

            public Builder addDividers(FlagsMessage value) {
                add(10, value);
                return this;
            }

            public Builder addQuotes(Callout value) {
                add(11, value);
                return this;
            }

            public Builder addParagraphs(CacheLimits value) {
                add(12, value);
                return this;
            }

            public Builder addCodes(Code value) {
                add(13, value);
                return this;
            }

            public Builder addFooter(MessageImpl value) {
                add(14, value);
                return this;
            }

            /**
             * Field 15 is the last one with a one-byte tag: (15 << 3) | 2 = 122, 0x7A.
             */
            public Builder addAttachments(FileInfo value) {
                add(15, value);
                return this;
            }

            /**
             * Field 16: each section's tag is 0x82 0x01.
             */
            public Builder addSection(Section value) {
                add(16, value);
                return this;
            }

            public Builder addFootnotes(ItemList value) {
                add(17, value);
                return this;
            }

            public Builder addHeadings(CacheOptions value) {
                add(18, value);
                return this;
            }

            public Builder addCaptions(Stamp value) {
                add(19, value);
                return this;
            }

            public Builder addScripts(ListImpl value) {
                add(20, value);
                return this;
            }

            public Builder addWidgets(Marker value) {
                add(21, value);
                return this;
            }

            public Builder addStyles(GyroscopeData value) {
                add(22, value);
                return this;
            }

            public Builder addItem(StringListMessage value) {
                add(23, value);
                return this;
            }

            /**
             * Field 24 is the highest here: (24 << 3) | 2 = 194, written as 0xC2 0x01.
             */
            public Builder addNote(Tag value) {
                add(24, value);
                return this;
            }

            /**
             * Snapshots the builder; nested messages added earlier were built before being added,
             * so they are already fixed.
             */
            public Document2 build() {
                return new Document2(this);
            }
        }
    }
}
