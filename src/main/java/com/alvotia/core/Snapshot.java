package com.alvotia.core;

import com.alvotia.AlvotiaOptions;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the SDK options so they can be stored as JSON.
 */
public class Snapshot implements JsonSerializable {

    public Boolean visitsEnabledByDefault;
    public Boolean screenTrackingEnabled;
    public Boolean privacyConsentRequired;
    public Boolean logEnabled;
    public Boolean sensorTrackingEnabled;
    public Boolean backgroundWakeupEnabled;
    public String appId;
    public Boolean installedAppsCollectionEnabled;

    public Snapshot() {
    }

    /**
     * Creates a snapshot from the given options.
     *
     * @param options is used to build and store the current preferences for a snapshot.
     */
    public Snapshot(AlvotiaOptions options) {
        appId = options.getAppId();
        visitsEnabledByDefault = options.isVisitsEnabledByDefault();
        screenTrackingEnabled = options.isScreenTrackingEnabled();
        privacyConsentRequired = options.isPrivacyConsentRequired();
        logEnabled = options.isLogEnabled();
        backgroundWakeupEnabled = options.isBackgroundWakeupEnabled();
        installedAppsCollectionEnabled = options.isInstalledAppsCollectionEnabled();
    }

    /**
     * Builds a new AlvotiaOptions with a snapshot object.
     */
    public AlvotiaOptions toOptions() {

        return new AlvotiaOptions.Builder()
                .appId(appId)
                .visitsEnabledByDefault(visitsEnabledByDefault)
                .screenTrackingEnabled(screenTrackingEnabled)
                .privacyConsentRequired(privacyConsentRequired)
                .logEnabled(logEnabled)
                .backgroundWakeupEnabled(backgroundWakeupEnabled)
                .installedAppsCollectionEnabled(installedAppsCollectionEnabled)
                .build();
    }

    /**
     * Builds a snapshot with preferences extracted from a {@link JSONObject} map.
     *
     * @param jsonObject to extract preferences.
     * @throws SerializationException2 if object can't be deserialized by {@link SnapshotJson}
     */
    public Snapshot(JSONObject jsonObject) throws SerializationException2 {
        this();
        fromJson(jsonObject);
    }

    /**
     * Builds a snapshot with preferences extracted from a {@link Map} map.
     *
     * @param map   to extract preferences.
     * @param isSdk whether to read the "inloco_" prefixed keys instead of the "alvotia_" ones.
     */
    public Snapshot(Map<String, Object> map, boolean isSdk) {

        appId = CollectionUtils.getString(map, isSdk ? "inloco_app_id" : "alvotia_app_id");
        visitsEnabledByDefault = CollectionUtils.getBoolean(map, isSdk ? "inloco_visits_enabled_by_default" : "alvotia_visits_enabled_by_default");
        screenTrackingEnabled = CollectionUtils.getBoolean(map, isSdk ? "inloco_screen_tracking_enabled" : "alvotia_screen_tracking_enabled");
        privacyConsentRequired = CollectionUtils.getBoolean(map, isSdk ? "inloco_privacy_consent_required" : "alvotia_privacy_consent_required");
        logEnabled = CollectionUtils.getBoolean(map, isSdk ? "inloco_log_enabled" : "alvotia_log_enabled");
        backgroundWakeupEnabled = CollectionUtils.getBoolean(map, isSdk ? "inloco_background_wakeup_enabled" : "alvotia_background_wakeup_enabled");
        installedAppsCollectionEnabled = CollectionUtils.getBoolean(map, "alvotia_installed_apps_collection_enabled");
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return SnapshotJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        SnapshotJson.fromJson(this, jsonObject);
    }

}
