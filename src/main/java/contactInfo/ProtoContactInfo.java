/*
 * Defines two protobuf-lite message types: ContactInfo, with a correlation id, user id, timestamp
 * text, latitude, longitude, a repeated list of nested BTData records and a user identification
 * id, and BTData, with hash, distance and RSSI text, an int32 duration and a last-contact time.
 * Each message keeps its fields private and changes them only through private setters. The public
 * Builder calls copyOnWrite and then forwards to those setters, so a message another caller
 * already holds does not change. Incoming bytes go through the static parse methods, which hand
 * the shared DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a
 * fresh instance and fill it through the tag loop. Outgoing, writeTo and getSerializedSize walk
 * the same fields in field-number order and skip empty strings and zero numbers.
 */
package contactInfo;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/*
repeated BTData
{
    string BTHash;
    string BTDistance;
    string BTRSSI;
    int duration;
    string lastContactTime;
}
* */
public final class ProtoContactInfo {
    /**
     * Only static members and nested types live here, so the private constructor keeps the holder
     * class from being instantiated.
     */
    private ProtoContactInfo() {
    }

    /**
     * Adds nothing to the registry, since neither message type here declares extensions.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code ContactInfo}
     */
    public static final class ContactInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    ContactInfo, ContactInfo.Builder> implements
            // @@protoc_insertion_point(message_implements:ContactInfo)
            ContactInfoOrBuilder {
        /**
         * Every string field starts as "" and btData_ starts as the library's shared empty list.
         * Getters therefore never return null, and writeTo can call isEmpty without a null check.
         * The shared list cannot be modified, which is why every list mutator below goes through
         * ensureBtDataIsMutable first.
         */
        private ContactInfo() {
            coRelationId_ = "";
            userId_ = "";
            timeStamp_ = "";
            btData_ = emptyProtobufList();
            userIdentificationId_ = "";
        }

        private int bitField0_;

        /**
         * Field numbers are the numbers written on the wire, so changing one breaks compatibility
         * with bytes already encoded. For field 1, a length-delimited string, the tag is (1 << 3)
         * | 2 = 10, the value matched in MERGE_FROM_STREAM.
         */
        public static final int CORELATIONID_FIELD_NUMBER = 1;
        /**
         * Never null, because the constructor, the setters and the parser all assign non-null
         * strings. "" counts as unset and is left out of the output.
         */
        private String coRelationId_;

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        public String getCoRelationId() {
            return coRelationId_;
        }

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        public com.google.protobuf.ByteString
        getCoRelationIdBytes() {
            // Encodes the held String to UTF-8 on every call and returns a new ByteString each
            // time, so callers reading it in a loop pay the encoding cost repeatedly.
            return com.google.protobuf.ByteString.copyFromUtf8(coRelationId_);
        }

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        private void setCoRelationId(
                String value) {
            // A null value is rejected rather than stored because writeTo and getSerializedSize
            // call isEmpty on the field. To empty the field, use clearCoRelationId. The setter is
            // private, and in this code only the Builder calls it, after copyOnWrite.
            if (value == null) {
                throw new NullPointerException();
            }

            coRelationId_ = value;
        }

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        private void clearCoRelationId() {

            // Resets to the default instance's value, which is "", so the field drops out of the
            // next writeTo and adds nothing to getSerializedSize.
            coRelationId_ = getDefaultInstance().getCoRelationId();
        }

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        private void setCoRelationIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }


            // checkByteStringIsUtf8 throws IllegalArgumentException when the bytes are not valid
            // UTF-8. Invalid sequences are therefore never stored as replacement characters. The
            // check runs before the assignment, so a rejected call leaves the previous value in
            // place.
            checkByteStringIsUtf8(value);
            coRelationId_ = value.toStringUtf8();
        }

        /**
         * Field 2 is also length-delimited, giving tag (2 << 3) | 2 = 18.
         */
        public static final int USERID_FIELD_NUMBER = 2;
        /**
         * The empty string both marks this field as unset and is what a reader sees when field 2
         * is missing from the bytes, so the two cases can't be told apart after a round trip.
         */
        private String userId_;

        /**
         * <code>string userId = 2;</code>
         */
        public String getUserId() {
            return userId_;
        }

        /**
         * <code>string userId = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            // Like the other Bytes getters, this builds a new ByteString from the current String
            // on each call rather than caching the encoded form.
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void setUserId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void clearUserId() {

            // Clearing yields "", the same value an unset field has, so a cleared and a never-set
            // userId serialize identically: both are left out.
            userId_ = getDefaultInstance().getUserId();
        }

        /**
         * <code>string userId = 2;</code>
         */
        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }


            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();
        }

        /**
         * Field 3 is a length-delimited string with tag (3 << 3) | 2 = 26.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        /**
         * Free-form text: no code here parses or checks its format, so any valid UTF-8 string is
         * accepted and round-trips unchanged.
         */
        private String timeStamp_;

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        public String getTimeStamp() {
            return timeStamp_;
        }

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        public com.google.protobuf.ByteString
        getTimeStampBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(timeStamp_);
        }

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        private void setTimeStamp(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given, with no trimming or format validation, so a malformed timestamp
            // string passes through serialization untouched.
            timeStamp_ = value;
        }

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        private void clearTimeStamp() {

            timeStamp_ = getDefaultInstance().getTimeStamp();
        }

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        private void setTimeStampBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }


            checkByteStringIsUtf8(value);
            timeStamp_ = value.toStringUtf8();
        }

        /**
         * Field 4 is a fixed 64-bit double, wire type 1, so the tag is (4 << 3) | 1 = 33 and the
         * payload is always eight bytes whatever the value.
         */
        public static final int LATITUDE_FIELD_NUMBER = 4;
        /**
         * Here 0.0 stands for "not set": writeTo omits it, so a real coordinate of exactly 0.0
         * reads back the same as an absent one.
         */
        private double latitude_;

        /**
         * <code>double latitude = 4;</code>
         */
        public double getLatitude() {
            return latitude_;
        }

        /**
         * <code>double latitude = 4;</code>
         */
        private void setLatitude(double value) {

            // No range or finiteness check is made. NaN and infinities are stored and, since NaN
            // != 0.0 is true, also written.
            latitude_ = value;
        }

        /**
         * <code>double latitude = 4;</code>
         */
        private void clearLatitude() {

            // Matches the default value, so after this call writeTo skips field 4 and
            // getSerializedSize drops its nine bytes.
            latitude_ = 0D;
        }

        /**
         * Field 5 uses the same fixed 64-bit encoding as latitude: tag (5 << 3) | 1 = 41 and eight
         * payload bytes.
         */
        public static final int LONGITUDE_FIELD_NUMBER = 5;
        private double longitude_;

        /**
         * <code>double longitude = 5;</code>
         */
        public double getLongitude() {
            return longitude_;
        }

        /**
         * <code>double longitude = 5;</code>
         */
        private void setLongitude(double value) {

            // Accepts any double with no range check, exactly like setLatitude.
            longitude_ = value;
        }

        /**
         * <code>double longitude = 5;</code>
         */
        private void clearLongitude() {

            longitude_ = 0D;
        }

        /**
         * Field 6 holds embedded messages, wire type 2, giving tag (6 << 3) | 2 = 50. Each list
         * element is written as its own field-6 record rather than as one packed block.
         */
        public static final int BTDATA_FIELD_NUMBER = 6;
        /**
         * This may be the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private mutable
         * copy. Code tests isModifiable before any in-place change instead of assuming which one
         * it has.
         */
        private com.google.protobuf.Internal.ProtobufList<BTData> btData_;

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        public List<BTData> getBtDataList() {
            // Returns the internal list itself, not a copy. Whether it can be modified depends on
            // the instance's state; the default instance's list was frozen in the static
            // initializer.
            return btData_;
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        public List<? extends BTDataOrBuilder>
        getBtDataOrBuilderList() {
            // The same list object viewed under a wider element type. BTData implements
            // BTDataOrBuilder, so nothing has to be converted.
            return btData_;
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        public int getBtDataCount() {
            // 0 for a message with no BT entries, since btData_ starts as an empty list rather
            // than null.
            return btData_.size();
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        public BTData getBtData(int index) {
            // Follows the List contract: an index below 0 or at or above getBtDataCount() throws
            // IndexOutOfBoundsException, with no clamping.
            return btData_.get(index);
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        public BTDataOrBuilder getBtDataOrBuilder(
                int index) {
            return btData_.get(index);
        }

        /**
         * Swaps in a mutable copy only when the current list can't be modified, so the shared
         * empty list and frozen lists are never changed in place. Every btData mutator must call
         * this first. Once the copy exists, isModifiable returns true and later calls do nothing.
         */
        private void ensureBtDataIsMutable() {
            if (!btData_.isModifiable()) {
                btData_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(btData_);
            }
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void setBtData(
                int index, BTData value) {
            // The null check runs before the list is copied, so a null value leaves the field
            // untouched. An out-of-range index still throws from set after the copy. The copy
            // holds the same elements, so the contents are unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBtDataIsMutable();
            btData_.set(index, value);
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void setBtData(
                int index, BTData.Builder builderForValue) {
            ensureBtDataIsMutable();
            // builderForValue.build() runs at this point, so later edits to that builder do not
            // reach the stored element.
            btData_.set(index, builderForValue.build());
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void addBtData(BTData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBtDataIsMutable();
            // Entries are written by writeTo, and read back by MERGE_FROM_STREAM, in the order
            // they were added. The list keeps duplicates; nothing here deduplicates them.
            btData_.add(value);
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void addBtData(
                int index, BTData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBtDataIsMutable();
            // index may equal getBtDataCount() to insert at the end. Larger or negative values
            // throw IndexOutOfBoundsException, and later entries shift up by one.
            btData_.add(index, value);
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void addBtData(
                BTData.Builder builderForValue) {
            ensureBtDataIsMutable();
            btData_.add(builderForValue.build());
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void addBtData(
                int index, BTData.Builder builderForValue) {
            ensureBtDataIsMutable();
            btData_.add(index, builderForValue.build());
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void addAllBtData(
                Iterable<? extends BTData> values) {
            ensureBtDataIsMutable();
            // Appends every element of values to btData_ in iteration order, after whatever the
            // list already holds.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, btData_);
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void clearBtData() {
            // Instead of clearing the list in place, points back at the shared empty list. A list
            // reference handed out earlier by getBtDataList keeps its elements.
            btData_ = emptyProtobufList();
        }

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        private void removeBtData(
                int index) {
            ensureBtDataIsMutable();
            // Later entries shift down by one. An index outside 0 to getBtDataCount() - 1 throws
            // IndexOutOfBoundsException.
            btData_.remove(index);
        }

        /**
         * Field 7 is a length-delimited string, so its tag is (7 << 3) | 2 = 58.
         */
        public static final int USERIDENTIFICATIONID_FIELD_NUMBER = 7;
        private String userIdentificationId_;

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        public String getUserIdentificationId() {
            return userIdentificationId_;
        }

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        public com.google.protobuf.ByteString
        getUserIdentificationIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userIdentificationId_);
        }

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        private void setUserIdentificationId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userIdentificationId_ = value;
        }

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        private void clearUserIdentificationId() {

            // Resets to "", so field 7 is left out of the next writeTo just like a field that was
            // never set.
            userIdentificationId_ = getDefaultInstance().getUserIdentificationId();
        }

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        private void setUserIdentificationIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }


            checkByteStringIsUtf8(value);
            userIdentificationId_ = value.toStringUtf8();
        }

        /**
         * Writes fields in increasing field-number order and skips any that hold the default, ""
         * or 0.0, so an all-default message encodes to zero bytes. For example, a message with
         * only userId "ab" gives three bytes: tag 18, length 2, then the two characters.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (!coRelationId_.isEmpty()) {
                output.writeString(1, getCoRelationId());
            }
            if (!userId_.isEmpty()) {
                output.writeString(2, getUserId());
            }
            if (!timeStamp_.isEmpty()) {
                output.writeString(3, getTimeStamp());
            }
            // The test is false for -0.0 as well, because Java compares -0.0 equal to 0.0. A
            // negative zero is therefore dropped and reads back as 0.0.
            if (latitude_ != 0D) {
                output.writeDouble(4, latitude_);
            }
            if (longitude_ != 0D) {
                output.writeDouble(5, longitude_);
            }
            // Each entry becomes a separate tag-50 record: the library writes the nested message's
            // length, which it takes from that element's getSerializedSize, and then its bytes.
            for (int i = 0; i < btData_.size(); i++) {
                output.writeMessage(6, btData_.get(i));
            }
            if (!userIdentificationId_.isEmpty()) {
                output.writeString(7, getUserIdentificationId());
            }
        }

        /**
         * Caches the result in memoizedSerializedSize, where -1 means not yet computed. The cache
         * only stays correct if fields don't change after the first call; the setters that change
         * them are private and reached through the Builder.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: coRelationId "abc" adds computeStringSize(1, "abc") = 1 tag byte + 1 length
            // byte + 3 data bytes = 5.
            if (!coRelationId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getCoRelationId());
            }
            if (!userId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getUserId());
            }
            if (!timeStamp_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getTimeStamp());
            }
            // Each non-zero double adds nine bytes: one tag byte plus eight fixed payload bytes.
            if (latitude_ != 0D) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, latitude_);
            }
            if (longitude_ != 0D) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(5, longitude_);
            }
            // Each entry costs one tag byte, plus a varint of its encoded size, plus that size.
            // For example, a 20-byte BTData adds 1 + 1 + 20 = 22.
            for (int i = 0; i < btData_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, btData_.get(i));
            }
            if (!userIdentificationId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getUserIdentificationId());
            }
            // The conditions here must mirror writeTo one for one. If one side writes a field the
            // other doesn't count, length prefixes written for nested or delimited messages no
            // longer match the bytes that follow.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands DEFAULT_INSTANCE to the library, which asks it for NEW_MUTABLE_INSTANCE and runs
         * MERGE_FROM_STREAM over the bytes. Empty data yields a message with every field at its
         * default, because the first tag read is 0. Malformed bytes throw
         * InvalidProtocolBufferException.
         */
        public static ContactInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed through to the nested BTData reads. With no extensions declared,
         * it does not change which fields are filled.
         */
        public static ContactInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same parse as the ByteString version, reading the whole array as one message.
         */
        public static ContactInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ContactInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads to the end of the stream and treats everything as one message, so the stream must
         * hold nothing else. For several messages in one stream, use parseDelimitedFrom.
         */
        public static ContactInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, leaving the stream
         * at the start of the next message. Returns null when the stream is already at its end
         * before any prefix byte.
         */
        public static ContactInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContactInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until its end or its current limit. This is the
         * form the library uses when a message is nested inside another.
         */
        public static ContactInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ContactInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance gives a Builder whose instance starts as that shared
         * default. The first setter's copyOnWrite swaps in a fresh mutable ContactInfo, so the
         * default itself is never changed.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContactInfo prototype) {
            // mergeFrom copies every non-default field of prototype and appends its btData
            // entries. Because the builder starts from all defaults, the result equals prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code ContactInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ContactInfo, Builder> implements
                // @@protoc_insertion_point(builder_implements:ContactInfo)
                ContactInfoOrBuilder {
            private Builder() {
                // The builder begins pointing at the shared default and only gets its own instance
                // when the first mutating call runs copyOnWrite.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *correlation id
             * </pre>
             *
             * <code>string coRelationId = 1;</code>
             */
            public String getCoRelationId() {
                // Builder getters read the current instance directly, so they reflect every setter
                // call made so far on this builder.
                return instance.getCoRelationId();
            }

            /**
             * <pre>
             *correlation id
             * </pre>
             *
             * <code>string coRelationId = 1;</code>
             */
            public com.google.protobuf.ByteString
            getCoRelationIdBytes() {
                return instance.getCoRelationIdBytes();
            }

            /**
             * <pre>
             *correlation id
             * </pre>
             *
             * <code>string coRelationId = 1;</code>
             */
            public Builder setCoRelationId(
                    String value) {
                // copyOnWrite gives the builder a private instance when the current one is shared,
                // meaning the default or one already returned by build(). Reusing a builder after
                // build() therefore doesn't change messages it produced earlier.
                copyOnWrite();
                instance.setCoRelationId(value);
                // Returning this lets calls chain, as in
                // newBuilder().setUserId("u").setLatitude(1.5).build().
                return this;
            }

            /**
             * <pre>
             *correlation id
             * </pre>
             *
             * <code>string coRelationId = 1;</code>
             */
            public Builder clearCoRelationId() {
                copyOnWrite();
                instance.clearCoRelationId();
                return this;
            }

            /**
             * <pre>
             *correlation id
             * </pre>
             *
             * <code>string coRelationId = 1;</code>
             */
            public Builder setCoRelationIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // A ByteString with invalid UTF-8 makes the instance setter throw
                // IllegalArgumentException. Because copyOnWrite has already run, the builder may
                // hold a fresh copy, but its field values are unchanged.
                instance.setCoRelationIdBytes(value);
                return this;
            }


            /**
             * <code>string userId = 2;</code>
             */
            public String getUserId() {
                return instance.getUserId();
            }

            /**
             * <code>string userId = 2;</code>
             */
            public com.google.protobuf.ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder setUserId(
                    String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <code>string userId = 2;</code>
             */
            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }


            /**
             * <pre>
             * timeStamp
             * </pre>
             *
             * <code>string timeStamp = 3;</code>
             */
            public String getTimeStamp() {
                return instance.getTimeStamp();
            }

            /**
             * <pre>
             * timeStamp
             * </pre>
             *
             * <code>string timeStamp = 3;</code>
             */
            public com.google.protobuf.ByteString
            getTimeStampBytes() {
                return instance.getTimeStampBytes();
            }

            /**
             * <pre>
             * timeStamp
             * </pre>
             *
             * <code>string timeStamp = 3;</code>
             */
            public Builder setTimeStamp(
                    String value) {
                copyOnWrite();
                instance.setTimeStamp(value);
                return this;
            }

            /**
             * <pre>
             * timeStamp
             * </pre>
             *
             * <code>string timeStamp = 3;</code>
             */
            public Builder clearTimeStamp() {
                copyOnWrite();
                instance.clearTimeStamp();
                return this;
            }

            /**
             * <pre>
             * timeStamp
             * </pre>
             *
             * <code>string timeStamp = 3;</code>
             */
            public Builder setTimeStampBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTimeStampBytes(value);
                return this;
            }


            /**
             * <code>double latitude = 4;</code>
             */
            public double getLatitude() {
                return instance.getLatitude();
            }

            /**
             * <code>double latitude = 4;</code>
             */
            public Builder setLatitude(double value) {
                // Any double is accepted. Setting 0.0 is the same as clearLatitude as far as the
                // encoded output is concerned.
                copyOnWrite();
                instance.setLatitude(value);
                return this;
            }

            /**
             * <code>double latitude = 4;</code>
             */
            public Builder clearLatitude() {
                copyOnWrite();
                instance.clearLatitude();
                return this;
            }


            /**
             * <code>double longitude = 5;</code>
             */
            public double getLongitude() {
                return instance.getLongitude();
            }

            /**
             * <code>double longitude = 5;</code>
             */
            public Builder setLongitude(double value) {
                copyOnWrite();
                instance.setLongitude(value);
                return this;
            }

            /**
             * <code>double longitude = 5;</code>
             */
            public Builder clearLongitude() {
                copyOnWrite();
                instance.clearLongitude();
                return this;
            }


            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public List<BTData> getBtDataList() {
                // Wrapped read-only because the instance list may be the builder's private mutable
                // copy. Handing it out directly would let callers change it without going through
                // copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getBtDataList());
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public int getBtDataCount() {
                return instance.getBtDataCount();
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public BTData getBtData(int index) {
                return instance.getBtData(index);
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder setBtData(
                    int index, BTData value) {
                // A null value makes the instance method throw NullPointerException before the
                // list is touched. A bad index throws IndexOutOfBoundsException.
                copyOnWrite();
                instance.setBtData(index, value);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder setBtData(
                    int index, BTData.Builder builderForValue) {
                copyOnWrite();
                instance.setBtData(index, builderForValue);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder addBtData(BTData value) {
                // Appends to the end. Calling this repeatedly with the same BTData stores the same
                // immutable element several times, and each one is written as its own tag-50
                // record.
                copyOnWrite();
                instance.addBtData(value);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder addBtData(
                    int index, BTData value) {
                copyOnWrite();
                instance.addBtData(index, value);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder addBtData(
                    BTData.Builder builderForValue) {
                copyOnWrite();
                instance.addBtData(builderForValue);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder addBtData(
                    int index, BTData.Builder builderForValue) {
                copyOnWrite();
                instance.addBtData(index, builderForValue);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder addAllBtData(
                    Iterable<? extends BTData> values) {
                copyOnWrite();
                // All elements are appended after any existing entries. To replace the list
                // instead, call clearBtData first.
                instance.addAllBtData(values);
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder clearBtData() {
                copyOnWrite();
                // Repoints the instance at the shared empty list rather than removing entries one
                // by one.
                instance.clearBtData();
                return this;
            }

            /**
             * <pre>
             * BT DATA
             * </pre>
             *
             * <code>repeated .ContactInfo.BTData btData = 6;</code>
             */
            public Builder removeBtData(
                    int index) {
                copyOnWrite();
                instance.removeBtData(index);
                return this;
            }


            /**
             * <code>string userIdentificationId = 7;</code>
             */
            public String getUserIdentificationId() {
                return instance.getUserIdentificationId();
            }

            /**
             * <code>string userIdentificationId = 7;</code>
             */
            public com.google.protobuf.ByteString
            getUserIdentificationIdBytes() {
                return instance.getUserIdentificationIdBytes();
            }

            /**
             * <code>string userIdentificationId = 7;</code>
             */
            public Builder setUserIdentificationId(
                    String value) {
                copyOnWrite();
                instance.setUserIdentificationId(value);
                return this;
            }

            /**
             * <code>string userIdentificationId = 7;</code>
             */
            public Builder clearUserIdentificationId() {
                copyOnWrite();
                instance.clearUserIdentificationId();
                return this;
            }

            /**
             * <code>string userIdentificationId = 7;</code>
             */
            public Builder setUserIdentificationIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserIdentificationIdBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ContactInfo)
        }

        /**
         * The library sends its generic operations (creating instances, freezing, merging,
         * parsing, the parser and the default instance) through this switch instead of separate
         * virtual methods. Any MethodToInvoke value not handled here falls through to
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // A fresh instance holding all defaults. The library uses it as the target for
                // parsing and as the builder's private copy.
                case NEW_MUTABLE_INSTANCE: {
                    return new ContactInfo();
                }
                // No field here is required, so the check reports the message as initialized
                // without per-field tests, by returning a non-null value.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes btData_ so that later add or set calls on that list throw. The strings
                // and doubles are immutable values already, so the list is the only state to
                // freeze. Afterwards ensureBtDataIsMutable copies the list before any change.
                case MAKE_IMMUTABLE: {
                    btData_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The visitor passed in decides the operation. With the merge visitor, visitString
                // returns other's value when it is non-empty and otherwise keeps this one: merging
                // userId "a" with "" keeps "a", while merging with "b" gives "b". visitList
                // appends other's entries after this message's.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ContactInfo other = (ContactInfo) arg1;
                    coRelationId_ = visitor.visitString(!coRelationId_.isEmpty(), coRelationId_,
                            !other.coRelationId_.isEmpty(), other.coRelationId_);
                    userId_ = visitor.visitString(!userId_.isEmpty(), userId_,
                            !other.userId_.isEmpty(), other.userId_);
                    timeStamp_ = visitor.visitString(!timeStamp_.isEmpty(), timeStamp_,
                            !other.timeStamp_.isEmpty(), other.timeStamp_);
                    // Doubles merge the same way as strings: other's latitude of 0.0 counts as
                    // unset and doesn't overwrite a non-zero value here, so a merge can't set a
                    // coordinate back to zero.
                    latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_,
                            other.latitude_ != 0D, other.latitude_);
                    longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_,
                            other.longitude_ != 0D, other.longitude_);
                    btData_ = visitor.visitList(btData_, other.btData_);
                    userIdentificationId_ = visitor.visitString(!userIdentificationId_.isEmpty(), userIdentificationId_,
                            !other.userIdentificationId_.isEmpty(), other.userIdentificationId_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until readTag returns 0 at the end of input, or until skipField
                // returns false on an end-group tag. Each tag is the field number shifted left by
                // three, combined with the wire type. Tags this message doesn't know are skipped
                // and their data discarded, so input with extra fields still parses.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default label comes before the numbered cases, but a Java
                                // switch matches by value, not position, so known tags still reach
                                // their own cases.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8. If field 1 appears more than once in the input,
                                // each occurrence overwrites the last, so the final one wins.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    coRelationId_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    userId_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    timeStamp_ = s;
                                    break;
                                }
                                // A double sent for field 4 under another wire type produces a
                                // different tag, so it falls to default and is skipped instead of
                                // being misread.
                                case 33: {

                                    latitude_ = input.readDouble();
                                    break;
                                }
                                case 41: {

                                    longitude_ = input.readDouble();
                                    break;
                                }
                                // Each tag-50 record appends one parsed BTData, copying a frozen
                                // list into a mutable one first in the same way
                                // ensureBtDataIsMutable does. Repeated records accumulate rather
                                // than replace.
                                case 50: {
                                    if (!btData_.isModifiable()) {
                                        btData_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(btData_);
                                    }
                                    btData_.add(
                                            input.readMessage(BTData.parser(), extensionRegistry));
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    userIdentificationId_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly filled message. A
                        // plain IOException is converted to the same form, so both reach callers
                        // as parse errors with whatever had been read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                }
                // The parser is created lazily with double-checked locking. The volatile field
                // plus the second null check under the class lock mean only one parser is created
                // and other threads see it fully built.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ContactInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<ContactInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:ContactInfo)
        private static final ContactInfo DEFAULT_INSTANCE;

        static {
            // The one shared default is built and frozen during class initialization, so it exists
            // before getDefaultInstance, newBuilder or any parse method can run.
            DEFAULT_INSTANCE = new ContactInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ContactInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ContactInfo> PARSER;

        public static com.google.protobuf.Parser<ContactInfo> parser() {
            // Goes through getParserForType, which ends up in the GET_PARSER case above, so every
            // caller shares the single lazily built parser.
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * Protobuf type {@code ContactInfo.BTData}
         */
        public static final class BTData extends
                com.google.protobuf.GeneratedMessageLite<
                        BTData, BTData.Builder> implements
                // @@protoc_insertion_point(message_implements:ContactInfo.BTData)
                BTDataOrBuilder {
            /**
             * Every string field starts as "" so getters never return null. duration_ starts at 0
             * as a Java int default. A new BTData therefore encodes to zero bytes.
             */
            private BTData() {
                btHash_ = "";
                btDistance_ = "";
                btRSSI_ = "";
                lastContactTime_ = "";
            }

            /**
             * BTData's string fields 1 to 3 use tags 10, 18 and 26; duration, a varint, uses (4 <<
             * 3) | 0 = 32; lastContactTime uses (5 << 3) | 2 = 42.
             */
            public static final int BTHASH_FIELD_NUMBER = 1;
            private String btHash_;

            /**
             * <code>string btHash = 1;</code>
             */
            public String getBtHash() {
                return btHash_;
            }

            /**
             * <code>string btHash = 1;</code>
             */
            public com.google.protobuf.ByteString
            getBtHashBytes() {
                // Encodes the current String to UTF-8 again on each call, returning a new
                // ByteString.
                return com.google.protobuf.ByteString.copyFromUtf8(btHash_);
            }

            /**
             * <code>string btHash = 1;</code>
             */
            private void setBtHash(
                    String value) {
                // Null is rejected so isEmpty checks in writeTo and getSerializedSize stay valid.
                // Use clearBtHash to empty the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                btHash_ = value;
            }

            /**
             * <code>string btHash = 1;</code>
             */
            private void clearBtHash() {

                btHash_ = getDefaultInstance().getBtHash();
            }

            /**
             * <code>string btHash = 1;</code>
             */
            private void setBtHashBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }


                // Bytes that aren't valid UTF-8 are rejected with IllegalArgumentException before
                // the field changes.
                checkByteStringIsUtf8(value);
                btHash_ = value.toStringUtf8();
            }

            public static final int BTDISTANCE_FIELD_NUMBER = 2;
            private String btDistance_;

            /**
             * <code>string btDistance = 2;</code>
             */
            public String getBtDistance() {
                return btDistance_;
            }

            /**
             * <code>string btDistance = 2;</code>
             */
            public com.google.protobuf.ByteString
            getBtDistanceBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(btDistance_);
            }

            /**
             * <code>string btDistance = 2;</code>
             */
            private void setBtDistance(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                btDistance_ = value;
            }

            /**
             * <code>string btDistance = 2;</code>
             */
            private void clearBtDistance() {

                btDistance_ = getDefaultInstance().getBtDistance();
            }

            /**
             * <code>string btDistance = 2;</code>
             */
            private void setBtDistanceBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }


                checkByteStringIsUtf8(value);
                btDistance_ = value.toStringUtf8();
            }

            public static final int BTRSSI_FIELD_NUMBER = 3;
            /**
             * Held as text, so the code doesn't check or convert numeric-looking values; "-60" and
             * "abc" are both accepted.
             */
            private String btRSSI_;

            /**
             * <code>string btRSSI = 3;</code>
             */
            public String getBtRSSI() {
                return btRSSI_;
            }

            /**
             * <code>string btRSSI = 3;</code>
             */
            public com.google.protobuf.ByteString
            getBtRSSIBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(btRSSI_);
            }

            /**
             * <code>string btRSSI = 3;</code>
             */
            private void setBtRSSI(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                btRSSI_ = value;
            }

            /**
             * <code>string btRSSI = 3;</code>
             */
            private void clearBtRSSI() {

                btRSSI_ = getDefaultInstance().getBtRSSI();
            }

            /**
             * <code>string btRSSI = 3;</code>
             */
            private void setBtRSSIBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }


                checkByteStringIsUtf8(value);
                btRSSI_ = value.toStringUtf8();
            }

            public static final int DURATION_FIELD_NUMBER = 4;
            /**
             * Encoded as a varint. Negative values are sign-extended to 64 bits and take ten
             * bytes, so -1 costs 11 bytes with its tag, while 300 costs 3 (a one-byte tag plus two
             * varint bytes).
             */
            private int duration_;

            /**
             * <code>int32 duration = 4;</code>
             */
            public int getDuration() {
                return duration_;
            }

            /**
             * <code>int32 duration = 4;</code>
             */
            private void setDuration(int value) {

                // Any int is accepted with no range check. Zero matches the default and is left
                // out of writeTo.
                duration_ = value;
            }

            /**
             * <code>int32 duration = 4;</code>
             */
            private void clearDuration() {

                duration_ = 0;
            }

            public static final int LASTCONTACTTIME_FIELD_NUMBER = 5;
            /**
             * Like timeStamp in ContactInfo, this is free text with no format check.
             */
            private String lastContactTime_;

            /**
             * <code>string lastContactTime = 5;</code>
             */
            public String getLastContactTime() {
                return lastContactTime_;
            }

            /**
             * <code>string lastContactTime = 5;</code>
             */
            public com.google.protobuf.ByteString
            getLastContactTimeBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(lastContactTime_);
            }

            /**
             * <code>string lastContactTime = 5;</code>
             */
            private void setLastContactTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                lastContactTime_ = value;
            }

            /**
             * <code>string lastContactTime = 5;</code>
             */
            private void clearLastContactTime() {

                lastContactTime_ = getDefaultInstance().getLastContactTime();
            }

            /**
             * <code>string lastContactTime = 5;</code>
             */
            private void setLastContactTimeBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }


                checkByteStringIsUtf8(value);
                lastContactTime_ = value.toStringUtf8();
            }

            /**
             * Writes fields 1 to 5 in order, skipping "" strings and a zero duration, so an
             * all-default BTData becomes an empty record inside its parent's tag-50 entry.
             */
            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                if (!btHash_.isEmpty()) {
                    output.writeString(1, getBtHash());
                }
                if (!btDistance_.isEmpty()) {
                    output.writeString(2, getBtDistance());
                }
                if (!btRSSI_.isEmpty()) {
                    output.writeString(3, getBtRSSI());
                }
                if (duration_ != 0) {
                    output.writeInt32(4, duration_);
                }
                if (!lastContactTime_.isEmpty()) {
                    output.writeString(5, getLastContactTime());
                }
            }

            /**
             * Uses the same -1 "not yet computed" cache as ContactInfo. The parent's
             * computeMessageSize calls this for each entry, so the value must match what writeTo
             * emits.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (!btHash_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(1, getBtHash());
                }
                if (!btDistance_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(2, getBtDistance());
                }
                if (!btRSSI_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(3, getBtRSSI());
                }
                // For example, duration 5 adds 2 bytes (tag 32 plus a one-byte varint), while
                // duration -5 adds 11.
                if (duration_ != 0) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32Size(4, duration_);
                }
                if (!lastContactTime_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(5, getLastContactTime());
                }
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * A single BTData can be parsed on its own from the payload of one tag-50 record, that
             * is, the bytes after the length prefix.
             */
            public static BTData parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static BTData parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static BTData parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }

            public static BTData parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static BTData parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static BTData parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Expects a varint length prefix before the message bytes. Returns null if the stream
             * ends before the prefix.
             */
            public static BTData parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static BTData parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BTData parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }

            public static BTData parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // Starts from the shared default; the first setter's copyOnWrite gives the builder
                // its own BTData, so the default is never changed.
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(BTData prototype) {
                // Copies every non-default field of prototype into a builder that starts at
                // defaults, giving an editable copy of it.
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Protobuf type {@code ContactInfo.BTData}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<
                            BTData, Builder> implements
                    // @@protoc_insertion_point(builder_implements:ContactInfo.BTData)
                    BTDataOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string btHash = 1;</code>
                 */
                public String getBtHash() {
                    return instance.getBtHash();
                }

                /**
                 * <code>string btHash = 1;</code>
                 */
                public com.google.protobuf.ByteString
                getBtHashBytes() {
                    return instance.getBtHashBytes();
                }

                /**
                 * <code>string btHash = 1;</code>
                 */
                public Builder setBtHash(
                        String value) {
                    // copyOnWrite first, so a BTData already returned by build() and possibly
                    // stored in a ContactInfo list is not changed by later builder calls.
                    copyOnWrite();
                    instance.setBtHash(value);
                    return this;
                }

                /**
                 * <code>string btHash = 1;</code>
                 */
                public Builder clearBtHash() {
                    copyOnWrite();
                    instance.clearBtHash();
                    return this;
                }

                /**
                 * <code>string btHash = 1;</code>
                 */
                public Builder setBtHashBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBtHashBytes(value);
                    return this;
                }


                /**
                 * <code>string btDistance = 2;</code>
                 */
                public String getBtDistance() {
                    return instance.getBtDistance();
                }

                /**
                 * <code>string btDistance = 2;</code>
                 */
                public com.google.protobuf.ByteString
                getBtDistanceBytes() {
                    return instance.getBtDistanceBytes();
                }

                /**
                 * <code>string btDistance = 2;</code>
                 */
                public Builder setBtDistance(
                        String value) {
                    copyOnWrite();
                    instance.setBtDistance(value);
                    return this;
                }

                /**
                 * <code>string btDistance = 2;</code>
                 */
                public Builder clearBtDistance() {
                    copyOnWrite();
                    instance.clearBtDistance();
                    return this;
                }

                /**
                 * <code>string btDistance = 2;</code>
                 */
                public Builder setBtDistanceBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBtDistanceBytes(value);
                    return this;
                }


                /**
                 * <code>string btRSSI = 3;</code>
                 */
                public String getBtRSSI() {
                    return instance.getBtRSSI();
                }

                /**
                 * <code>string btRSSI = 3;</code>
                 */
                public com.google.protobuf.ByteString
                getBtRSSIBytes() {
                    return instance.getBtRSSIBytes();
                }

                /**
                 * <code>string btRSSI = 3;</code>
                 */
                public Builder setBtRSSI(
                        String value) {
                    copyOnWrite();
                    instance.setBtRSSI(value);
                    return this;
                }

                /**
                 * <code>string btRSSI = 3;</code>
                 */
                public Builder clearBtRSSI() {
                    copyOnWrite();
                    instance.clearBtRSSI();
                    return this;
                }

                /**
                 * <code>string btRSSI = 3;</code>
                 */
                public Builder setBtRSSIBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBtRSSIBytes(value);
                    return this;
                }


                /**
                 * <code>int32 duration = 4;</code>
                 */
                public int getDuration() {
                    return instance.getDuration();
                }

                /**
                 * <code>int32 duration = 4;</code>
                 */
                public Builder setDuration(int value) {
                    // Any int is passed through unchanged. Setting 0 has the same encoded effect
                    // as clearDuration.
                    copyOnWrite();
                    instance.setDuration(value);
                    return this;
                }

                /**
                 * <code>int32 duration = 4;</code>
                 */
                public Builder clearDuration() {
                    copyOnWrite();
                    instance.clearDuration();
                    return this;
                }


                /**
                 * <code>string lastContactTime = 5;</code>
                 */
                public String getLastContactTime() {
                    return instance.getLastContactTime();
                }

                /**
                 * <code>string lastContactTime = 5;</code>
                 */
                public com.google.protobuf.ByteString
                getLastContactTimeBytes() {
                    return instance.getLastContactTimeBytes();
                }

                /**
                 * <code>string lastContactTime = 5;</code>
                 */
                public Builder setLastContactTime(
                        String value) {
                    copyOnWrite();
                    instance.setLastContactTime(value);
                    return this;
                }

                /**
                 * <code>string lastContactTime = 5;</code>
                 */
                public Builder clearLastContactTime() {
                    copyOnWrite();
                    instance.clearLastContactTime();
                    return this;
                }

                /**
                 * <code>string lastContactTime = 5;</code>
                 */
                public Builder setLastContactTimeBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setLastContactTimeBytes(value);
                    return this;
                }

                // @@protoc_insertion_point(builder_scope:ContactInfo.BTData)
            }

            /**
             * The same dispatch as ContactInfo's dynamicMethod, for the nested record type.
             * Unhandled operations throw UnsupportedOperationException.
             */
            @Override
            @SuppressWarnings({"unchecked", "fallthrough"})
            protected final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new BTData();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Nothing to freeze, because every field is an immutable String or a primitive
                    // int.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    // With the merge visitor each field takes other's value only when that value
                    // is set: merging duration 5 with 0 keeps 5, while merging with 7 gives 7. An
                    // empty string in other never overwrites a set string here.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        BTData other = (BTData) arg1;
                        btHash_ = visitor.visitString(!btHash_.isEmpty(), btHash_,
                                !other.btHash_.isEmpty(), other.btHash_);
                        btDistance_ = visitor.visitString(!btDistance_.isEmpty(), btDistance_,
                                !other.btDistance_.isEmpty(), other.btDistance_);
                        btRSSI_ = visitor.visitString(!btRSSI_.isEmpty(), btRSSI_,
                                !other.btRSSI_.isEmpty(), other.btRSSI_);
                        duration_ = visitor.visitInt(duration_ != 0, duration_,
                                other.duration_ != 0, other.duration_);
                        lastContactTime_ = visitor.visitString(!lastContactTime_.isEmpty(), lastContactTime_,
                                !other.lastContactTime_.isEmpty(), other.lastContactTime_);
                        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {

                        }
                        return this;
                    }
                    // The same tag loop as ContactInfo's: tag 0 ends it, unknown tags are skipped
                    // and discarded, and a repeated field keeps its last value.
                    case MERGE_FROM_STREAM: {
                        com.google.protobuf.CodedInputStream input =
                                (com.google.protobuf.CodedInputStream) arg0;
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                                (com.google.protobuf.ExtensionRegistryLite) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        btHash_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        btDistance_ = s;
                                        break;
                                    }
                                    case 26: {
                                        String s = input.readStringRequireUtf8();

                                        btRSSI_ = s;
                                        break;
                                    }
                                    // readInt32 reads a varint and keeps its low 32 bits, so the
                                    // ten-byte encoding of a negative value reads back as the same
                                    // negative int.
                                    case 32: {

                                        duration_ = input.readInt32();
                                        break;
                                    }
                                    case 42: {
                                        String s = input.readStringRequireUtf8();

                                        lastContactTime_ = s;
                                        break;
                                    }
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Errors leave as a RuntimeException wrapping an
                            // InvalidProtocolBufferException with the partial BTData attached.
                            // ContactInfo reaches this path when it reads a nested entry.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                        return DEFAULT_INSTANCE;
                    }
                    // Double-checked lazy creation, with the second null check inside the lock on
                    // BTData.class, as for ContactInfo's parser.
                    case GET_PARSER: {
                        if (PARSER == null) {
                            synchronized (BTData.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<BTData>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                }
                throw new UnsupportedOperationException();
            }


            // @@protoc_insertion_point(class_scope:ContactInfo.BTData)
            private static final BTData DEFAULT_INSTANCE;

            static {
                // Built and frozen during class initialization, before any parse or builder call
                // on BTData can use it.
                DEFAULT_INSTANCE = new BTData();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static BTData getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile com.google.protobuf.Parser<BTData> PARSER;

            public static com.google.protobuf.Parser<BTData> parser() {
                // Returns the shared parser through getParserForType. ContactInfo's
                // MERGE_FROM_STREAM passes this parser to readMessage for each tag-50 record.
                return DEFAULT_INSTANCE.getParserForType();
            }


        }

        /**
         * Read-only accessors shared by BTData and its Builder, so code that only reads a record
         * can accept either one.
         */
        public interface BTDataOrBuilder extends
                // @@protoc_insertion_point(interface_extends:ContactInfo.BTData)
                com.google.protobuf.MessageLiteOrBuilder {

            /**
             * <code>string btHash = 1;</code>
             */
            String getBtHash();

            /**
             * <code>string btHash = 1;</code>
             */
            com.google.protobuf.ByteString
            getBtHashBytes();

            /**
             * <code>string btDistance = 2;</code>
             */
            String getBtDistance();

            /**
             * <code>string btDistance = 2;</code>
             */
            com.google.protobuf.ByteString
            getBtDistanceBytes();

            /**
             * <code>string btRSSI = 3;</code>
             */
            String getBtRSSI();

            /**
             * <code>string btRSSI = 3;</code>
             */
            com.google.protobuf.ByteString
            getBtRSSIBytes();

            /**
             * <code>int32 duration = 4;</code>
             */
            int getDuration();

            /**
             * <code>string lastContactTime = 5;</code>
             */
            String getLastContactTime();

            /**
             * <code>string lastContactTime = 5;</code>
             */
            com.google.protobuf.ByteString
            getLastContactTimeBytes();
        }
    }

    /**
     * Read-only accessors implemented by both ContactInfo and its Builder, so read-only code can
     * take either. List access here returns plain BTData elements.
     */
    public interface ContactInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ContactInfo)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        String getCoRelationId();

        /**
         * <pre>
         *correlation id
         * </pre>
         *
         * <code>string coRelationId = 1;</code>
         */
        com.google.protobuf.ByteString
        getCoRelationIdBytes();

        /**
         * <code>string userId = 2;</code>
         */
        String getUserId();

        /**
         * <code>string userId = 2;</code>
         */
        com.google.protobuf.ByteString
        getUserIdBytes();

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        String getTimeStamp();

        /**
         * <pre>
         * timeStamp
         * </pre>
         *
         * <code>string timeStamp = 3;</code>
         */
        com.google.protobuf.ByteString
        getTimeStampBytes();

        /**
         * <code>double latitude = 4;</code>
         */
        double getLatitude();

        /**
         * <code>double longitude = 5;</code>
         */
        double getLongitude();

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        List<ContactInfo.BTData>
        getBtDataList();

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        ContactInfo.BTData getBtData(int index);

        /**
         * <pre>
         * BT DATA
         * </pre>
         *
         * <code>repeated .ContactInfo.BTData btData = 6;</code>
         */
        int getBtDataCount();

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        String getUserIdentificationId();

        /**
         * <code>string userIdentificationId = 7;</code>
         */
        com.google.protobuf.ByteString
        getUserIdentificationIdBytes();
    }
}
