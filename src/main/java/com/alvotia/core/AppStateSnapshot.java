/*
 * Builds a read-only snapshot of a TrackedEvent. create copies the event's timestamp, source,
 * owner and context into a SnapshotBuilder, along with a fresh copy of the session's location.
 * build then hands the builder to the private constructor, which reads each value back through the
 * builder's static accessors. As a result every snapshot field is final and is set exactly once.
 * equals and hashCode both cover all seven fields, which keeps them consistent with each other.
 */
package com.alvotia.core;

public class AppStateSnapshot {

    private final long timestamp;
    private final String id;
    private final StayInfo details;
    private final String screenName;
    private final LocationData2 deviceInfo;
    private final boolean isFirstEvent;
    private final boolean foreground;

    /**
     * The integer position sets only the two flags. Position 0 marks the first event and position
     * 1 sets the foreground flag. Any other value, such as 2 or -1, leaves both flags false.
     */
    public static AppStateSnapshot create(TrackedEvent event, int position) {
        return new SnapshotBuilder()
                .setTimestamp(event.getTimestamp())
                .setId(event.getSource())
                .setScreenName(event.getOwner())
                .setDetails(event.getContext())
                .setDeviceInfo(buildDeviceInfo(event))
                .setFirstEvent(position == 0)
                .setForeground(position == 1)
                .build();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public StayInfo getDevice() {
        return details;
    }

    public String getScreenName() {
        return id;
    }

    public boolean isFirstEvent() {
        return isFirstEvent;
    }

    public boolean isBackground() {
        return foreground;
    }

    public LocationData2 getLocation() {
        return deviceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass rather than using instanceof, a subclass instance never
        // equals a plain AppStateSnapshot, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        AppStateSnapshot that = (AppStateSnapshot) o;

        // Primitive fields are compared first. Object fields then use a null-safe equals in which
        // two nulls match.
        if (timestamp != that.timestamp) return false;
        if (isFirstEvent != that.isFirstEvent) return false;
        if (foreground != that.foreground) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (details != null ? !details.equals(that.details) : that.details != null) return false;
        if (screenName != null ? !screenName.equals(that.screenName) : that.screenName != null)
            return false;
        return deviceInfo != null ? deviceInfo.equals(that.deviceInfo) : that.deviceInfo == null;
    }

    @Override
    public int hashCode() {
        // The long timestamp is folded into an int by XOR-ing its high and low 32 bits. For a
        // timestamp of 2^32 + 5 this gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4. Each later
        // field is mixed in with the multiplier 31; a null contributes 0 and a boolean contributes
        // 1 or 0.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        result = 31 * result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        result = 31 * result + (isFirstEvent ? 1 : 0);
        result = 31 * result + (foreground ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Only build calls this. The snapshot therefore takes the builder's values as they are at
     * build time, and later setter calls on the same builder do not affect snapshots already
     * built.
     */
    private AppStateSnapshot(SnapshotBuilder builder) {
        timestamp = SnapshotBuilder.getTimestamp(builder);
        id = SnapshotBuilder.getId(builder);
        details = SnapshotBuilder.getDetails(builder);
        screenName = SnapshotBuilder.getScreenName(builder);
        deviceInfo = SnapshotBuilder.getDeviceInfo(builder);
        isFirstEvent = SnapshotBuilder.isFirstEvent(builder);
        foreground = SnapshotBuilder.isForeground(builder);
    }

    public String getSessionId() {
        return screenName;
    }

    // Copies the session's location, if any, into a new instance.
    private static LocationData2 buildDeviceInfo(TrackedEvent event) {
        // Returns null when the event has no session, when the session's cell is null, or when
        // getClock on the cell returns null. Callers of getLocation must therefore handle null.
        if (event.hasSession()) {
            TimedRequest cell = event.getSession().getCell();
            if (cell != null && cell.getClock() != null) {
                LocationData2 clock = cell.getClock();

                // Only provider, accuracy, latitude, longitude and altitude are carried over into
                // the new instance.
                return new LocationData2.Builder()
                        .setProvider(clock.getProvider())
                        .setAccuracy(clock.getAccuracy())
                        .setLatitude(clock.getLatitude())
                        .setLongitude(clock.getLongitude())
                        .setAltitude(clock.getAltitude())
                        .build();
            }
        }

        return null;
    }

    /**
     * build never checks for unset values, so anything not set stays null, 0 or false in the
     * snapshot.
     */
    public static class SnapshotBuilder {
        private LocationData2 deviceInfo;
        private String screenName;
        private long timestamp;
        private String id;
        private StayInfo details;
        private boolean foreground;
        private boolean firstEvent;

        /**
         * These static accessors are how the outer class's private constructor reads the builder's
         * state.
         */
        public static LocationData2 getDeviceInfo(SnapshotBuilder builder) {
            return builder.deviceInfo;
        }

        public static String getScreenName(SnapshotBuilder builder) {
            return builder.screenName;
        }

        public static long getTimestamp(SnapshotBuilder builder) {
            return builder.timestamp;
        }

        public static StayInfo getDetails(SnapshotBuilder builder) {
            return builder.details;
        }

        public static boolean isForeground(SnapshotBuilder builder) {
            return builder.foreground;
        }

        public static boolean isFirstEvent(SnapshotBuilder builder) {
            return builder.firstEvent;
        }

        public static String getId(SnapshotBuilder builder) {
            return builder.id;
        }

        /**
         * Each setter returns the same builder so that calls can be chained, as create does.
         */
        public SnapshotBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SnapshotBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public SnapshotBuilder setDetails(StayInfo details) {
            this.details = details;
            return this;
        }

        public SnapshotBuilder setFirstEvent(boolean firstEvent) {
            this.firstEvent = firstEvent;
            return this;
        }

        public SnapshotBuilder setScreenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public SnapshotBuilder setForeground(boolean foreground) {
            this.foreground = foreground;
            return this;
        }

        public SnapshotBuilder setDeviceInfo(LocationData2 deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        /**
         * Each call creates a new snapshot, so one builder can produce several.
         */
        public AppStateSnapshot build() {
            return new AppStateSnapshot(this);
        }
    }
}
