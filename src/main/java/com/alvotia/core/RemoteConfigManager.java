/*
 * Keeps three SdkConfig snapshots, common, fallback and default, each read from a PreferenceStore
 * under its own set of keys. They are exposed as the start, stop and current states of the Tracker
 * contract. The constructor builds all three and prepares an observer for the config channel. When
 * that observer receives a Placeholder3 event, it rebuilds the three from the same store and then
 * dispatches the new common config on the event bus as a NamedValue named "common". Stored
 * intervals are raised to at least one hour, and flag presets parsed from stored JSON are merged
 * over a static table of defaults.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RemoteConfigManager implements Tracker {
    private final PreferenceStore settings;
    private SdkConfig commonConfig;
    private SdkConfig fallbackConfig;
    private SdkConfig defaultConfig;
    @RetainedAtRuntime
    public static final Map<String, FlagState> defaultPresets = new HashMap<>();
    /**
     * Used by postCommonEvent to dispatch and by dispose to remove the handler, so it must be
     * non-null before either runs.
     */
    public EventDispatcher2 eventBus;
    /**
     * Lower bound for every interval, one hour (3,600,000 ms); as a blank static final, it is
     * assigned at the end of the static initializer.
     */
    public static final long minimumIntervalMillis;
    /**
     * Wraps the observer under the config channel and this class's simple name; dispose
     * unregisters it for Placeholder3 events.
     */
    public EventRegistration<Placeholder3> configObserver;

    /**
     * Settings must be non-null, because the three build methods read from it immediately. The
     * observer wrapper is created only after all three configs exist.
     */
    private RemoteConfigManager(RemoteConfigManagerBuilder builder) {
        this.eventBus = RemoteConfigManagerBuilder.getEventBus(builder);
        this.settings = RemoteConfigManagerBuilder.getSettings(builder);
        this.commonConfig = this.buildCommonConfig(this.settings);
        this.fallbackConfig = this.buildFallbackConfig(this.settings);
        this.defaultConfig = this.buildDefaultConfig(this.settings);
        this.configObserver = new EventRegistration<>(CoreConstants.CONFIG_CHANNEL, RemoteConfigManager.class.getSimpleName(), this.createObserver());
    }

    private ResultListener2<Placeholder3> createObserver() {
        return new ResultListener2<Placeholder3>() {
            @Override
            public void onResult(Placeholder3 event) {
                // All three configs are replaced before the publish on the last line, so listeners
                // receive the freshly built common config.
                RemoteConfigManager.setCommonConfig(RemoteConfigManager.this, RemoteConfigManager.this.buildCommonConfig(RemoteConfigManager.getSettings(RemoteConfigManager.this)));
                RemoteConfigManager.setFallbackConfig(RemoteConfigManager.this, RemoteConfigManager.this.buildFallbackConfig(RemoteConfigManager.getSettings(RemoteConfigManager.this)));
                RemoteConfigManager.setDefaultConfig(RemoteConfigManager.this, RemoteConfigManager.this.buildDefaultConfig(RemoteConfigManager.getSettings(RemoteConfigManager.this)));
                RemoteConfigManager.publishCommonConfig(RemoteConfigManager.this, RemoteConfigManager.getCommonConfig(RemoteConfigManager.this));
            }
        };
    }

    public static void publishCommonConfig(RemoteConfigManager manager, SdkConfig config) {
        manager.postCommonEvent(config);
    }

    public static SdkConfig getCommonConfig(RemoteConfigManager manager) {
        return manager.commonConfig;
    }

    /**
     * Static setters take the manager as an argument and return the value they stored.
     */
    public static SdkConfig setCommonConfig(RemoteConfigManager manager, SdkConfig config) {
        manager.commonConfig = config;
        return config;
    }

    public static SdkConfig setFallbackConfig(RemoteConfigManager manager, SdkConfig config) {
        manager.fallbackConfig = config;
        return config;
    }

    public static SdkConfig setDefaultConfig(RemoteConfigManager manager, SdkConfig config) {
        manager.defaultConfig = config;
        return config;
    }

    /**
     * getStartState, getStopState and getCurrentState return the common, fallback and default
     * configs respectively, always the most recently built ones.
     */
    @Override
    public SdkConfig getStartState() {
        return this.commonConfig;
    }

    @Override
    public SdkConfig getStopState() {
        return this.fallbackConfig;
    }

    public static PreferenceStore getSettings(RemoteConfigManager config) {
        return config.settings;
    }

    @Override
    public SdkConfig getCurrentState() {
        return this.defaultConfig;
    }

    /**
     * Republishes the current common config without rereading settings, unlike the observer, which
     * rebuilds first.
     */
    @Override
    public void reset() {
        this.postCommonEvent(this.commonConfig);
    }

    /**
     * Wraps the config with the name "common" before dispatching; both reset and the observer
     * publish through here.
     */
    private void postCommonEvent(SdkConfig config) {
        NamedValue namedConfig = new NamedValue("common", config);

        this.eventBus.dispatch(namedConfig);
    }

    @Override
    public void dispose() {
        this.eventBus.unregisterHandler(Placeholder3.class, this.configObserver);
    }

    /**
     * Defaults passed to the settings reads are 24 hours (86,400,000 ms) for the interval before
     * clamping, 1,048,576 bytes for minimum storage, 500 events and 307,200 bytes for the size
     * limit. The enabled, collection and active flags default to true. Flags come from the stored
     * JSON map, empty by default, merged with defaultPresets. Example: a stored interval of
     * 600,000 ms is raised to 3,600,000 by clampDelay.
     */
    public SdkConfig buildCommonConfig(PreferenceStore settings) {
        return (new SdkConfig.ConfigBuilder()).setIntervalMillis(Long.valueOf(clampDelay(settings.getLong(ConfigKeys.constant104, TimeUnit.HOURS.toMillis(24L))))).setMinStorageBytes(Long.valueOf(settings.getLong(ConfigKeys.constant105, 1048576L))).setEventLimit(Integer.valueOf(settings.getInt(ConfigKeys.constant106, 500))).setEnabled(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant109, true))).setCollectionEnabled(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant108, true))).setSizeLimit(Long.valueOf(settings.getLong(ConfigKeys.constant107, 307200L))).setFlags(parsePresets(settings.getJsonMap(ConfigKeys.constant103, new HashMap()))).setActive(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant110, true))).build();
    }

    /**
     * Same defaults as the common config but read from its own keys, and with no flags or active
     * value set on the builder.
     */
    public SdkConfig buildFallbackConfig(PreferenceStore settings) {
        return (new SdkConfig.ConfigBuilder()).setIntervalMillis(Long.valueOf(clampDelay(settings.getLong(ConfigKeys.constant111, TimeUnit.HOURS.toMillis(24L))))).setMinStorageBytes(Long.valueOf(settings.getLong(ConfigKeys.constant112, 1048576L))).setEventLimit(Integer.valueOf(settings.getInt(ConfigKeys.constant113, 500))).setEnabled(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant116, true))).setCollectionEnabled(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant115, true))).setSizeLimit(Long.valueOf(settings.getLong(ConfigKeys.constant114, 307200L))).build();
    }

    /**
     * Uses its own keys for interval, storage, event, size and flag values. The active value,
     * however, comes from the same key as the common config, so the two agree whenever built from
     * the same stored value.
     */
    public SdkConfig buildDefaultConfig(PreferenceStore settings) {
        return (new SdkConfig.ConfigBuilder()).setIntervalMillis(Long.valueOf(clampDelay(settings.getLong(ConfigKeys.constant117, TimeUnit.HOURS.toMillis(24L))))).setMinStorageBytes(Long.valueOf(settings.getLong(ConfigKeys.constant118, 1048576L))).setEventLimit(Integer.valueOf(settings.getInt(ConfigKeys.constant119, 500))).setEnabled(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant122, true))).setCollectionEnabled(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant121, true))).setSizeLimit(Long.valueOf(settings.getLong(ConfigKeys.constant120, 307200L))).setActive(Boolean.valueOf(settings.getBoolean(ConfigKeys.constant110, true))).build();
    }

    /**
     * Raises anything below one hour to one hour and keeps larger values: 1,800,000 becomes
     * 3,600,000, while 7,200,000 stays. Negative input also becomes one hour.
     */
    private static long clampDelay(long millis) {
        return Math.max(millis, minimumIntervalMillis);
    }

    /**
     * Builds a fresh map on each call. Stored entries are converted first, and defaults then fill
     * only the keys still missing, so a stored entry overrides a default with the same key.
     */
    private static Map<String, FlagState> parsePresets(Map<String, JSONObject> presetsMap) {
        HashMap<String, FlagState> presets = new HashMap<>();

        for (Map.Entry<String, JSONObject> entry : presetsMap.entrySet()) {
            try {
                // A SerializationException2 from conversion leaves that key out. If the key is
                // also in defaultPresets, the default fills it in below instead.
                FlagState options = (new SensorConfig(entry.getValue())).toModel();
                presets.put(entry.getKey(), options);
            } catch (SerializationException2 e) {
                // malformed entries are skipped
            }
        }

        for (Map.Entry<String, FlagState> entry : defaultPresets.entrySet()) {
            if(!presets.containsKey(entry.getKey())) {
                presets.put(entry.getKey(), entry.getValue());
            }
        }

        return presets;
    }

    static {
        // Each default preset sets one or more of verbose, strict and debug to true and/or a limit
        // from 1 to 4; options not set here are left to the FlagState builder.
        Boolean enabled = Boolean.valueOf(true);
        defaultPresets.put(StringConstants4.constant11, new FlagState.ConfigOptions().setVerbose(enabled).setStrict(enabled).build());
        defaultPresets.put(StringConstants4.constant09, (new FlagState.ConfigOptions()).setStrict(enabled).setDebug(enabled).setVerbose(enabled).build());
        defaultPresets.put(StringConstants4.constant04, (new FlagState.ConfigOptions()).setLimit(Integer.valueOf(4)).build());
        Integer one = Integer.valueOf(1);
        defaultPresets.put(StringConstants4.constant13, (new FlagState.ConfigOptions()).setStrict(enabled).setLimit(one).setDebug(enabled).setVerbose(enabled).build());
        defaultPresets.put(StringConstants4.constant16, (new FlagState.ConfigOptions()).setStrict(enabled).setLimit(one).setDebug(enabled).setVerbose(enabled).build());
        defaultPresets.put(StringConstants4.constant14, (new FlagState.ConfigOptions()).setVerbose(enabled).setLimit(one).build());
        defaultPresets.put(StringConstants4.constant15, (new FlagState.ConfigOptions()).setVerbose(enabled).setDebug(enabled).setStrict(enabled).setLimit(one).build());
        defaultPresets.put(StringConstants10.valueSeven, (new FlagState.ConfigOptions()).setVerbose(enabled).setStrict(enabled).build());
        defaultPresets.put(StringConstants10.valueFifteen, (new FlagState.ConfigOptions()).setVerbose(enabled).setStrict(enabled).build());
        defaultPresets.put(StringConstants10.valueTen, (new FlagState.ConfigOptions()).setStrict(enabled).build());
        defaultPresets.put(StringConstants10.valueEleven, (new FlagState.ConfigOptions()).setStrict(enabled).build());
        defaultPresets.put(StorageKeys3.primaryKey, new FlagState.ConfigOptions().setLimit(one).build());
        Integer two = Integer.valueOf(2);
        defaultPresets.put(StringConstants10.valueSix, new FlagState.ConfigOptions().setLimit(two).build());
        defaultPresets.put(StringConstants10.valueFive, (new FlagState.ConfigOptions()).setLimit(two).build());
        Integer three = Integer.valueOf(3);
        defaultPresets.put(StringConstants10.valueOne, new FlagState.ConfigOptions().setLimit(three).build());
        defaultPresets.put(StringConstants10.valueThree, (new FlagState.ConfigOptions()).setLimit(three).build());
        defaultPresets.put(StringConstants10.valueFour, (new FlagState.ConfigOptions()).setLimit(one).build());
        defaultPresets.put(StringConstants10.valueFourteen, (new FlagState.ConfigOptions()).setVerbose(enabled).build());
        defaultPresets.put(StringConstants10.valueNineteen, (new FlagState.ConfigOptions()).setVerbose(enabled).setStrict(enabled).setDebug(enabled).build());
        defaultPresets.put(StringConstants10.valueTwenty, (new FlagState.ConfigOptions()).setVerbose(enabled).setStrict(enabled).setDebug(enabled).build());
        // Must be assigned here because the field is a blank static final; clampDelay reads it.
        minimumIntervalMillis = TimeUnit.HOURS.toMillis(1L);
    }

    /**
     * Collects the event bus and settings. build hands them to the constructor, which reads
     * settings at once, so setSettings must be called before build.
     */
    public static class RemoteConfigManagerBuilder {
        private EventDispatcher2 eventBus;
        private PreferenceStore settings;

        public RemoteConfigManagerBuilder() {
        }

        public static EventDispatcher2 getEventBus(RemoteConfigManagerBuilder RemoteConfigManagerBuilder) {
            return RemoteConfigManagerBuilder.eventBus;
        }

        public static PreferenceStore getSettings(RemoteConfigManagerBuilder RemoteConfigManagerBuilder) {
            return RemoteConfigManagerBuilder.settings;
        }

        public RemoteConfigManagerBuilder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public RemoteConfigManagerBuilder setSettings(PreferenceStore settings) {
            this.settings = settings;
            return this;
        }

        public RemoteConfigManager build() {
            return new RemoteConfigManager(this);
        }
    }
}
