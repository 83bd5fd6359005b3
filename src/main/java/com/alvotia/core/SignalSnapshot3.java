/*
 * Holds one snapshot of numeric, text and tag values in final fields, and can travel as an Android
 * Parcelable or through Java serialization. Values arrive either from SignalSnapshotBuilder, whose
 * boxed fields are unboxed in the public constructor, or from a Parcel read by the private
 * constructor behind CREATOR. writeToParcel and the Parcel constructor must keep the same field
 * order, and equals and hashCode are computed over the same set of fields.
 */
package com.alvotia.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SignalSnapshot3 implements Parcelable, Serializable {
    /**
     * Android calls this to rebuild snapshots from a Parcel. createFromParcel delegates to the
     * private Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<SignalSnapshot3> CREATOR = new Parcelable.Creator<SignalSnapshot3>() {
        @Override
        public SignalSnapshot3 createFromParcel(Parcel in) {
            return new SignalSnapshot3(in);
        }

        @Override
        public SignalSnapshot3[] newArray(int size) {
            return new SignalSnapshot3[size];
        }
    };

    public static final int H = 4;
    public static final int MASK = 2;
    public static final int VALUE = 1;
    public static final int NOT_SET = 1;
    public static final int TYPE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SnapshotSourceRetention {
    }

    public final int typeCode;
    public final String name;
    public final String sourceId;
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final long firstSeenMillis;
    public final long lastSeenMillis;
    public final long durationMillis;
    public final int count;
    public final int state;
    public final int level;
    public final List<String> tags;
    public final boolean enabled;
    public final String notes;
    public final int version;
    public final int flags;

    /**
     * Every boxed number and Boolean in the builder is unboxed here, so build throws
     * NullPointerException unless all of them were set; only name, label, tags and notes may stay
     * null. Builder names don't match the fields they fill: setCount fills state, setState fills
     * version, setSourceId fills lastSeenMillis, and setNetworkType fills count.
     */
    public SignalSnapshot3(SignalSnapshotBuilder builder) {
        this.typeCode = builder.sequenceNumber;
        this.name = builder.name;
        this.sourceId = builder.label;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
        this.firstSeenMillis = builder.timestampMillis;
        this.lastSeenMillis = builder.sourceId;
        this.durationMillis = builder.durationMillis;
        this.count = builder.networkType;
        this.state = builder.count;
        this.level = builder.level;
        // A null tag list becomes a new empty list, so tags is never null. A non-null list is kept
        // by reference, so later changes to it show through the snapshot.
        this.tags = builder.tags != null ? builder.tags : new ArrayList<>();
        this.enabled = builder.enabled;
        this.notes = builder.notes;
        this.version = builder.state;
        this.flags = builder.batteryLevel;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, including level before state.
     * Reordering either side alone shifts every value that follows.
     */
    private SignalSnapshot3(Parcel in) {
        this.typeCode = in.readInt();
        this.name = in.readString();
        this.sourceId = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readDouble();
        this.firstSeenMillis = in.readLong();
        this.lastSeenMillis = in.readLong();
        this.durationMillis = in.readLong();
        this.count = in.readInt();
        this.level = in.readInt();
        this.state = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false; any non-zero value reads back
        // as true.
        this.enabled = in.readInt() != 0;
        this.notes = in.readString();
        // A new list is filled by readStringList, so an unparcelled snapshot always has a non-null
        // tag list of its own.
        this.tags = new ArrayList<>();
        in.readStringList(tags);
        this.version = in.readInt();
        this.flags = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.typeCode);
        dest.writeString(this.name);
        dest.writeString(this.sourceId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.accuracy);
        dest.writeLong(this.firstSeenMillis);
        dest.writeLong(this.lastSeenMillis);
        dest.writeLong(this.durationMillis);
        dest.writeInt(this.count);
        dest.writeInt(this.level);
        dest.writeInt(this.state);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeString(this.notes);
        dest.writeStringList(this.tags);
        dest.writeInt(this.version);
        // this.flags is the field; the flags parameter of the same name is not used.
        dest.writeInt(this.flags);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // notes takes no part here or in hashCode, so two snapshots that differ only in notes are
        // equal and hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalSnapshot3 snapshot = (SignalSnapshot3) o;

        if (typeCode != snapshot.typeCode) return false;
        // Double.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different. This
        // matches the bit-based hashing of the same fields.
        if (Double.compare(snapshot.latitude, latitude) != 0) return false;
        if (Double.compare(snapshot.longitude, longitude) != 0) return false;
        if (Double.compare(snapshot.accuracy, accuracy) != 0) return false;
        if (firstSeenMillis != snapshot.firstSeenMillis) return false;
        if (lastSeenMillis != snapshot.lastSeenMillis) return false;
        if (durationMillis != snapshot.durationMillis) return false;
        if (count != snapshot.count) return false;
        if (state != snapshot.state) return false;
        if (level != snapshot.level) return false;
        if (enabled != snapshot.enabled) return false;
        if (version != snapshot.version) return false;
        if (flags != snapshot.flags) return false;
        if (name != null ? !name.equals(snapshot.name) : snapshot.name != null) return false;
        // sourceId may be null as well, so it gets the same null-aware comparison.
        if (sourceId != null ? !sourceId.equals(snapshot.sourceId) : snapshot.sourceId != null) return false;
        // List.equals compares the tags element by element, in order.
        return tags.equals(snapshot.tags);
    }

    @Override
    public int hashCode() {
        // Each long, and each double through its raw bits, is folded to an int by XORing its high
        // and low halves. For example, 4294967297 (high word 1, low word 1) folds to 0.
        int result;
        long temp;
        result = typeCode;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (sourceId != null ? sourceId.hashCode() : 0);
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(accuracy);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (firstSeenMillis ^ (firstSeenMillis >>> 32));
        result = 31 * result + (int) (lastSeenMillis ^ (lastSeenMillis >>> 32));
        result = 31 * result + (int) (durationMillis ^ (durationMillis >>> 32));
        result = 31 * result + count;
        result = 31 * result + state;
        result = 31 * result + level;
        result = 31 * result + tags.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + version;
        result = 31 * result + flags;
        return result;
    }

    /**
     * Fields are public and boxed so that an unset value stays null. The setters take primitives,
     * so once a field is set it cannot be cleared back to null through them.
     */
    public static class SignalSnapshotBuilder {
        public Integer sequenceNumber;
        public String name;
        public String label;
        public Double accuracy;
        public Double longitude;
        public Double latitude;
        public Long timestampMillis;
        public Long sourceId;
        public Long durationMillis;
        public Integer networkType;
        public Integer count;
        public Integer level;
        public Integer state;
        public Boolean enabled;
        public List<String> tags;
        public String notes;
        public Integer batteryLevel;

        public SignalSnapshotBuilder setSequenceNumber(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
            return this;
        }

        public SignalSnapshotBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public SignalSnapshotBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public SignalSnapshotBuilder setAccuracy(double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public SignalSnapshotBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public SignalSnapshotBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public SignalSnapshotBuilder setTimestampMillis(long timestampMillis) {
            this.timestampMillis = timestampMillis;
            return this;
        }

        public SignalSnapshotBuilder setSourceId(long sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public SignalSnapshotBuilder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        public SignalSnapshotBuilder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public SignalSnapshotBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public SignalSnapshotBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        public SignalSnapshotBuilder setState(int state) {
            this.state = state;
            return this;
        }

        public SignalSnapshotBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * The list is stored as given, not copied.
         */
        public SignalSnapshotBuilder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public SignalSnapshotBuilder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public SignalSnapshotBuilder setBatteryLevel(int batteryLevel) {
            this.batteryLevel = batteryLevel;
            return this;
        }

        /**
         * Each call builds a new snapshot from the builder's current values; the constructor's
         * rule on which fields must be set applies here.
         */
        public SignalSnapshot3 build() {
            return new SignalSnapshot3(this);
        }
    }
}
