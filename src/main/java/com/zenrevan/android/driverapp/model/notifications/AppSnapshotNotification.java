/*
 * Defines the notification variant that Jackson builds for the type name appSnapshot, carrying a
 * snapshot id beyond the common fields. The creator reads sent_ts, service_name, expiry_ts and
 * snapshot_id, passes the first three with the fixed APP_SNAPSHOT type to the superclass, and the
 * annotated getter writes snapshot_id back out.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("appSnapshot")
public class AppSnapshotNotification extends Notification {
    public final int snapshotId;

    @JsonCreator
    public AppSnapshotNotification(@JsonProperty("sent_ts") long sentTime,
                                   @JsonProperty("service_name") String serviceName,
                                   @JsonProperty("expiry_ts") long expirationTime,
                                   @JsonProperty("snapshot_id") int snapshotId) {
        super(Type.APP_SNAPSHOT, sentTime, serviceName, expirationTime);
        this.snapshotId = snapshotId;
    }

    @JsonProperty("snapshot_id")
    public int getSnapshotId() {
        return snapshotId;
    }
}
