/*
 * Event record, ordered by timestamp, that fills gaps at build time: a zero timestamp, a null tag
 * or a null duration is replaced from the service locators. The StayInfo context is rebuilt so
 * that it receives the event's owner, source, label and name. Only session and expiry can change
 * after construction, through setSession, setExpiry, clearExpiry and deriveExpiry. toBuilder and
 * the copy constructor carry every field across, so rebuilding consults the locators again only
 * where they had supplied 0 or null. equals and hashCode cover all thirteen fields.
 */
package com.alvotia.core;

public class TrackedEvent implements Comparable<TrackedEvent>, Marker {
    private SignalBundle session;
    private final long timestamp;
    private final Long duration;
    private final Long sequence;
    private final String source;
    private final StayInfo context;
    private final String name;
    /**
     * Not final: setExpiry, clearExpiry and deriveExpiry replace it, which changes equals and
     * hashCode. Don't mutate an event while it is a key in a hash-based collection.
     */
    private Long expiry;
    private final String owner;
    private final String label;
    private final String key;
    private final String tag;
    private final String hint;

    private TrackedEvent(Builder builder) {
        this.session = Builder.getSession(builder);
        // A builder timestamp of 0 counts as unset and is replaced by the location manager's
        // current time.
        this.timestamp = Builder.getTimestamp(builder) != 0 ? Builder.getTimestamp(builder) : ServiceLocator3.getLocationManager().getCurrentTime();
        // A null tag falls back to the location manager's last event id.
        this.tag = Builder.getTag(builder) != null ? Builder.getTag(builder) : ServiceLocator3.getLocationManager().getLastEventId();
        this.sequence = Builder.getSequence(builder);
        this.source = Builder.getSource(builder);
        this.context = buildContext(builder);
        this.owner = Builder.getOwner(builder);
        // A null duration falls back to the value from the listener registry that ServiceLocator2
        // locates.
        this.duration = Builder.getDuration(builder) != null ? Builder.getDuration(builder) : ServiceLocator2.locateListenerRegistry().getValue();
        this.label = Builder.getLabel(builder);
        this.name = Builder.getName(builder);
        this.expiry = Builder.getExpiry(builder);
        this.hint = Builder.getHint(builder);
        this.key = Builder.getKey(builder);
    }

    /**
     * Starts from a copy of the supplied context's builder, or an empty one, then passes in owner,
     * source, label and name. The event's own fields are applied on top of whatever the supplied
     * context held.
     */
    private StayInfo buildContext(Builder builder) {
        StayInfo.Builder contextBuilder = Builder.getContext(builder) != null ? Builder.getContext(builder).toBuilder()
                : new StayInfo.Builder();

        return contextBuilder
                .withSessionId(Builder.getOwner(builder))
                .withTenantId(Builder.getSource(builder))
                .withDeviceId(Builder.getLabel(builder))
                .withToken(Builder.getName(builder)).build();
    }

    public String getName() {
        return name;
    }
    public void clearExpiry() {
        this.expiry = null;
    }
    public void setSession(SignalBundle session) {
        this.session = session;
    }

    /**
     * Passes the resolved values and the built context back in. Building again reapplies owner,
     * source, label and name to that context.
     */
    public Builder toBuilder() {
        return new Builder()
                .setSession(session)
                .setTimestamp(timestamp)
                .setTag(tag)
                .setSequence(sequence)
                .setSource(source)
                .setContext(context)
                .setOwner(owner)
                .setDuration(duration)
                .setLabel(label)
                .setName(name)
                .setExpiry(expiry)
                .setHint(hint)
                .setKey(key);
    }

    public StayInfo getContext() {
        return context;
    }

    public String getHint() {
        return hint;
    }

    public String getTag() {
        return tag;
    }

    public Long getExpiry() {
        return expiry;
    }
    /**
     * Takes a primitive, so an expiry can't be cleared through here; clearExpiry does that.
     */
    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public Long getSequence() {
        return sequence;
    }

    public String getLabel() {
        return label;
    }

    public long getDuration() {
        return duration;
    }

    public String getOwner() {
        return owner;
    }

    public String getKey() {
        return key;
    }

    public String getSource() {
        return source;
    }
    /**
     * hasSession lets callers test for a session before using getSession's result, which may be
     * null.
     */
    public SignalBundle getSession() { return this.session; }
    public boolean hasSession() { return this.session != null; }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Assigns references field by field, so the session and context objects are shared with the
     * source event.
     */
    public TrackedEvent(TrackedEvent visit) {
        session = visit.getSession();
        tag = visit.getTag();
        timestamp = visit.getTimestamp();
        source = visit.getSource();
        context = visit.getContext();
        owner = visit.getOwner();
        duration = visit.getDuration();
        label = visit.getLabel();
        name = visit.getName();
        expiry = visit.getExpiry();
        hint = visit.getHint();
        key = visit.getKey();
        sequence = visit.getSequence();
    }

    /**
     * Replaces an existing expiry with timestamp minus expiry. For example, expiry 300 and
     * timestamp 1000 give 700. A null expiry stays null, and a second call subtracts again from
     * the new value.
     */
    public void deriveExpiry(long timestamp) {
        if (this.expiry != null) {
            this.expiry = timestamp - expiry;
        }
    }

    /**
     * Orders by timestamp alone, so distinct events with equal timestamps compare as 0, as does a
     * null argument.
     */
    @Override
    public int compareTo(TrackedEvent another) {
        if (another != null) {
            return Long.compare(timestamp, another.timestamp);
        }
        return 0;
    }

    /**
     * Fields default to null or 0, apart from owner. The event constructor, not this builder,
     * resolves an unset timestamp, tag or duration.
     */
    public static class Builder {
        private SignalBundle session;
        private String tag;
        /**
         * Left at 0, the event constructor treats it as unset.
         */
        private long timestamp;
        private String source;
        private StayInfo context;
        /**
         * Owner is "localization" unless setOwner is called.
         */
        private String owner = "localization";
        private Long duration;
        private String label;
        private String name;
        private Long expiry;
        private String hint;
        private String key;
        private Long sequence;
        
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }

        public Builder setSession(SignalBundle session) {
            this.session = session;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSequence(Long sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setContext(StayInfo context) {
            this.context = context;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setExpiry(Long expiry) {
            this.expiry = expiry;
            return this;
        }

        public TrackedEvent build() {
            return new TrackedEvent(this);
        }

        public static Long getDuration(Builder builder) {
            return builder.duration;
        }

        public static Long getSequence(Builder builder) {
            return builder.sequence;
        }

        public static StayInfo getContext(Builder builder) {
            return builder.context;
        }

        public static Long getExpiry(Builder builder) {
            return builder.expiry;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getSource(Builder builder) {
            return builder.source;
        }

        public static String getOwner(Builder builder) {
            return builder.owner;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static String getKey(Builder builder) {
            return builder.key;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static String getHint(Builder builder) {
            return builder.hint;
        }

        public static SignalBundle getSession(Builder builder) {
            return builder.session;
        }

        public static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }
    }

    /**
     * Compares all thirteen fields. The mutable session and expiry are included, so equality can
     * change after setSession or any expiry update.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackedEvent that = (TrackedEvent) o;

        if (timestamp != that.timestamp) return false;
        if (session != null ? !session.equals(that.session) : that.session != null) return false;
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (!context.equals(that.context)) return false;
        if (!owner.equals(that.owner)) return false;
        if (duration != null ? !duration.equals(that.duration) : that.duration != null) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (expiry != null ? !expiry.equals(that.expiry) : that.expiry != null) return false;
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) return false;
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        return sequence != null ? sequence.equals(that.sequence) : that.sequence == null;
    }

    /**
     * Combines the same thirteen fields as equals with multiplier 31, folding the long timestamp
     * by xoring its halves.
     */
    @Override
    public int hashCode() {
        int result = session != null ? session.hashCode() : 0;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + context.hashCode();
        result = 31 * result + owner.hashCode();
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (sequence != null ? sequence.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
