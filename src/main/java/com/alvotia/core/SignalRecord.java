/*
 * Mutable, JSON-convertible copy of a GeoInfo with public fields. It converts from a GeoInfo or
 * from JSON, and back to a GeoInfo through toBuilder. JSON conversion is delegated to
 * RecordJsonCodec. toMap flattens a GeoInfo into a map that leaves out null values, holds the OS
 * version encrypted and adds the install-source entries from VisitRecord.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalRecord implements JsonConvertible {

    public Long createdAt;
    public Long updatedAt;
    public String deviceId;
    public String sessionId;
    public Long startTime;
    public Long endTime;
    public Long eventTime;
    public String appVersion;
    public String osVersion;
    public String locale;
    public Integer batteryLevel;
    public String networkType;
    public String carrier;
    public Integer signalStrength;

    public SignalRecord() { }

    /**
     * Fields are filled by RecordJsonCodec, and those it does not set stay null.
     */
    public SignalRecord(JSONObject jsonObject) throws SerializationException2 {
        this();

        this.fromJson(jsonObject);
    }

    public SignalRecord(GeoInfo footprint) {
        this.createdAt = footprint.getCreatedAt();
        this.updatedAt = footprint.getUpdatedAt();
        this.deviceId = footprint.getDeviceId();
        this.sessionId = footprint.getSessionId();
        this.startTime = footprint.getStartTime();
        this.endTime = footprint.getEndTime();
        this.eventTime = footprint.getEventTime();
        this.appVersion = footprint.getAppVersion();
        this.osVersion = footprint.getOsVersion();
        this.locale = footprint.getLocale();
        this.batteryLevel = footprint.getBatteryLevel();

        // The three install-source fields stay null when the GeoInfo has no InstallSource.
        InstallSource source = footprint.getInstallSource();

        if (source != null) {
            // networkType takes the installing package name, carrier the initiating package name
            // and signalStrength the package source; toBuilder maps them back the same way.
            this.networkType = source.getInstallingPackageName();
            this.carrier = source.getInitiatingPackageName();
            this.signalStrength = source.getPackageSource();
        }
    }

    public static Map<String, Serializable> toMap(GeoInfo installSource) {
        Map<String, Serializable> map = new HashMap<>();

        // A null GeoInfo yields an empty map.
        if (installSource != null) {
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_CREATED_AT, installSource.getCreatedAt());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_UPDATED_AT, installSource.getUpdatedAt());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_DEVICE_ID, installSource.getDeviceId());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_SESSION_ID, installSource.getSessionId());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_START_TIME, installSource.getStartTime());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_END_TIME, installSource.getEndTime());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_EVENT_TIME, installSource.getEventTime());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_APP_VERSION, installSource.getAppVersion());
            CollectionUtils.putIfNotNull(map, StringTableC.KEY_LOCALE, installSource.getLocale());

            try {
                // Only the OS version is encrypted before it goes into the map. Only
                // GeneralSecurityException is caught.
                CollectionUtils.putIfNotNull(map, StringTableC.KEY_OS_VERSION, installSource.getOsVersion() != null
                        ? StringCipher.encryptString(installSource.getOsVersion()) : null);
            } catch (GeneralSecurityException e) {
                // the value is left out when it cannot be encrypted
            }

            // putAll comes last, so a VisitRecord key equal to one already set replaces the
            // earlier value.
            map.putAll(VisitRecord.toMap(installSource.getInstallSource()));
        }

        return map;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        RecordJsonCodec.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return RecordJsonCodec.toJson(this);
    }

    public GeoInfo toBuilder() {
        // Always creates an InstallSource, even when all three of its fields are null. A GeoInfo
        // built without a source therefore comes back with a source whose fields are null.
        return new GeoInfo.Builder()
                .setCreatedAt(createdAt)
                .setUpdatedAt(updatedAt)
                .setDeviceId(deviceId)
                .setSessionId(sessionId)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setEventTime(eventTime)
                .setAppVersion(appVersion)
                .setOsVersion(osVersion)
                .setLocale(locale)
                .setInstallSource(new InstallSource(networkType,
                        carrier,
                        signalStrength))
                .setBatteryLevel(batteryLevel)
                .build();
    }
}
