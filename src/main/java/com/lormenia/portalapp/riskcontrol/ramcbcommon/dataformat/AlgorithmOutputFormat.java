package com.lormenia.portalapp.riskcontrol.ramcbcommon.dataformat;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AlgorithmOutputFormat {
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = new String[]{"\n\u001dalgorithm_output_format.proto\u0012=com.huaweiclouds.portalapp.riskcontrol.ramcbcommon.dataformat\u001a\u0019google/protobuf/any.proto\"\u00db\u0002\n\u000fAlgorithmOutput\u0012\u0012\n\ndomainName\u0018\u0001 \u0003(\t\u0012\u0010\n\bdomainId\u0018\b \u0003(\t\u0012_\n\u000briskFeature\u0018\u0006 \u0003(\u000b2J.com.huaweiclouds.portalapp.riskcontrol.ramcbcommon.dataformat.RiskFeature\u0012v\n\fextendedData\u0018\u0007 \u0003(\u000b2`.com.huaweiclouds.portalapp.riskcontrol.ramcbcommon.dataformat.AlgorithmOutput.ExtendedDataEntry\u001aI\n\u0011ExtendedDataEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012#\n\u0005value\u0018\u0002 \u0001(\u000b2\u0014.google.protobuf.Any:\u00028\u0001\"z\n\u000bRiskFeature\u0012\u0013\n\u000bfeatureName\u0018\u0002 \u0001(\t\u0012\u0014\n\ffeatureValue\u0018\u0003 \u0001(\u0001\u0012\r\n\u0005score\u0018\t \u0001(\u0001\u0012\u001a\n\u0012featureDescription\u0018\u0004 \u0001(\t\u0012\u0015\n\rriskRootCause\u0018\u0005 \u0001(\tB\u0017B\u0015AlgorithmOutputFormatb\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{AnyProto.getDescriptor()};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final Descriptors.Descriptor algorithmOutputDescriptor = getDescriptor().getMessageTypes().get(0);

    public static final GeneratedMessageV3.FieldAccessorTable algorithmOutputFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(algorithmOutputDescriptor, new String[]{"DomainName", "DomainId", "RiskFeature", "ExtendedData"});

    public static Descriptors.Descriptor getAlgorithmOutputDescriptor() {
        return algorithmOutputDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getAlgorithmOutputFieldAccessorTable() {
        return algorithmOutputFieldAccessorTable;
    }

    public static final Descriptors.Descriptor riskFeatureDescriptor = getDescriptor().getMessageTypes().get(1);

    public static final GeneratedMessageV3.FieldAccessorTable riskFeatureFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(riskFeatureDescriptor, new String[]{"FeatureName", "FeatureValue", "Score", "FeatureDescription", "RiskRootCause"});

    public static Descriptors.Descriptor getRiskFeatureDescriptor() {
        return riskFeatureDescriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getRiskFeatureFieldAccessorTable() {
        return riskFeatureFieldAccessorTable;
    }

    public static final Descriptors.Descriptor extendedDataEntryDescriptor = AlgorithmOutputFormat.algorithmOutputDescriptor.getNestedTypes().get(0);

    public static Descriptors.Descriptor getExtendedDataEntryDescriptor() {
        return extendedDataEntryDescriptor;
    }

    public static final GeneratedMessageV3.FieldAccessorTable extendedDataEntryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(extendedDataEntryDescriptor, new String[]{"Key", "Value"});

    static {
        AnyProto.getDescriptor();
    }

    public interface RiskFeatureOrBuilder extends MessageOrBuilder {
    }

    public static final class RiskFeature extends GeneratedMessageV3 implements RiskFeatureOrBuilder {
        private static final long serialVersionUID = 0L;

        private RiskFeature(GeneratedMessageV3.Builder<?> builder) {
            super(builder);

        }

        private RiskFeature() {
            featureName_ = "";
            featureDescription_ = "";
            riskRootCause_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RiskFeature(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 18:
                            String string = input.readStringRequireUtf8();
                            this.featureName_ = string;
                            break;
                        case 25:
                            this.featureValue_ = input.readDouble();
                            break;
                        case 73:
                            this.score_ = input.readDouble();
                            break;
                        case 34:
                            String string2 = input.readStringRequireUtf8();
                            this.featureDescription_ = string2;
                            break;
                        case 42:
                            String string3 = input.readStringRequireUtf8();
                            this.riskRootCause_ = string3;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AlgorithmOutputFormat.getRiskFeatureDescriptor();
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AlgorithmOutputFormat.getRiskFeatureFieldAccessorTable().ensureFieldAccessorsInitialized(RiskFeature.class, RiskFeatureBuilder.class);
        }

        public static final int FEATURENAME_FIELD_NUMBER = 2;

        private volatile Object featureName_;

        public String getFeatureName() {
            Object ref = this.featureName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.featureName_ = s;
                return s;
            }
        }

        public ByteString getFeatureNameBytes() {
            Object ref = this.featureName_;
            if (ref instanceof String) {
                ByteString b;
                b = ByteString.copyFromUtf8((String)ref);
                this.featureName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public static final int FEATUREVALUE_FIELD_NUMBER = 3;

        private double featureValue_;

        public double getFeatureValue() {
            return this.featureValue_;
        }

        public static final int SCORE_FIELD_NUMBER = 9;

        private double score_;

        public double getScore() {
            return this.score_;
        }

        public static final int FEATUREDESCRIPTION_FIELD_NUMBER = 4;

        private volatile Object featureDescription_;

        public String getFeatureDescription() {
            Object ref = this.featureDescription_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.featureDescription_ = s;
                return s;
            }
        }

        public ByteString getFeatureDescriptionBytes() {
            Object ref = this.featureDescription_;
            if (ref instanceof String) {
                ByteString b;
                b = ByteString.copyFromUtf8((String)ref);
                this.featureDescription_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public static final int RISKROOTCAUSE_FIELD_NUMBER = 5;

        private volatile Object riskRootCause_;

        public String getRiskRootCause() {
            Object ref = this.riskRootCause_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.riskRootCause_ = s;
                return s;
            }
        }

        public ByteString getRiskRootCauseBytes() {
            Object ref = this.riskRootCause_;
            if (ref instanceof String) {
                ByteString b;
                b = ByteString.copyFromUtf8((String)ref);
                this.riskRootCause_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getFeatureNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.featureName_);
            }
            if (this.featureValue_ != 0D) {
                output.writeDouble(3, this.featureValue_);
            }
            if (!getFeatureDescriptionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.featureDescription_);
            }
            if (!getRiskRootCauseBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.riskRootCause_);
            }
            if (this.score_ != 0D) {
                output.writeDouble(9, this.score_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getFeatureNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.featureName_);
            }
            if (this.featureValue_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(3, this.featureValue_);
            }
            if (!getFeatureDescriptionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.featureDescription_);
            }
            if (!getRiskRootCauseBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.riskRootCause_);
            }
            if (this.score_ != 0D) {
                size += CodedOutputStream.computeDoubleSize(9, this.score_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RiskFeature)) {
                return super.equals(obj);
            }
            RiskFeature other = (RiskFeature)obj;
            if (!getFeatureName().equals(other.getFeatureName())) {
                return false;
            }
            if (Double.doubleToLongBits(getFeatureValue()) != Double.doubleToLongBits(other.getFeatureValue())) {
                return false;
            }
            if (Double.doubleToLongBits(getScore()) != Double.doubleToLongBits(other.getScore())) {
                return false;
            }
            if (!getFeatureDescription().equals(other.getFeatureDescription())) {
                return false;
            }
            if (!getRiskRootCause().equals(other.getRiskRootCause())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("checkstyle:FinalLocalVariable")
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + FEATURENAME_FIELD_NUMBER;
            hash = (53 * hash) + getFeatureName().hashCode();
            hash = (37 * hash) + FEATUREVALUE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getFeatureValue()));
            hash = (37 * hash) + SCORE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getScore()));
            hash = (37 * hash) + FEATUREDESCRIPTION_FIELD_NUMBER;
            hash = (53 * hash) + getFeatureDescription().hashCode();
            hash = (37 * hash) + RISKROOTCAUSE_FIELD_NUMBER;
            hash = (53 * hash) + getRiskRootCause().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RiskFeature parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RiskFeature parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RiskFeature parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RiskFeature parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RiskFeature parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RiskFeature parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RiskFeature parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RiskFeature parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RiskFeature parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RiskFeature parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RiskFeature parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RiskFeature parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RiskFeatureBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RiskFeatureBuilder newBuilder(final RiskFeature prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFeature(prototype);
        }

        @Override
        public RiskFeatureBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RiskFeatureBuilder() : new RiskFeatureBuilder().mergeFeature(this);
        }

        @Override
        public RiskFeatureBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new RiskFeatureBuilder(parent);
        }

        public static final class RiskFeatureBuilder extends GeneratedMessageV3.Builder<RiskFeatureBuilder> implements RiskFeatureOrBuilder {
            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AlgorithmOutputFormat.getRiskFeatureFieldAccessorTable().ensureFieldAccessorsInitialized(RiskFeature.class, RiskFeatureBuilder.class);
            }

            /**
             * Construct using com.lormenia.portalapp.riskcontrol.ramcbcommon.dataformat.AlgorithmOutputFormat.RiskFeature.newBuilder()
             */
            public RiskFeatureBuilder() {
                maybeForceBuilderInitialization();
            }

            public RiskFeatureBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public RiskFeatureBuilder clear() {
                super.clear();
                this.featureName_ = "";
                this.featureValue_ = 0D;
                this.score_ = 0D;
                this.featureDescription_ = "";
                this.riskRootCause_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AlgorithmOutputFormat.getRiskFeatureDescriptor();
            }

            @Override
            public RiskFeature getDefaultInstanceForType() {
                return RiskFeature.getDefaultInstance();
            }

            @Override
            public RiskFeature build() {
                RiskFeature result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RiskFeature buildPartial() {
                RiskFeature result = new RiskFeature(this);
                result.featureName_ = this.featureName_;
                result.featureValue_ = this.featureValue_;
                result.score_ = this.score_;
                result.featureDescription_ = this.featureDescription_;
                result.riskRootCause_ = this.riskRootCause_;
                onBuilt();
                return result;
            }

            @Override
            public RiskFeatureBuilder clone() {
                return super.clone();
            }

            @Override
            public RiskFeatureBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public RiskFeatureBuilder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public RiskFeatureBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public RiskFeatureBuilder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public RiskFeatureBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public RiskFeatureBuilder mergeFrom(final Message other) {
                if (other instanceof RiskFeature) {
                    return mergeFeature((RiskFeature)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RiskFeatureBuilder mergeFeature(final RiskFeature other) {
                if (other == RiskFeature.getDefaultInstance()) {
                    return this;
                }
                if (!other.getFeatureName().isEmpty()) {
                    this.featureName_ = other.featureName_;
                    onChanged();
                }
                if (other.getFeatureValue() != 0D) {
                    setFeatureValue(other.getFeatureValue());
                }
                if (other.getScore() != 0D) {
                    setScore(other.getScore());
                }
                if (!other.getFeatureDescription().isEmpty()) {
                    this.featureDescription_ = other.featureDescription_;
                    onChanged();
                }
                if (!other.getRiskRootCause().isEmpty()) {
                    this.riskRootCause_ = other.riskRootCause_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RiskFeatureBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                RiskFeature parsedMessage = null;
                try {
                    parsedMessage = RiskFeature.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RiskFeature)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFeature(parsedMessage);
                    }
                }
                return this;
            }

            public Object featureName_ = "";

            public String getFeatureName() {
                Object ref = this.featureName_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.featureName_ = s;
                    return s;
                }
            }

            public RiskFeatureBuilder setFeatureName(final String value) {
                this.featureName_ = value;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder setFeatureNameBytes(final ByteString value) {
                this.featureName_ = value;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder clearFeatureName() {
                this.featureName_ = RiskFeature.getDefaultInstance().getFeatureName();
                onChanged();
                return this;
            }

            public double featureValue_;

            public double getFeatureValue() {
                return this.featureValue_;
            }

            public RiskFeatureBuilder clearFeatureValue() {
                this.featureValue_ = 0D;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder setFeatureValue(final double value) {

                this.featureValue_ = value;
                onChanged();
                return this;
            }

            public double score_;

            public double getScore() {
                return this.score_;
            }

            public RiskFeatureBuilder clearScore() {
                this.score_ = 0D;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder setScore(final double value) {

                this.score_ = value;
                onChanged();
                return this;
            }

            public Object featureDescription_ = "";

            public String getFeatureDescription() {
                Object ref = this.featureDescription_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.featureDescription_ = s;
                    return s;
                }
            }

            public RiskFeatureBuilder setFeatureDescription(final String value) {
                this.featureDescription_ = value;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder setFeatureDescriptionBytes(final ByteString value) {
                this.featureDescription_ = value;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder clearFeatureDescription() {
                this.featureDescription_ = RiskFeature.getDefaultInstance().getFeatureDescription();
                onChanged();
                return this;
            }

            public Object riskRootCause_ = "";

            public String getRiskRootCause() {
                Object ref = this.riskRootCause_;
                if (ref instanceof String) {
                    return (String)ref;
                } else {
                    String s = ((ByteString)ref).toStringUtf8();
                    this.riskRootCause_ = s;
                    return s;
                }
            }

            public RiskFeatureBuilder setRiskRootCause(final String value) {
                this.riskRootCause_ = value;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder setRiskRootCauseBytes(final ByteString value) {
                this.riskRootCause_ = value;
                onChanged();
                return this;
            }

            public RiskFeatureBuilder clearRiskRootCause() {
                this.riskRootCause_ = RiskFeature.getDefaultInstance().getRiskRootCause();
                onChanged();
                return this;
            }

            @Override
            public final RiskFeatureBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final RiskFeatureBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public RiskFeatureBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RiskFeature();
        }

        public static RiskFeature getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public RiskFeature getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final RiskFeature DEFAULT_INSTANCE = new RiskFeature();

        private static final Parser<RiskFeature> PARSER = new AbstractParser<RiskFeature>() {
            @Override
            public RiskFeature parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RiskFeature(input, extensionRegistry);
            }
        };

        public static Parser<RiskFeature> parser() {
            return PARSER;
        }

        @Override
        public Parser<RiskFeature> getParserForType() {
            return PARSER;
        }
    }

    public static final class AlgorithmOutput extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private AlgorithmOutput(GeneratedMessageV3.Builder<?> builder) {
            super(builder);

        }

        private AlgorithmOutput() {
            domainName_ = LazyStringArrayList.EMPTY;
            domainId_ = LazyStringArrayList.EMPTY;
            riskFeature_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AlgorithmOutput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            boolean done = false;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 0x1) == 0) {
                                domainName_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x1;
                            }
                            domainName_.add(s);
                            break;
                        case 66:
                            String s2 = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 0x2) == 0) {
                                domainId_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x2;
                            }
                            domainId_.add(s2);
                            break;
                        case 50:
                            if ((mutable_bitField0_ & 0x4) == 0) {
                                riskFeature_ = new ArrayList<RiskFeature>();
                                mutable_bitField0_ |= 0x4;
                            }
                            riskFeature_.add(input.readMessage(RiskFeature.parser(), extensionRegistry));
                            break;
                        case 58:
                            if ((mutable_bitField0_ & 0x8) == 0) {
                                extendedData_ = MapField.newMapField(ExtendedDataEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x8;
                            }

                            MapEntry<String, Any> extendedData__ = input.readMessage(ExtendedDataEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            extendedData_.getMutableMap().put(extendedData__.getKey(), extendedData__.getValue());
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) != 0) {
                    domainName_ = domainName_.getUnmodifiableView();
                }
                if ((mutable_bitField0_ & 0x4) != 0) {
                    riskFeature_ = Collections.unmodifiableList(riskFeature_);
                }
                if ((mutable_bitField0_ & 0x2) != 0) {
                    domainId_ = domainId_.getUnmodifiableView();
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AlgorithmOutputFormat.getAlgorithmOutputDescriptor();
        }

        @Override
        public MapField internalGetMapField(final int number) {
            switch(number) {
                case 7:
                    return internalGetExtendedData();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AlgorithmOutputFormat.getAlgorithmOutputFieldAccessorTable().ensureFieldAccessorsInitialized(AlgorithmOutput.class, AlgorithmOutputBuilder.class);
        }

        public static final int DOMAINNAME_FIELD_NUMBER = 1;

        private LazyStringList domainName_;

        @SuppressWarnings("checkstyle: Never hide the setter method")
        public ProtocolStringList getDomainNameList() {
            return domainName_;
        }

        public int getDomainNameCount() {
            return domainName_.size();
        }

        public String getDomainName(int index) {
            return domainName_.get(index);
        }

        public ByteString getDomainNameBytes(int index) {
            return domainName_.getByteString(index);
        }

        public static final int DOMAINID_FIELD_NUMBER = 8;

        private LazyStringList domainId_;

        @SuppressWarnings("checkstyle: Never hide the setter method")
        public ProtocolStringList getDomainIdList() {
            return domainId_;
        }

        public int getDomainIdCount() {
            return domainId_.size();
        }

        public String getDomainId(int index) {
            return domainId_.get(index);
        }

        public ByteString getDomainIdBytes(int index) {
            return domainId_.getByteString(index);
        }

        public static final int RISKFEATURE_FIELD_NUMBER = 6;

        private List<RiskFeature> riskFeature_;

        public List<RiskFeature> getRiskFeatureList() {
            return riskFeature_;
        }

        public List<? extends RiskFeatureOrBuilder> getRiskFeatureOrBuilderList() {
            return riskFeature_;
        }

        public int getRiskFeatureCount() {
            return riskFeature_.size();
        }

        public RiskFeature getRiskFeature(final int index) {
            return riskFeature_.get(index);
        }

        public RiskFeatureOrBuilder getRiskFeatureOrBuilder(final int index) {
            return riskFeature_.get(index);
        }

        public static final int EXTENDEDDATA_FIELD_NUMBER = 7;

        public static final class ExtendedDataEntryHolder {
            public static final MapEntry<String, Any> defaultEntry = MapEntry.newDefaultInstance(AlgorithmOutputFormat.getExtendedDataEntryDescriptor(), WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Any.getDefaultInstance());
        }

        private MapField<String, Any> extendedData_;

        private MapField<String, Any> internalGetExtendedData() {
            if (this.extendedData_ == null) {
                return MapField.emptyMapField(ExtendedDataEntryHolder.defaultEntry);
            }
            return this.extendedData_;
        }

        public int getExtendedDataCount() {
            return internalGetExtendedData().getMap().size();
        }

        public boolean containsExtendedData(final String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetExtendedData().getMap().containsKey(key);
        }

        @Deprecated
        public Map<String, Any> getExtendedData() {
            return getExtendedDataMap();
        }

        public Map<String, Any> getExtendedDataMap() {
            return internalGetExtendedData().getMap();
        }

        public Any getExtendedDataOrDefault(final String key, final Any defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, Any> map = internalGetExtendedData().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public Any getExtendedDataOrThrow(final String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, Any> map = internalGetExtendedData().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.domainName_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, this.domainName_.getRaw(i));
            }
            for (int i = 0; i < this.riskFeature_.size(); i++) {
                output.writeMessage(6, this.riskFeature_.get(i));
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetExtendedData(), ExtendedDataEntryHolder.defaultEntry, 7);
            for (int i = 0; i < this.domainId_.size(); i++) {
                GeneratedMessageV3.writeString(output, 8, this.domainId_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < this.domainName_.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.domainName_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getDomainNameList().size();
            }
            for (int i = 0; i < this.riskFeature_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.riskFeature_.get(i));
            }
            for (Map.Entry<String, Any> entry : internalGetExtendedData().getMap().entrySet()) {
                MapEntry<String, Any> extendedData__ = ExtendedDataEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(7, extendedData__);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < this.domainId_.size(); i++) {
                    dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.domainId_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getDomainIdList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AlgorithmOutput)) {
                return super.equals(obj);
            }
            AlgorithmOutput other = (AlgorithmOutput)obj;
            if (!getDomainNameList().equals(other.getDomainNameList())) {
                return false;
            }
            if (!getDomainIdList().equals(other.getDomainIdList())) {
                return false;
            }
            if (!getRiskFeatureList().equals(other.getRiskFeatureList())) {
                return false;
            }
            if (!internalGetExtendedData().equals(other.internalGetExtendedData())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("checkstyle:FinalLocalVariable")
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getDomainNameCount() > 0) {
                hash = (37 * hash) + DOMAINNAME_FIELD_NUMBER;
                hash = (53 * hash) + getDomainNameList().hashCode();
            }
            if (getDomainIdCount() > 0) {
                hash = (37 * hash) + DOMAINID_FIELD_NUMBER;
                hash = (53 * hash) + getDomainIdList().hashCode();
            }
            if (getRiskFeatureCount() > 0) {
                hash = (37 * hash) + RISKFEATURE_FIELD_NUMBER;
                hash = (53 * hash) + getRiskFeatureList().hashCode();
            }
            if (!internalGetExtendedData().getMap().isEmpty()) {
                hash = (37 * hash) + EXTENDEDDATA_FIELD_NUMBER;
                hash = (53 * hash) + internalGetExtendedData().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static AlgorithmOutput parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlgorithmOutput parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlgorithmOutput parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlgorithmOutput parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AlgorithmOutput parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlgorithmOutput parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AlgorithmOutput parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AlgorithmOutput parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlgorithmOutput parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AlgorithmOutput parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlgorithmOutput parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AlgorithmOutput parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AlgorithmOutputBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AlgorithmOutputBuilder newBuilder(final AlgorithmOutput prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeAlgorithmOutput(prototype);
        }

        @Override
        public AlgorithmOutputBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new AlgorithmOutputBuilder() : new AlgorithmOutputBuilder().mergeAlgorithmOutput(this);
        }

        @Override
        public AlgorithmOutputBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new AlgorithmOutputBuilder(parent);
        }

        public static final class AlgorithmOutputBuilder extends GeneratedMessageV3.Builder<AlgorithmOutputBuilder> implements MessageOrBuilder {
            @Override
            public MapField internalGetMapField(final int number) {
                switch(number) {
                    case 7:
                        return internalGetExtendedData();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            public MapField internalGetMutableMapField(final int number) {
                switch(number) {
                    case 7:
                        return internalGetMutableExtendedData();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AlgorithmOutputFormat.getAlgorithmOutputFieldAccessorTable().ensureFieldAccessorsInitialized(AlgorithmOutput.class, AlgorithmOutputBuilder.class);
            }

            /**
             * Construct using com.lormenia.portalapp.riskcontrol.ramcbcommon.dataformat.AlgorithmOutputFormat.AlgorithmOutput.newBuilder()
             */
            public AlgorithmOutputBuilder() {
                maybeForceBuilderInitialization();
            }

            public AlgorithmOutputBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getRiskFeatureFieldBuilder();
                }
            }

            @Override
            public AlgorithmOutputBuilder clear() {
                super.clear();
                this.domainName_ = LazyStringArrayList.EMPTY;
                this.bitField0 = (this.bitField0 & ~0x0001);
                this.domainId_ = LazyStringArrayList.EMPTY;
                this.bitField0 = (this.bitField0 & ~0x0002);
                if (this.riskFeatureBuilder == null) {
                    this.riskFeature_ = Collections.emptyList();
                    this.bitField0 = (this.bitField0 & ~0x0004);
                } else {
                    this.riskFeatureBuilder.clear();
                }
                this.internalGetMutableExtendedData().clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AlgorithmOutputFormat.getAlgorithmOutputDescriptor();
            }

            @Override
            public AlgorithmOutput getDefaultInstanceForType() {
                return AlgorithmOutput.getDefaultInstance();
            }

            @Override
            public AlgorithmOutput build() {
                AlgorithmOutput result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AlgorithmOutput buildPartial() {
                AlgorithmOutput result = new AlgorithmOutput(this);
                if ((bitField0 & 0x0001) != 0) {
                    domainName_ = domainName_.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x0001);
                }
                result.domainName_ = domainName_;
                if ((bitField0 & 0x0002) != 0) {
                    domainId_ = domainId_.getUnmodifiableView();
                    bitField0 = (bitField0 & ~0x0002);
                }
                result.domainId_ = domainId_;
                if (riskFeatureBuilder == null) {
                    if ((bitField0 & 0x0004) != 0) {
                        riskFeature_ = Collections.unmodifiableList(riskFeature_);
                        bitField0 = (bitField0 & ~0x0004);
                    }
                    result.riskFeature_ = riskFeature_;
                } else {
                    result.riskFeature_ = riskFeatureBuilder.build();
                }
                result.extendedData_ = internalGetExtendedData();
                result.extendedData_.makeImmutable();
                onBuilt();
                return result;
            }

            @Override
            public AlgorithmOutputBuilder clone() {
                return super.clone();
            }

            @Override
            public AlgorithmOutputBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public AlgorithmOutputBuilder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public AlgorithmOutputBuilder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public AlgorithmOutputBuilder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public AlgorithmOutputBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AlgorithmOutputBuilder mergeFrom(final Message other) {
                if (other instanceof AlgorithmOutput) {
                    return mergeAlgorithmOutput((AlgorithmOutput)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AlgorithmOutputBuilder mergeAlgorithmOutput(final AlgorithmOutput other) {
                if (other == AlgorithmOutput.getDefaultInstance()) {
                    return this;
                }
                if (!other.domainName_.isEmpty()) {
                    if (domainName_.isEmpty()) {
                        domainName_ = other.domainName_;
                        bitField0 = (bitField0 & ~0x0001);
                    } else {
                        ensureDomainNameListIsMutable();
                        domainName_.addAll(other.domainName_);
                    }
                    onChanged();
                }
                if (!other.domainId_.isEmpty()) {
                    if (domainId_.isEmpty()) {
                        domainId_ = other.domainId_;
                        bitField0 = (bitField0 & ~0x0002);
                    } else {
                        ensureDomainIdListIsMutable();
                        domainId_.addAll(other.domainId_);
                    }
                    onChanged();
                }
                if (riskFeatureBuilder == null) {
                    if (!other.riskFeature_.isEmpty()) {
                        if (riskFeature_.isEmpty()) {
                            riskFeature_ = other.riskFeature_;
                            bitField0 = (bitField0 & ~0x0004);
                        } else {
                            ensureRiskFeatureListIsMutable();
                            riskFeature_.addAll(other.riskFeature_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.riskFeature_.isEmpty()) {
                        if (riskFeatureBuilder.isEmpty()) {
                            riskFeatureBuilder.dispose();
                            riskFeatureBuilder = null;
                            riskFeature_ = other.riskFeature_;
                            bitField0 = (bitField0 & ~0x0004);
                            riskFeatureBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getRiskFeatureFieldBuilder() : null;
                        } else {
                            riskFeatureBuilder.addAllMessages(other.riskFeature_);
                        }
                    }
                }
                internalGetMutableExtendedData().mergeFrom(other.internalGetExtendedData());
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public AlgorithmOutputBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                AlgorithmOutput parsedMessage = null;
                try {
                    parsedMessage = AlgorithmOutput.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AlgorithmOutput)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeAlgorithmOutput(parsedMessage);
                    }
                }
                return this;
            }

            public int bitField0;

            public LazyStringList domainName_ = LazyStringArrayList.EMPTY;

            public final void ensureDomainNameListIsMutable() {
                if ((bitField0 & 0x0001) == 0) {
                    domainName_ = new LazyStringArrayList(domainName_);
                    bitField0 |= 0x0001;
                }
            }

            public ProtocolStringList getDomainNameList() {
                return domainName_.getUnmodifiableView();
            }

            public int getDomainNameCount() {
                return domainName_.size();
            }

            public String getDomainName(final int index) {
                return domainName_.get(index);
            }

            public AlgorithmOutputBuilder setDomainName(final int index, final String value) {
                ensureDomainNameListIsMutable();
                domainName_.set(index, value);
                onChanged();
                return this;
            }

            public AlgorithmOutputBuilder addDomainName(final String value) {
                ensureDomainNameListIsMutable();
                domainName_.add(value);
                onChanged();
                return this;
            }

            public AlgorithmOutputBuilder clearDomainName() {
                domainName_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x0001);
                onChanged();
                return this;
            }

            public LazyStringList domainId_ = LazyStringArrayList.EMPTY;

            public final void ensureDomainIdListIsMutable() {
                if ((bitField0 & 0x0002) == 0) {
                    domainId_ = new LazyStringArrayList(domainId_);
                    bitField0 |= 0x0002;
                }
            }

            public ProtocolStringList getDomainIdList() {
                return domainId_.getUnmodifiableView();
            }

            public int getDomainIdCount() {
                return domainId_.size();
            }

            public String getDomainId(final int index) {
                return domainId_.get(index);
            }

            public AlgorithmOutputBuilder setDomainId(final int index, final String value) {
                ensureDomainIdListIsMutable();
                domainId_.set(index, value);
                onChanged();
                return this;
            }

            public AlgorithmOutputBuilder addDomainId(final String value) {
                ensureDomainIdListIsMutable();
                domainId_.add(value);
                onChanged();
                return this;
            }

            public AlgorithmOutputBuilder clearDomainId() {
                domainId_ = LazyStringArrayList.EMPTY;
                bitField0 = (bitField0 & ~0x0002);
                onChanged();
                return this;
            }

            public List<RiskFeature> riskFeature_ = Collections.emptyList();

            public final void ensureRiskFeatureListIsMutable() {
                if ((bitField0 & 0x0004) == 0) {
                    riskFeature_ = new ArrayList<RiskFeature>(riskFeature_);
                    bitField0 |= 0x0004;
                }
            }

            public RepeatedFieldBuilderV3<RiskFeature, RiskFeature.RiskFeatureBuilder, RiskFeatureOrBuilder> riskFeatureBuilder;

            public final RepeatedFieldBuilderV3<RiskFeature, RiskFeature.RiskFeatureBuilder, RiskFeatureOrBuilder> getRiskFeatureFieldBuilder() {
                if (riskFeatureBuilder == null) {
                    riskFeatureBuilder = new RepeatedFieldBuilderV3<RiskFeature, RiskFeature.RiskFeatureBuilder, RiskFeatureOrBuilder>(riskFeature_, ((bitField0 & 0x0004) != 0), getParentForChildren(), isClean());
                    riskFeature_ = null;
                }
                return riskFeatureBuilder;
            }

            public List<RiskFeature> getRiskFeatureList() {
                return riskFeatureBuilder == null ? Collections.unmodifiableList(riskFeature_) : riskFeatureBuilder.getMessageList();
            }

            public int getRiskFeatureCount() {
                return riskFeatureBuilder == null ? riskFeature_.size() : riskFeatureBuilder.getCount();
            }

            public RiskFeature getRiskFeature(final int index) {
                return riskFeatureBuilder == null ? riskFeature_.get(index) : riskFeatureBuilder.getMessage(index);
            }

            public AlgorithmOutputBuilder setRiskFeature(final int index, final RiskFeature value) {
                if (riskFeatureBuilder == null) {
                    ensureRiskFeatureListIsMutable();
                    riskFeature_.set(index, value);
                    onChanged();
                } else {
                    riskFeatureBuilder.setMessage(index, value);
                }
                return this;
            }

            public AlgorithmOutputBuilder addRiskFeature(final RiskFeature value) {
                if (riskFeatureBuilder == null) {
                    ensureRiskFeatureListIsMutable();
                    riskFeature_.add(value);
                    onChanged();
                } else {
                    riskFeatureBuilder.addMessage(value);
                }
                return this;
            }

            public AlgorithmOutputBuilder clearRiskFeature() {
                if (riskFeatureBuilder == null) {
                    riskFeature_ = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x0004);
                    onChanged();
                } else {
                    riskFeatureBuilder.clear();
                }
                return this;
            }

            public RiskFeature.RiskFeatureBuilder getRiskFeatureBuilder(final int index) {
                return getRiskFeatureFieldBuilder().getBuilder(index);
            }

            public MapField<String, Any> extendedData_;

            private MapField<String, Any> internalGetExtendedData() {
                if (extendedData_ == null) {
                    return MapField.emptyMapField(ExtendedDataEntryHolder.defaultEntry);
                }
                return extendedData_;
            }

            private MapField<String, Any> internalGetMutableExtendedData() {
                this.onChanged();
                if (extendedData_ == null) {
                    extendedData_ = MapField.newMapField(ExtendedDataEntryHolder.defaultEntry);
                }
                if (!extendedData_.isMutable()) {
                    extendedData_ = extendedData_.copy();
                }
                return extendedData_;
            }

            @Override
            public final AlgorithmOutputBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final AlgorithmOutputBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public AlgorithmOutputBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AlgorithmOutput();
        }

        public static AlgorithmOutput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public AlgorithmOutput getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final AlgorithmOutput DEFAULT_INSTANCE = new AlgorithmOutput();

        private static final Parser<AlgorithmOutput> PARSER = new AbstractParser<AlgorithmOutput>() {
            @Override
            public AlgorithmOutput parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AlgorithmOutput(input, extensionRegistry);
            }
        };

        public static Parser<AlgorithmOutput> parser() {
            return PARSER;
        }

        @Override
        public Parser<AlgorithmOutput> getParserForType() {
            return PARSER;
        }
    }
}
