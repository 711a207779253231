/*
 * Defines a protocol buffer message with a string field 1 (platform) and a repeated double field 2
 * (centers), together with its builder, its parser and the descriptor that reflection uses. The
 * static block at the bottom turns embedded descriptor data into the file descriptor, the message
 * descriptor and the field accessor table, and the message and builder read these through their
 * descriptor and accessor-table methods. Bytes come in through PARSER, whose parsing constructor
 * decodes tags into platform_ and centers_. Bytes go out through getSerializedSize and then
 * writeTo, and writeTo calls the size pass first because it reuses a length that pass caches.
 * Builders hold copy-on-write versions of the same two fields and hand them to a new immutable
 * message in buildPartial.
 */
package com.lormenia.portalapp.riskcontrol.ramcbcommon.dataformat;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class StrategyUpdateRequestFormat {
    /**
     * Message descriptor, taken in the static block from the file descriptor's message types. Both
     * getDescriptor methods and the builder's getDescriptorForType return it.
     */
    public static final Descriptors.Descriptor descriptor;

    /**
     * Built in the static block from the embedded descriptor data with no dependency files. It
     * must be assigned before descriptor, which is read from it.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Maps the accessor names Platform and Centers to reflective accessors. The message and the
     * builder call ensureFieldAccessorsInitialized on it lazily, passing their own classes.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    public static Descriptors.Descriptor getRequestDescriptor() {
        return descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRequestFieldAccessorTable() {
        return fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
    /**
     * Immutable message value. Once the parser or Builder.buildPartial has constructed it, its
     * fields are only read, and the memoized size, hash and initialization results depend on that.
     */
    public static final class StrategyUpdateRequest extends
            GeneratedMessageV3
            implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Shared instance with an empty platform and no centers. toBuilder and Builder.mergeFrom
         * compare against it by identity to skip work.
         */
        private static final StrategyUpdateRequest DEFAULT_INSTANCE = new StrategyUpdateRequest();

        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser,
         * which builds a message with the stream-reading constructor. AbstractParser's parseFrom
         * methods then check isInitialized, which always passes here.
         */
        private static final Parser<StrategyUpdateRequest> PARSER = new AbstractParser<StrategyUpdateRequest>() {
            @Override
            public StrategyUpdateRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StrategyUpdateRequest(input, extensionRegistry);
            }
        };

        public static final int PLATFORM_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter swaps in the form last asked for, so
         * a conversion happens once. volatile makes that swap visible to other threads reading the
         * same message.
         */
        private volatile Object platform_;

        public static final int CENTERS_FIELD_NUMBER = 2;
        /**
         * Immutable after construction: the parser freezes it in its finally block, and
         * buildPartial freezes the builder's copy before handing it over.
         */
        private Internal.DoubleList centers_;

        /**
         * Byte length of the packed centers payload, without its tag and length prefix.
         * getSerializedSize fills it and writeTo reads it for the length prefix, so it stays -1
         * until a size pass has run.
         */
        private int centersMemoizedSerializedSize = -1;

        /**
         * -1 means not yet computed and 1 means initialized; see isInitialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial. The superclass constructor takes the unknown fields from the
         * builder, and buildPartial then assigns the two declared fields directly.
         */
        private StrategyUpdateRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the field defaults. The parsing constructor calls this first, so fields absent from
         * the input keep these values.
         */
        private StrategyUpdateRequest() {
            platform_ = "";
            centers_ = emptyDoubleList();
        }

        /**
         * toBuilder on DEFAULT_INSTANCE skips merging, so each call yields a fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StrategyUpdateRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static StrategyUpdateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StrategyUpdateRequest> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return StrategyUpdateRequestFormat.descriptor;
        }

        public static StrategyUpdateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrategyUpdateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StrategyUpdateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrategyUpdateRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StrategyUpdateRequestFormat.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    StrategyUpdateRequest.class, Builder.class);
        }

        public static StrategyUpdateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parsed messages already hold a String (from readStringRequireUtf8), while a ByteString
         * can arrive from a builder's setPlatformBytes. The first read converts it with
         * toStringUtf8 and caches the String in place of the bytes.
         */
        public String getPlatform() {
            Object ref = platform_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                platform_ = s;
                return s;
            }
        }

        /**
         * Reverse of getPlatform: it encodes to UTF-8 once and keeps the ByteString.
         * getSerializedSize and writeTo call this to test for emptiness, so after serialization
         * platform_ usually holds bytes.
         */
        public ByteString getPlatformBytes() {
            Object ref = platform_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                platform_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the stored list itself. That list is immutable, so callers cannot change the
         * message through it.
         */
        public List<Double> getCentersList() {
            return centers_;
        }

        public int getCentersCount() {
            return centers_.size();
        }

        public double getCenters(int index) {
            return centers_.getDouble(index);
        }

        /**
         * Compares field values, not identity: platform as decoded strings, centers element by
         * element through List.equals, then unknown fields. An argument of any other type falls
         * back to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StrategyUpdateRequest)) {
                return super.equals(obj);
            }
            StrategyUpdateRequest other = (StrategyUpdateRequest) obj;

            if (!getPlatform()
                    .equals(other.getPlatform())) {
                return false;
            }
            if (!getCentersList()
                    .equals(other.getCentersList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 doubles as the not-yet-computed marker, so a hash that truly comes out 0 is
            // recomputed on each call. Caching is valid because the fields do not change after
            // construction.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, each field number and each value with fixed multipliers.
            // Centers only contribute when the list is non-empty, and equal messages have equal
            // lists, so equal messages still get equal hashes.
            int hash = 41;
            hash =  19 * hash + getDescriptor().hashCode();
            hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
            hash = (53 * hash) + getPlatform().hashCode();
            if (getCentersCount() > 0) {
                hash = (37 * hash) + CENTERS_FIELD_NUMBER;
                hash = (53 * hash) + getCentersList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder tied to a parent builder, so its changes notify the parent through
            // onChanged.
            return new Builder(parent);
        }

        public static StrategyUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrategyUpdateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            return new StrategyUpdateRequest();
        }

        public static StrategyUpdateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public StrategyUpdateRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StrategyUpdateRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StrategyUpdateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static StrategyUpdateRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static StrategyUpdateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        private StrategyUpdateRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so fields missing from the input keep their
            // defaults.
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0 records that centers_ has been replaced by a fresh mutable list owned by this
            // parse. Later elements are appended to that list, not to the shared empty list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type, and 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited). The string is
                        // UTF-8 validated while it is read, and a repeated occurrence overwrites
                        // the earlier value.
                        case 10:
                            String s = input.readStringRequireUtf8();

                            platform_ = s;
                            break;
                        // Tag 17 is field 2 with wire type 1 (fixed 64-bit): one unpacked double
                        // per tag, appended in order.
                        case 17: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                centers_ = newDoubleList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            centers_.addDouble(input.readDouble());
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, a packed run. The pushed limit
                        // confines reads to the declared length, so length 16 yields two doubles,
                        // and popLimit restores the outer limit. An empty run allocates no list.
                        // Both encodings append to the same list, so input that mixes them is
                        // accepted.
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000001) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                centers_ = newDoubleList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                centers_.addDouble(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Unrecognized tags go into the unknown-field set, and writeTo writes them
                        // back out. When parseUnknownField returns false, for example on an
                        // end-group tag, the loop also ends.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so this constructor only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message has an immutable
                // centers list and built unknown fields.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    centers_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<StrategyUpdateRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize stays -1 until the first call. The cached value remains valid because
            // the message is immutable.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // An empty platform is not written, which matches writeTo. computeStringSize counts
            // the tag, the length varint and the UTF-8 bytes: platform "abc" gives 1 + 1 + 3 = 5.
            if (!getPlatformBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, platform_);
            }
            {
                int dataSize = 0;
                // Each double takes 8 bytes in packed form. For three centers, dataSize is 24, and
                // with 1 byte for tag 18 and 1 byte for the varint 24, the field adds 26 bytes.
                dataSize = 8 * getCentersList().size();
                size += dataSize;
                if (!getCentersList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Recorded even when it is zero, because writeTo uses it for the length prefix.
                centersMemoizedSerializedSize = dataSize;
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so the first call marks the message initialized and
            // every later call returns the cached true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills centersMemoizedSerializedSize, which the packed
            // length prefix below depends on.
            getSerializedSize();
            if (!getPlatformBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, platform_);
            }
            // Writes tag 18 and the payload length only for a non-empty list. The loop below then
            // writes nothing for an empty list, so empty centers produce no bytes at all.
            if (getCentersList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(centersMemoizedSerializedSize);
            }
            for (int i = 0; i < centers_.size(); i++) {
                output.writeDoubleNoTag(centers_.getDouble(i));
            }
            // Fields kept from parsing are written last, after the declared fields.
            unknownFields.writeTo(output);
        }

        @Override
        public StrategyUpdateRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Mutable counterpart of the message. When bit 0 of bitField0 is set, centers_ is a
         * private mutable copy owned by this builder. When it is clear, centers_ may be shared
         * with a built message or be the empty list, and ensureCentersIsMutable copies it before
         * any write.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {

            public int bitField0;

            /**
             * Uses the same String-or-ByteString scheme as the message field.
             */
            public Object platform_ = "";

            public Internal.DoubleList centers_;

            public Builder() {
                centers_ = StrategyUpdateRequest.emptyDoubleList();
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                centers_ = StrategyUpdateRequest.emptyDoubleList();
                maybeForceBuilderInitialization();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return StrategyUpdateRequestFormat.fieldAccessorTable.ensureFieldAccessorsInitialized(
                        StrategyUpdateRequest.class, StrategyUpdateRequest.Builder.class);
            }

            @Override
            public StrategyUpdateRequest.Builder clear() {
                super.clear();
                // Resets both fields and clears bit 0, so the next centers edit copies the shared
                // empty list instead of writing into it.
                platform_ = "";

                centers_ = StrategyUpdateRequest.emptyDoubleList();
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public StrategyUpdateRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final StrategyUpdateRequest.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public StrategyUpdateRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * A non-empty platform replaces the current one, and centers are appended. If this
             * builder has no centers, it adopts the other message's immutable list without copying
             * and clears bit 0. Otherwise it copies if needed and appends, so [1.0] merged with
             * [2.0, 3.0] gives [1.0, 2.0, 3.0].
             */
            public Builder mergeFrom(StrategyUpdateRequest other) {
                // The default instance has nothing to merge, so this returns without calling
                // onChanged.
                if (other == StrategyUpdateRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getPlatform().isEmpty()) {
                    platform_ = other.platform_;
                    onChanged();
                }
                if (!other.centers_.isEmpty()) {
                    if (centers_.isEmpty()) {
                        centers_ = other.centers_;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureCentersIsMutable();
                        centers_.addAll(other.centers_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // Messages of other types are merged field by field through reflection in the
                // superclass.
                if (other instanceof StrategyUpdateRequest) {
                    return mergeFrom((StrategyUpdateRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StrategyUpdateRequest parsedMessage = null;
                try {
                    // On a parse error, the finally block still merges the partly read message
                    // taken from the exception before the underlying error is rethrown. The
                    // builder therefore keeps every field read before the failure.
                    parsedMessage = StrategyUpdateRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StrategyUpdateRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public StrategyUpdateRequest build() {
                StrategyUpdateRequest result = buildPartial();
                // This check always passes here, because isInitialized finds no required fields to
                // be missing.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public StrategyUpdateRequest buildPartial() {
                // The built message shares centers_ with the builder. Freezing the list and
                // clearing bit 0 makes the next builder edit copy it first, so the message never
                // changes afterwards. Platform is shared as it is, because it is immutable in
                // either form.
                StrategyUpdateRequest result = new StrategyUpdateRequest(this);
                result.platform_ = platform_;
                if (((bitField0 & 0x00000001) != 0)) {
                    centers_.makeImmutable();
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.centers_ = centers_;
                onBuilt();
                return result;
            }

            @Override
            public StrategyUpdateRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return StrategyUpdateRequestFormat.descriptor;
            }

            @Override
            public StrategyUpdateRequest getDefaultInstanceForType() {
                return StrategyUpdateRequest.getDefaultInstance();
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, a builder is always ready to build.
                return true;
            }

            @Override
            public StrategyUpdateRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final StrategyUpdateRequest.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public String getPlatform() {
                Object ref = platform_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    platform_ = s;
                    return s;
                }
            }

            public ByteString getPlatformBytes() {
                Object ref = platform_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    platform_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPlatform(String value) {
                platform_ = value;
                onChanged();
                return this;
            }

            /**
             * The bytes are kept as given and are only decoded, by toStringUtf8, when getPlatform
             * is called.
             */
            public Builder setPlatformBytes(ByteString value) {
                platform_ = value;
                onChanged();
                return this;
            }

            public Builder clearPlatform() {
                // Resets platform to the default instance's value, which is empty.
                platform_ = StrategyUpdateRequest.getDefaultInstance().getPlatform();
                onChanged();
                return this;
            }

            public List<Double> getCentersList() {
                // While bit 0 is set, the list is this builder's private mutable copy, so it is
                // returned behind a read-only view. Otherwise it is already an immutable shared
                // list.
                return ((bitField0 & 0x00000001) != 0) ? Collections.unmodifiableList(centers_) : centers_;
            }

            public int getCentersCount() {
                return centers_.size();
            }

            public double getCenters(int index) {
                return centers_.getDouble(index);
            }

            /**
             * Copies the list first if it is shared. An index outside 0 to count-1 fails in
             * setDouble.
             */
            public Builder setCenters(int index, double value) {
                ensureCentersIsMutable();
                centers_.setDouble(index, value);
                onChanged();
                return this;
            }

            public Builder addCenters(double value) {
                ensureCentersIsMutable();
                centers_.addDouble(value);
                onChanged();
                return this;
            }

            /**
             * Replaces the list rather than clearing it in place, because it may be shared with a
             * built message.
             */
            public Builder clearCenters() {
                centers_ = StrategyUpdateRequest.emptyDoubleList();
                bitField0 = (bitField0 & ~0x00000001);
                onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (StrategyUpdateRequest.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Copy-on-write guard run before every in-place change to centers_. mutableCopy gives
             * a list with the same elements, and setting bit 0 makes later calls skip the copy.
             */
            public final void ensureCentersIsMutable() {
                if (!((bitField0 & 0x00000001) != 0)) {
                    centers_ = mutableCopy(centers_);
                    bitField0 |= 0x00000001;
                }
            }
        }
    }

    static {
        // Serialized descriptor of the message file, which the lines below parse into descriptor
        // objects.
        String[] descriptorData = {
                "\n$strategy_update_request_format.proto\022=com.lormenia.portal" +
                        "app.riskcontrol.ramcbcommon.dataformat\":\n\025StrategyUpdateRe" +
                        "quest\022\020\n\010platform\030\001 \001(\t\022\017\n\007centers\030\002 \003(\001B" +
                        "\035B\033StrategyUpdateRequestFormatb\006proto3"};

        // The file has no dependencies, hence the empty array. This must run before descriptor is
        // assigned, because getFileDescriptor returns this field.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[0]);
        // The message type is taken as index 0 of the file's message types.
        descriptor = getFileDescriptor().getMessageTypes().get(0);
        // The accessor names must match the getter stems, Platform and Centers, in field order.
        // The table resolves them against the classes passed to ensureFieldAccessorsInitialized.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[] {"Platform", "Centers", });
    }
}
