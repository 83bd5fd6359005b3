/*
 * Immutable record that groups up to six optional signal parts (cell, wifi, network, source,
 * attributes and geo) with an id, a timestamp and a sequence number. Builder.build creates
 * instances through the public constructor, which ignores its token and delegates to the private
 * one. The private constructor reads the builder through its static readers and assigns a random
 * UUID when no id was set. equals and hashCode cover all nine fields, while the has, isEmpty and
 * isComplete checks look only at which parts are null.
 */
package com.alvotia.core;

import java.util.UUID;

public class SignalBundle {
    /**
     * Never null once built: it is either the builder's id or a fresh random UUID string.
     */
    private final String id;
    private final TimedRequest cell;
    private final SyncSettings wifi;
    private final ScanSnapshot network;
    private final TimedCollection source;
    private final Ids attributes;
    private final SamplingConfig geo;
    /**
     * timestamp and sequence are 0 when the builder never sets them.
     */
    private final long timestamp;
    private final long sequence;

    public SignalBundle(Builder builder, ConstructorToken token) {
        // The token is never read, and build passes null for it.
        this(builder);
    }

    public Ids getAttributes() {
        return this.attributes;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public SamplingConfig getGeo() {
        return this.geo;
    }

    public boolean hasWifi() {
        return this.wifi != null;
    }

    public long getSequence() {
        return this.sequence;
    }

    public String getId() {
        return this.id;
    }

    public SyncSettings getWifi() {
        return this.wifi;
    }

    public TimedRequest getCell() {
        return this.cell;
    }

    public TimedCollection getSource() {
        return this.source;
    }

    public ScanSnapshot getNetwork() {
        return this.network;
    }

    public Builder toBuilder() {
        // Copying the id matters: without it, build would create a new UUID, and the copy would no
        // longer be equal to the original or pass sameId with it.
        return new Builder().setId(this.id).setCell(this.cell).setWifi(this.wifi).setNetwork(this.network).setSource(this.source).setAttributes(this.attributes).setGeo(this.geo).setTimestamp(this.timestamp).setSequence(this.sequence);
    }

    public boolean hasAnyRadio() {
        // True when cell or wifi is present; network does not count.
        return (this.cell == null && this.wifi == null) ? false : true;
    }

    public boolean hasCell() {
        return this.cell != null;
    }

    public boolean isEmpty() {
        // Looks only at the six parts, so id, timestamp and sequence are ignored, and a bundle
        // holding only a timestamp counts as empty. A partly filled bundle is neither empty nor
        // complete.
        return (this.cell == null && this.wifi == null && this.source == null && this.geo == null && this.network == null && this.attributes == null) ? true : false;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                SignalBundle that = (SignalBundle) o;
                // The primitive fields are compared first; id is compared with no null check
                // because the constructor never leaves it null.
                if (this.timestamp != that.timestamp) {
                    return false;
                }
                if (this.sequence != that.sequence) {
                    return false;
                }
                if (!this.id.equals(that.id)) {
                    return false;
                }
                // Each remaining part matches when both sides are null or when equals holds.
                TimedRequest timedRequest = this.cell;
                if (timedRequest != null) {
                    if (!timedRequest.equals(that.cell)) {
                        return false;
                    }
                } else if (that.cell != null) {
                    return false;
                }
                SyncSettings syncSettings = this.wifi;
                if (syncSettings != null) {
                    if (!syncSettings.equals(that.wifi)) {
                        return false;
                    }
                } else if (that.wifi != null) {
                    return false;
                }
                ScanSnapshot scanSnapshot = this.network;
                if (scanSnapshot != null) {
                    if (!scanSnapshot.equals(that.network)) {
                        return false;
                    }
                } else if (that.network != null) {
                    return false;
                }
                TimedCollection timedCollection = this.source;
                if (timedCollection != null) {
                    if (!timedCollection.equals(that.source)) {
                        return false;
                    }
                } else if (that.source != null) {
                    return false;
                }
                Ids ids = this.attributes;
                if (ids != null) {
                    if (!ids.equals(that.attributes)) {
                        return false;
                    }
                } else if (that.attributes != null) {
                    return false;
                }
                SamplingConfig samplingConfig = this.geo;
                SamplingConfig samplingConfig2 = that.geo;
                if (samplingConfig != null) {
                    if (!samplingConfig.equals(samplingConfig2)) {
                        return false;
                    }
                } else if (samplingConfig2 != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A standard chain with multiplier 31 in which each long is folded as Long.hashCode does;
        // for example, timestamp 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3.
        return (((((((((((((((this.id.hashCode() * 31) + (this.cell != null ? this.cell.hashCode() : 0)) * 31) + (this.wifi != null ? this.wifi.hashCode() : 0)) * 31) + (this.network != null ? this.network.hashCode() : 0)) * 31) + (this.source != null ? this.source.hashCode() : 0)) * 31) + (this.attributes != null ? this.attributes.hashCode() : 0)) * 31) + (this.geo != null ? this.geo.hashCode() : 0)) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + ((int) (this.sequence ^ (this.sequence >>> 32)));
    }

    public boolean hasNetwork() {
        return this.network != null;
    }

    public String toString() {
        // Prints Object's identity form, without the fields.
        return super.toString();
    }

    public boolean isComplete() {
        // True only when all six parts are non-null.
        return (this.cell == null || this.wifi == null || this.source == null || this.geo == null || this.network == null || this.attributes == null) ? false : true;
    }

    private SignalBundle(Builder builder) {
        // Two builds from builders without an id therefore get different ids and are never equal.
        this.id = Builder.readId(builder) != null ? Builder.readId(builder) : UUID.randomUUID().toString();
        this.cell = Builder.readCell(builder);
        this.wifi = Builder.readWifi(builder);
        this.network = Builder.readNetwork(builder);
        this.source = Builder.readSource(builder);
        this.attributes = Builder.readAttributes(builder);
        this.geo = Builder.readGeo(builder);
        this.timestamp = Builder.readTimestamp(builder);
        this.sequence = Builder.readSequence(builder);
    }

    public boolean matchesWifiCell(SignalBundle bundle) {
        // This bundle must have both wifi and cell, so two bundles that both lack them never
        // match, even though equals treats missing parts as equal.
        return bundle != null && this.wifi != null && this.wifi.equals(bundle.getWifi()) && this.cell != null && this.cell.equals(bundle.getCell());
    }

    public boolean sameId(SignalBundle bundle) {
        // Compares ids only, so a toBuilder copy with changed parts still matches.
        return bundle != null && this.id.equals(bundle.getId());
    }

    /**
     * A mutable, chainable builder whose static read methods hand its fields to the outer
     * constructor.
     */
    public static class Builder {
        private TimedCollection source;
        private ScanSnapshot network;
        private String id;
        private SyncSettings wifi;
        private SamplingConfig geo;
        private long sequence;
        private Ids attributes;
        private TimedRequest cell;
        private long timestamp;

        public static TimedCollection readSource(Builder builder) {
            return builder.source;
        }

        public static ScanSnapshot readNetwork(Builder builder) {
            return builder.network;
        }

        public static String readId(Builder builder) {
            return builder.id;
        }

        public static SyncSettings readWifi(Builder builder) {
            return builder.wifi;
        }

        public static SamplingConfig readGeo(Builder builder) {
            return builder.geo;
        }

        public static long readSequence(Builder builder) {
            return builder.sequence;
        }

        public static Ids readAttributes(Builder builder) {
            return builder.attributes;
        }

        public static TimedRequest readCell(Builder builder) {
            return builder.cell;
        }

        public static long readTimestamp(Builder builder) {
            return builder.timestamp;
        }

        /**
         * Passing null, or never calling this, makes build assign a random UUID.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCell(TimedRequest cell) {
            this.cell = cell;
            return this;
        }

        public Builder setWifi(SyncSettings wifi) {
            this.wifi = wifi;
            return this;
        }

        public Builder setNetwork(ScanSnapshot network) {
            this.network = network;
            return this;
        }

        public Builder setSource(TimedCollection source) {
            this.source = source;
            return this;
        }

        public Builder setAttributes(Ids attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder setGeo(SamplingConfig geo) {
            this.geo = geo;
            return this;
        }

        public Builder setSequence(long sequence) {
            this.sequence = sequence;
            return this;
        }

        public SignalBundle build() {
            // Each call makes a new bundle from the builder's current fields, so a reused builder
            // with no id yields bundles with different ids.
            return new SignalBundle(this, null);
        }
    }
}
