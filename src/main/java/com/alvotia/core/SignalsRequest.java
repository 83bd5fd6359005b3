/*
 * Builds the parameter map for a request that carries device information. getParams flattens each
 * part of the TrackingRequest through its own mapper into one map, then adds single values under
 * fixed keys, and finally adds the account's entries when an account is present. Because the
 * sections are merged with putAll in a fixed order, a key produced by a later section replaces the
 * same key from an earlier one.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Requests containing device information.
 */
public class SignalsRequest extends BaseEvent {
    /**
     * getParams reads this without a null check, so a request built without device info fails
     * there.
     */
    private final TrackingRequest deviceInfo;
    private final Long timestamp;

    /**
     * Extends the generic base builder and returns itself from self, so setters inherited from
     * BaseBuilder keep the SignalsRequestBuilder type while chaining.
     */
    public static class SignalsRequestBuilder extends BaseBuilder<SignalsRequestBuilder> {
        private TrackingRequest deviceInfo;
        private Long timestamp;

        @Override
        public SignalsRequestBuilder self() {
            return this;
        }

        public SignalsRequestBuilder setDeviceInfo(TrackingRequest deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public SignalsRequestBuilder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SignalsRequest build() {
            return new SignalsRequest(this);
        }
    }

    public SignalsRequest(SignalsRequestBuilder signalsRequestBuilder) {
        // Passes the builder up so the base event takes its own values from it before the two
        // fields here are copied.
        super(signalsRequestBuilder);
        this.deviceInfo = signalsRequestBuilder.deviceInfo;
        this.timestamp = signalsRequestBuilder.timestamp;
    }

    @Override
    public String getEndpoint() {
        return StringConstants4.constant12;
    }

    @Override
    public Map<String, Serializable> getParams() {
        Map<String, Serializable> params = new HashMap<>();

        params.putAll(ParamsMapper.toMap(deviceInfo.getDevice()));
        params.putAll(ParamsMapper5.toParamsMap(deviceInfo.getAppInfo()));
        params.putAll(ResultMapper.toSignalMap(deviceInfo.getNetwork()));
        params.putAll(DeviceSnapshotSerializer.serialize(deviceInfo.getSensor()));
        params.putAll(SignalMapper.toMap(deviceInfo.getApp()));
        params.putAll(ParamsMapper3.toParams(deviceInfo.getBattery()));
        params.putAll(ParamsBuilder.buildParams(deviceInfo.getScreen()));
        params.putAll(DeviceInfoMapper.toMap(deviceInfo.getLocale()));
        params.putAll(PhoneInfoMapper.toMap(deviceInfo.getOsInfo()));
        params.putAll(ParamsMapper4.buildParams(deviceInfo.getHardware()));
        params.putAll(ProfileMapper.toFilteredMap(deviceInfo.getConfig()));
        params.putAll(ParamsMapper2.toMap(deviceInfo.getSession()));
        params.putAll(SignalRecord.toMap(deviceInfo.getGeo()));
        params.putAll(ConsentFlagMapper.toFlagMap(deviceInfo.getMetrics()));

        CollectionUtils.putIfNotNull(params, ConsentKeys.KEY, deviceInfo.getConsent());
        CollectionUtils.putIfNotNull(params, TimestampKeys.KEY, deviceInfo.getTimestamp());
        CollectionUtils.putIfNotNull(params, EventKeys.KEY, EntryListConverter.toMapList(deviceInfo.getEvents()));
        CollectionUtils.putIfNotNull(params, PreferenceKeys.PRIMARY_KEY, deviceInfo.getStartTime2());
        CollectionUtils.putIfNotNull(params, TokenKeys.KEY, deviceInfo.getToken());
        CollectionUtils.putIfNotNull(params, DeviceIdKeys.KEY, deviceInfo.getDeviceId());
        // The request's own timestamp, kept separate from the device-info timestamp added a few
        // lines above.
        CollectionUtils.putIfNotNull(params, PreferenceKeys.SECONDARY_KEY, timestamp);
        CollectionUtils.putIfNotNull(params, ConfigKeys4.SIGNALS_KEY, EventSnapshot.toMapListFromRecords(deviceInfo.getSignals()));
        CollectionUtils.putIfNotNull(params, CoreConstants2.DEFAULT_TOKEN, deviceInfo.getStartTime());

        // Lower-cased with Locale.US so the value does not depend on the device language; both
        // getters must return non-null values or this line throws.
        CollectionUtils.putIfNotNull(params, AppKeys.PACKAGE_NAME, deviceInfo.getPackageName().toLowerCase(Locale.US));
        CollectionUtils.putIfNotNull(params, AppKeys.APP_VERSION, deviceInfo.getAppVersion().toLowerCase(Locale.US));

        CollectionUtils.putIfNotNull(params, SdkKeys.KEY, deviceInfo.getRetries());

        VersionStamp account = deviceInfo.getAccount();

        if (account != null) {
            // Added last, so the account's entries overwrite any keys already in the map.
            params.putAll(new SampleRecord(account).toMap());
        }

        return params;
    }
}
