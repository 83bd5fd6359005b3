/*
 * Keeps the SDK's options, opt-out flag, location tracking override and detailed consent in
 * memory, backed by one main preferences file. When the store is created before recovery is
 * complete, values are migrated from legacy preference files: opt-out from the privacy provider
 * file, and options plus consent from the first of three legacy option files holding an app id.
 * Those files are then cleared and a recovery flag is set. Creations after that restore from the
 * main file instead. Options can also be read from app resources through refreshOptions, which
 * sets a flag so stored options are ignored on restore. Setters swap the atomic reference and
 * usually write to preferences only when the value changes.
 */
package com.alvotia.core;

import com.alvotia.core.SharedPrefsStore.PrefsEditor;

import android.content.Context;

import com.alvotia.AlvotiaConsent;
import com.alvotia.AlvotiaOptions;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionsStore {

    private static final String LOG_TAG = LogTags.tagOf(OptionsStore.class);

    public static final String KEY_IN_LOCO_OPTIONS = "in_loco_options";

    public static final String KEY_SDK_OPT_OUT = "sdk_opt_out";

    public static final String KEY_LOCATION_TRACKING_ENABLED = "location_tracking_enabled_at_runtime";

    public static final String KEY_DETAILED_USER_CONSENT = "detailed_user_consent";

    public static final String KEY_READ_OPTIONS_FROM_FILE = "read_options_from_file";

    public static final String KEY_OPTIONS_MIGRATED = "options_migrated_from_version_4";

    public static final String KEY_RECOVERY_COMPLETE = "recovery_complete";

    /**
     * Process-wide instance. Concurrent first calls may each construct a store, but compareAndSet
     * keeps only the first one.
     */
    private static final AtomicReference<OptionsStore> instance = new AtomicReference<>();

    /**
     * Persisted under KEY_READ_OPTIONS_FROM_FILE. While true, options come from resources, and
     * restoreState does not read stored options.
     */
    private final AtomicBoolean optionsFromFile;

    /**
     * A null value means no options are set, and getOptions then returns default options.
     */
    private AtomicReference<AlvotiaOptions> options;

    /**
     * A null value means never set. isOptedOut treats it as false.
     */
    private AtomicReference<Boolean> optOut;

    /**
     * A null value means there is no runtime override, so isVisitsEnabled falls back to the
     * options default.
     */
    private AtomicReference<Boolean> locationTrackingEnabled;

    private AtomicReference<ConsentSet> detailedConsent;


    private OptionsStore(Context context) {
        AppContext.setContext(context);

        // Must be read before restoreState, which checks this flag.
        optionsFromFile = new AtomicBoolean(prefs().getBooleanOr(KEY_READ_OPTIONS_FROM_FILE, false));
        options = new AtomicReference<>();

        // This flag chooses between restoring from the main file and running the one-time legacy
        // migration.
        boolean recoveryComplete = prefs().getBooleanOr(KEY_RECOVERY_COMPLETE, false);
        if (recoveryComplete) {
            restoreState();
        }
        else {
            initialize();
        }
    }

    /**
     * The context matters only on the first call, when the store is constructed.
     */
    public static OptionsStore getInstance(Context context) {
        OptionsStore result = instance.get();

        if (result == null) {
            instance.compareAndSet(null, new OptionsStore(context));
            result = instance.get();
        }

        return result;
    }

    /**
     * Copies the opt-out flag from the privacy provider file into the main file. A missing key
     * gives null, which writeBoolean turns into a removal.
     */
    private void loadOptOut() {
        PrefsEditor sdkPrivacyProvider = prefsFor(SdkClassNames.OptionsNames.getSdkPrivacyProviderClassName());
        optOut = new AtomicReference<>(readBooleanFrom(sdkPrivacyProvider, KEY_SDK_OPT_OUT));
        persistOptOut();
    }

    private ConsentSet readDetailedConsent() {
        String json = prefs().getStringOr(KEY_DETAILED_USER_CONSENT, null);
        ConsentSet stored = null;

        if (json != null) {
            try {
                JSONObject raw = new JSONObject(json);
                stored = new EntitySetPayload(raw).toSetModel();
            } catch (SerializationException2 | JSONException e) {
                // Unparseable stored consent is deleted, and the default consent is returned
                // instead.
                prefs().remove3(KEY_DETAILED_USER_CONSENT).commit();
            }
        }

        // The fallback depends on the current options through defaultConsent.
        return stored != null ? stored : defaultConsent();
    }

    /**
     * When options are null or fail to serialize, the key is removed rather than left holding
     * older data.
     */
    private void persistOptions() {
        AlvotiaOptions current = options.get();
        if (current != null) {
            try {
                Snapshot model = new Snapshot(current);
                JSONObject raw = model.toJson();
                prefs().putString(KEY_IN_LOCO_OPTIONS, raw.toString()).commit();
            } catch (SerializationException2 e) {
                prefs().remove3(KEY_IN_LOCO_OPTIONS).commit();
            }
        } else {
            prefs().remove3(KEY_IN_LOCO_OPTIONS).commit();
        }
    }

    private void persistOptOut() {
        writeBoolean(KEY_SDK_OPT_OUT, optOut.get());
    }

    private void persistLocationTracking() {
        writeBoolean(KEY_LOCATION_TRACKING_ENABLED, locationTrackingEnabled.get());
    }

    private void persistDetailedConsent() {
        ConsentSet current = detailedConsent.get();
        if (current != null) {
            try {
                EntitySetPayload payload = new EntitySetPayload(current);
                JSONObject raw = payload.toJson();
                prefs().putString(KEY_DETAILED_USER_CONSENT, raw.toString()).commit();
            } catch (SerializationException2 e) {
                prefs().remove3(KEY_DETAILED_USER_CONSENT).commit();
            }
        } else {
            prefs().remove3(KEY_DETAILED_USER_CONSENT).commit();
        }
    }

    private AlvotiaOptions readStoredOptions() {
        String json = prefs().getStringOr(KEY_IN_LOCO_OPTIONS, null);
        AlvotiaOptions snapshot = null;

        if (json != null) {
            try {
                JSONObject raw = new JSONObject(json);
                Snapshot model = new Snapshot(raw);
                snapshot = model.toOptions();
            } catch (SerializationException2 | JSONException e) {
                prefs().remove3(KEY_IN_LOCO_OPTIONS).commit();
            }
        }

        return snapshot;
    }

    private void restoreState() {
        // options must be assigned before readDetailedConsent, whose fallback reads the options.
        options = new AtomicReference<>(optionsFromFile.get() ? null : readStoredOptions());
        optOut = new AtomicReference<>(readBoolean(KEY_SDK_OPT_OUT));
        detailedConsent = new AtomicReference<>(readDetailedConsent());
        locationTrackingEnabled = new AtomicReference<>(readBoolean(KEY_LOCATION_TRACKING_ENABLED));
    }

    /**
     * Opt-out is migrated first. The || chain stops at the first legacy options file whose app id
     * key exists, and that call sets options and consent itself.
     */
    private void initialize() {
        loadOptOut();

        final boolean optionsLoaded =
                loadFromResourceKeys(
                        SdkClassNames.OptionsNames.getOptionsClassName(),
                        SdkClassNames.OptionsNames.getLocationKey(),
                        SdkClassNames.OptionsNames.getLogsEnabledKey(),
                        SdkClassNames.OptionsNames.getLocationTrackingEnabledKey(),
                        SdkClassNames.OptionsNames.getScreenTrackingEnabledKey(),
                        SdkClassNames.OptionsNames.getUserPrivacyConsentGivenKey(),
                        SdkClassNames.OptionsNames.getRequiresUserPrivacyConsentKey(),
                        SdkClassNames.OptionsNames.getBackgroundWakeupEnabledKey()
                ) ||
                loadFromResourceKeys(
                        SdkClassNames.OptionsNames.getAdsOptionsClassName(),
                        SdkClassNames.OptionsNames.getAdsOptionsKeyName(),
                        SdkClassNames.OptionsNames.getAdsLogsEnabledKey(),
                        null,
                        null,
                        SdkClassNames.OptionsNames.getAdsUserPrivacyConsentGivenKey(),
                        SdkClassNames.OptionsNames.getAdsRequiresUserPrivacyConsentKey(),
                        null
                ) ||
                loadFromResourceKeys(
                        SdkClassNames.OptionsNames.getEngagementOptionsClassName(),
                        SdkClassNames.OptionsNames.getEngagementLocationKey(),
                        SdkClassNames.OptionsNames.getEngagementLogsEnabledKey(),
                        SdkClassNames.OptionsNames.getEngagementLocationTrackingEnabledKey(),
                        SdkClassNames.OptionsNames.getEngagementScreenTrackingEnabledKey(),
                        SdkClassNames.OptionsNames.getEngagementUserPrivacyConsentGivenKey(),
                        SdkClassNames.OptionsNames.getEngagementRequiresUserPrivacyConsentKey(),
                        SdkClassNames.OptionsNames.getEngagementBackgroundWakeupEnabledKey()
                );

        // No legacy file had an app id. options is set before consent because defaultConsent reads
        // it through getOptions.
        if (!optionsLoaded) {
            options = new AtomicReference<>(null);
            detailedConsent = new AtomicReference<>(defaultConsent());
        }

        // The location tracking override is never migrated and starts unset.
        locationTrackingEnabled = new AtomicReference<>(null);

        // The legacy files are cleared once they have been read, so their values are not imported
        // again.
        prefsFor(SdkClassNames.OptionsNames.getSdkPrivacyProviderClassName()).clear2();
        prefsFor(SdkClassNames.OptionsNames.getOptionsClassName()).clear2();
        prefsFor(SdkClassNames.OptionsNames.getAdsOptionsClassName()).clear2();
        prefsFor(SdkClassNames.OptionsNames.getEngagementOptionsClassName()).clear2();

        // Written last, so the migration path keeps running on creation until this point has been
        // reached.
        writeBoolean(KEY_RECOVERY_COMPLETE, true);
    }

    private void markMigrated() {
        prefs().putBoolean(KEY_OPTIONS_MIGRATED, true).commit();
    }

    public boolean isOptedOut() {
        Boolean value = optOut.get();
        return value != null ? value : false;
    }

    public AlvotiaOptions getOptions() {
        AlvotiaOptions current = this.options.get();
        return (current == null) ? new AlvotiaOptions.Builder().build() : current;
    }

    /**
     * The first switch to resource options persists the flag and drops stored options. Every call
     * rereads resources. A read error stores null, so getOptions then returns default options.
     */
    public void refreshOptions() {
        if (optionsFromFile.compareAndSet(false, true)) {
            writeBoolean(KEY_READ_OPTIONS_FROM_FILE, optionsFromFile.get());
            clearOptions();
        }

        this.options.set(readOptionsFromResources());
    }

    public Boolean getLocationTrackingEnabled() {
        return locationTrackingEnabled.get();
    }

    public ConsentSet getDetailedConsent() {
        return detailedConsent.get();
    }

    public void setLocationTracking(boolean locationTrackingEnabled) {
        Boolean currentValue = this.locationTrackingEnabled.getAndSet(locationTrackingEnabled);
        // Writes only on change. The first set after null always writes.
        if (currentValue == null || currentValue != locationTrackingEnabled) {
            persistLocationTracking();
        }
    }

    public boolean isPrivacyConsentNeeded() {
        boolean requiresUserPrivacyConsent = getOptions().isPrivacyConsentRequired();
        ConsentSet consentRecord = getDetailedConsent();

        // Consent is needed only when the options require it and every consent entry is still
        // undefined.
        return requiresUserPrivacyConsent && consentRecord.isAllUndefined();
    }

    public boolean isPrivacyConsentRequired2() {
        return getOptions().isPrivacyConsentRequired();
    }

    public boolean isOptionsFromFile() {
        return this.optionsFromFile.get();
    }

    public boolean isVisitsEnabled() {
        Boolean overriden = getLocationTrackingEnabled();
        // A runtime override takes precedence over the options default.
        return (overriden != null) ? overriden : getOptions().isVisitsEnabledByDefault();
    }

    public boolean isOptionsMigrated() {
        return prefs().getBooleanOr(KEY_OPTIONS_MIGRATED, false);
    }

    private AlvotiaOptions readOptionsFromResources() {
        try {
            // The alvotia resource tags are used unless only the inloco app id is defined.
            boolean useInlocoTags = !hasAlvoTiaAppId() && hasInlocoAppId();
            Map<String, String> settingsTypes = useInlocoTags ? SettingKeys.inlocoSettingTypes : SettingKeys.alvotiaSettingTypes;

            // Any failure here, including resource resolution, is logged and yields null.
            Map<String, Object> resourceSettings = ResourceLookup.resolveResources(AppContext.getContext(), settingsTypes);
            Snapshot model = new Snapshot(resourceSettings, useInlocoTags);

            return model.toOptions();
        } catch (Throwable t) {
            AlvotiaLog.error("Error reading options from resources: " + t.getMessage());
            return null;
        }
    }

    /**
     * Any error counts as the resource not being defined.
     */
    private boolean hasInlocoAppId() {
        try {
            String resourceName = "inloco_app_id";
            String expectedType = SettingKeys.inlocoSettingTypes.get(resourceName);
            return ResourceLookup.isResourceDefined(AppContext.getContext(), resourceName, expectedType);
        } catch (Throwable t) {
            return false;
        }
    }

    private boolean hasAlvoTiaAppId() {
        try {
            String resourceName = "alvotia_app_id";
            String expectedType = SettingKeys.alvotiaSettingTypes.get(resourceName);
            return ResourceLookup.isResourceDefined(AppContext.getContext(), resourceName, expectedType);
        } catch (Throwable t) {
            return false;
        }
    }

    private ConsentSet defaultConsent() {
        // No consents are given, and the set is marked as required according to the current
        // options.
        return ConsentSet.fromConsents(null, isPrivacyConsentRequired2());
    }

    public AlvotiaOptions resolveOptions(AlvotiaOptions options, boolean optionsManager) {
        // Precedence is explicit options with optionsManager set, then the alvotia_app_id
        // resource, then explicit options, then the inloco_app_id resource. With none of these,
        // the current options are returned unchanged.
        if (options != null && optionsManager) {
            setOptions(options);
        } else if (hasAlvoTiaAppId()) {
            if (options != null) {
                AlvotiaLog.warn("Both AlvotiaOptions and alvotia.xml provided. Options present on alvotia.xml will be used. Please provide a single options source.");
            }

            refreshOptions();
        } else if (options != null) {
            setOptions(options);
        } else if (hasInlocoAppId()) {
            refreshOptions();
        }

        return getOptions();
    }

    private PrefsEditor prefs() {
        return prefsFor(SdkClassNames.OptionsNames.getSdkPreferencesProviderClassName());
    }

    /**
     * An IllegalArgumentException triggers one identical second attempt. If that attempt fails
     * too, the exception propagates.
     */
    private PrefsEditor prefsFor(String providerClass) {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(providerClass);
        } catch (IllegalArgumentException e) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(providerClass);
        }
    }

    /**
     * Goes through getInstance, so with no instance yet, one is built first, running migration or
     * restore, and then cleared. Because the recovery flag is wiped, the next getInstance runs the
     * migration path again.
     */
    public static void reset(Context context) {
        OptionsStore store = getInstance(context);
        store.prefs().clear2();
        store.prefsFor(SdkClassNames.OptionsNames.getSdkPrivacyProviderClassName()).clear2();
        store.prefsFor(SdkClassNames.OptionsNames.getOptionsClassName()).clear2();
        store.prefsFor(SdkClassNames.OptionsNames.getAdsOptionsClassName()).clear2();
        store.prefsFor(SdkClassNames.OptionsNames.getEngagementOptionsClassName()).clear2();

        OptionsStore.instance.set(null);
    }

    public void setOptions(AlvotiaOptions incomingOptions) {
        // If options were coming from resources, this switches back. The flag and the options are
        // always persisted in that case.
        boolean shouldClearFile = optionsFromFile.compareAndSet(true, false);
        if (shouldClearFile) {
            writeBoolean(KEY_READ_OPTIONS_FROM_FILE, optionsFromFile.get());
            this.options.set(incomingOptions);
            persistOptions();
        } else {
            AlvotiaOptions old = this.options.getAndSet(incomingOptions);
            // incomingOptions must not be null here, because equals is called on it. Options are
            // written only when they differ from the old value.
            if (!incomingOptions.equals(old)) {
                persistOptions();
            }
        }
    }

    public void setOptOut(boolean optOut) {
        Boolean currentValue = this.optOut.getAndSet(optOut);
        if (currentValue == null || currentValue != optOut) {
            persistOptOut();
        }
    }

    public void setDetailedConsent(ConsentSet newValue) {
        ConsentSet currentValue = detailedConsent.getAndSet(newValue);
        // Writes when either equals or matches reports a difference. newValue must not be null.
        if (!newValue.equals(currentValue) || !newValue.matches(currentValue)) {
            persistDetailedConsent();
        }
    }

    private Boolean readBoolean(String key) {
        return readBooleanFrom(prefs(), key);
    }

    /**
     * Returns null for an absent key, so a missing value stays distinct from false.
     */
    private Boolean readBooleanFrom(PrefsEditor prefs, String key) {
        if (!prefs.contains(key)) {
            return null;
        }

        return prefs.getBoolean(key);
    }

    private void clearOptions() {
        prefs().remove3(KEY_IN_LOCO_OPTIONS).commit();
    }

    private void writeBoolean(String key, Boolean value) {
        // A null value removes the key instead of storing a default.
        if (value != null) {
            prefs().putBoolean(key, value).commit();
        } else {
            prefs().remove3(key).commit();
        }
    }

    /**
     * Returns false without changing any state when the file lacks the app id key. Otherwise it
     * replaces options and consent, persists both, and marks the migration. Keys passed as null
     * are skipped.
     */
    private boolean loadFromResourceKeys(
            String sharedPreferenceClass,
            String resourceKey,
            String logsEnabledKey,
            String locationServicesEnabledKey,
            String screenTrackingEnabledKey,
            String userPrivacyConsentGivenKey,
            String requiresUserPrivacyConsent,
            String backgroundWakeupEnabled
    ) {
        PrefsEditor prefs = prefsFor(sharedPreferenceClass);

        if (!prefs.contains(resourceKey)) {
            return false;
        }

        AlvotiaOptions.Builder optionsBuilder = new AlvotiaOptions.Builder();

        String appId = prefs.getString(resourceKey);
        optionsBuilder.appId(appId);

        // These might be null because certain optional keys may not exist in a particular SharedPreference file.
        if (locationServicesEnabledKey != null && prefs.contains(locationServicesEnabledKey)) {
            optionsBuilder.visitsEnabledByDefault(prefs.getBoolean(locationServicesEnabledKey));
        }

        if (screenTrackingEnabledKey != null && prefs.contains(screenTrackingEnabledKey)) {
            optionsBuilder.screenTrackingEnabled(prefs.getBoolean(screenTrackingEnabledKey));
        }

        if (requiresUserPrivacyConsent != null && prefs.contains(requiresUserPrivacyConsent)) {
            optionsBuilder.privacyConsentRequired(prefs.getBoolean(requiresUserPrivacyConsent));
        }

        if (logsEnabledKey != null && prefs.contains(logsEnabledKey)) {
            optionsBuilder.logEnabled(prefs.getBoolean(logsEnabledKey));
        }

        if (backgroundWakeupEnabled != null && prefs.contains(backgroundWakeupEnabled)) {
            optionsBuilder.backgroundWakeupEnabled(prefs.getBoolean(backgroundWakeupEnabled));
        }

        // Consent given true maps to AlvotiaConsent.ALL, false to an empty set, and an absent key to
        // null. Consent counts as required only when stored as true.
        Boolean requiresConsent = (requiresUserPrivacyConsent != null) ? readBooleanFrom(prefs, requiresUserPrivacyConsent) : null;
        Boolean consentGiven = (userPrivacyConsentGivenKey != null) ? readBooleanFrom(prefs, userPrivacyConsentGivenKey) : null;

        ConsentSet legacyProjection = ConsentSet.fromConsents(
                consentGiven != null
                        ? (consentGiven ? AlvotiaConsent.ALL : Collections.<String>emptySet())
                        : null,
                requiresConsent != null && requiresConsent
        );

        // Fresh references replace the ones set up earlier. persistOptions and
        // persistDetailedConsent read these new values.
        this.options = new AtomicReference<>(optionsBuilder.build());
        this.detailedConsent = new AtomicReference<>(legacyProjection);

        persistOptions();
        persistDetailedConsent();
        markMigrated();

        return true;
    }
}
