/*
 * Runs one-time migrations of stored SDK state and provides helpers for converting consent names,
 * cancelling jobs and cancelling alarms. runMigrations registers numbered ScheduledTask runnables
 * on a DeferredTaskQueue. Some go through addDeferred and some through addImmediate, and flush is
 * called once at the end. The tasks rewrite or delete SharedPrefsStore entries, reshape the stored
 * remote config, and move consent and user data into newer stores. They also cancel jobs and
 * alarms chosen by the fallback region. The public helpers migrateConsentNames, cancelJobs,
 * cancelAlarm and openDatabase are thin wrappers, and the task bodies call back into them.
 */
package com.alvotia.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.alvotia.core.SdkClassNames.ConfigClassNames;
import com.alvotia.core.SdkClassNames.OptionsNames;
import com.alvotia.core.SdkClassNames.TimeProviderNames;
import com.alvotia.core.SdkClassNames.UserSessionDbNames;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Compute migrations to config.
 */
public class ConfigMigrations
{

    public static final  String       USER_ID_KEY                     = "user_id";
    public static final  String       COMMON_KEY                      = "common";
    public static final  String       DEVICE_STATE_DB_NAME            = "com.alvotia.core.devicestate.DeviceStateDb";
    public static final  String       LAST_SENT_DEVICE_STATE_EVENT_KEY= "last_sent_device_state_event";
    public static final  String       USER_KEY                        = "user";
    /**
     * Paired with BR_ALARM_REQUEST_CODE in the region task. The action and the request code
     * together must match the PendingIntent the alarm was set with, or the cancellation finds
     * nothing.
     */
    private static final String       BR_ALARM_EVENT_ACTION           = "com.inlocomedia.android.core.AlarmTriggeredEvent";
    public static final String       PUSH_TOKEN_KEY               = "push_provider_token";
    public static final  String       CONSENT_TYPES_KEY               = "consent_types";
    public static final  String       USER_ADDRESS_KEY                = "user_address";
    public static final String       PUSH_PROVIDER_TOKEN_KEY              = "push_provider_token";
    public static final String       PUSH_PROVIDER_KEY               = "push_provider";
    public static final String       PUSH_NOTIFICATIONS_FLAG_KEY               = "push_notifications_enabled";
    public static final  String       PUSH_PROVIDER_NAME_KEY          = "push_provider_name";
    /**
     * Passed to the DeferredTaskQueue as its job ID. It differs from every ID in the two
     * cancellation lists below.
     */
    private static final int          MIGRATION_JOB_ID                            = 11;
    public static final  String       PUSH_NOTIFICATIONS_ENABLED_KEY  = "push_notifications_enabled";
    public static final  String       LAST_APP_OPEN_TIMESTAMP_KEY     = "KEY_LAST_APP_OPEN_TIMESTAMP";
    public static final  String       USER_CONSENT_KEY                = "user_consent";
    public static final  String       PRIVACY_KEY                     = "privacy";
    /**
     * Paired with DEFAULT_ALARM_EVENT_ACTION when the fallback region is anything other than "br".
     */
    private static final int          DEFAULT_ALARM_REQUEST_CODE                  = 88;
    public static final  String       IV_KEY                          = "iv";
    public static final String        HEALTH_EVENT_SENT_KEY           = "health_event_sent_successfully";
    public static final String       SYSTEM_CURRENT_TIME_KEY     = "system_current_time";
    public static final String       JOBS_MAP_KEY                = "jobs_map";
    public static final String       DB_ALARM_MAP_KEY            = "db_alarm_map";
    public static final String       OPT_OUT_KEY                 = "opt_out";
    public static final String       PUSH_PROVIDER_NAME_FIELD    = "push_provider_name";
    public static final  String       CURRENT_DEVICE_STATE_EVENT_KEY  = "current_device_state_event";
    private static final int          BR_ALARM_REQUEST_CODE                       = 99;
    private static final String       DEFAULT_ALARM_EVENT_ACTION                  = "com.alvotia.core.AlarmTriggeredEvent";
    public static final  String       AGELESS_JOBS_KEY                = "ageless_jobs";
    public static final  String       OBJECT_KEY                      = "object";
    public static final  String       TIME_INTERVAL_KEY               = "time_interval";
    private static final String       LOG_TAG                         =
            LogTags.forClass(ConfigMigrations.class);
    /**
     * Shared mutable set passed to every ConsentRecord.withConsents call in the consent task. It
     * starts empty here, so the task applies whatever has been added to it before the task runs.
     */
    public static final  Set<String>  consentTypes                    = new HashSet<>();

    /**
     * Fixed-size list backed by the array. Adding or removing elements throws
     * UnsupportedOperationException, and getDefaultJobIds hands out this same instance.
     */
    private static final List<Integer> DEFAULT_JOB_IDS = Arrays.asList(new Integer[]{
            4283777, 1389226, 612694889, 224004822, 85920825, 404554476, 231412449, 32270060, 888615,
            7612174, 712634712, 354515, 712634734, 702363469, 2032347, 4624263, 15240081
    });

    /**
     * Cancelled instead of DEFAULT_JOB_IDS when the fallback scope is exactly "br". The same
     * fixed-size, shared-instance rules apply.
     */
    private static final List<Integer> BR_JOB_IDS = Arrays.asList(new Integer[]{
            5394888, 2500337, 723806000, 335115933, 97031936, 515665587, 342523560, 43381171, 5478087,
            2650888, 823745823, 465626, 823745845, 813474580, 3143458, 7349223, 26351192
    });

    /**
     * Returns the job IDs cancelled in the "br" region
     */
    public static List getBrJobIds()
    {
        // Returns the shared list itself. Its raw List type lets it pass straight into cancelJobs.
        return BR_JOB_IDS;
    }

    /**
     * Convert consent names to consent IDs.
     *
     * @param rootObject json object with consent names
     * @throws JSONException if something goes wrong
     */
    public static void migrateConsentNames(JSONObject rootObject) throws JSONException
    {
        // Changes rootObject in place and returns nothing.
        convertConsentNames(rootObject);
    }

    /**
     * Adds a consent-ID array next to the consent-name array and leaves the names in place.
     * Example: names [CONSENT_NAME_3, CONSENT_NAME_1] add the IDs [3, 1].
     */
    private static void convertConsentNames(JSONObject object) throws JSONException
    {
        // Stays null when the names key is absent, and that null is what reaches the JSONArray
        // constructor below.
        ArrayList<Integer> consentIds = null;
        JSONArray consentNames = object.optJSONArray(ConsentNames.CONSENT_NAMES_KEY);
        if(consentNames != null)
        {
            consentIds = consentNamesToIds(consentNames);
        }

        JSONArray consentList = new JSONArray(consentIds);
        // put replaces any existing ID array under this key, so converting the same object twice
        // still leaves a single ID array.
        object.put(ConsentNames.CONSENT_IDS_KEY, consentList);
    }

    /**
     * Returns the job IDs cancelled outside the "br" region
     */
    public static List getDefaultJobIds()
    {
        return DEFAULT_JOB_IDS;
    }

    /**
     * Cancels the scheduled jobs with the given IDs
     */
    public static void cancelJobs(Context context, List jobIds)
    {
        cancelScheduledJobs(context, jobIds);
    }

    /**
     * Cancels an alarm with a given action
     */
    public static void cancelAlarm(Context context, String eventType, int requestCode)
    {
        cancelAlarmIntent(context, eventType, requestCode);
    }

    /**
     * Run all migrations
     */
    public static void runMigrations(final Context context)
    {
        final MigrationVersionStore migrationVersionStore =
                new MigrationVersionStore(context, ConfigClassNames.getMigrationsClassName());
        // Tasks are registered below in non-decreasing order of their first ScheduledTask
        // argument: 1, 1, 1, 2, 3, 4, 5, 6, 6, 7, 7, 8, 9, 10, 11.
        final DeferredTaskQueue tasks = new DeferredTaskQueue(
                MIGRATION_JOB_ID, migrationVersionStore);
        // Moves the opt-out flag from the old location config into RemoteConfigStore, then deletes
        // the old location, ads and engage config stores.
        tasks.addDeferred(new ScheduledTask(1, "Migrate configs", new Runnable()
        {
            @Override
            public void run()
            {
                SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                final SharedPrefsStore.PrefsEditor configPrefs = loader.get(
                        ConfigClassNames.getLocationSdkConfigClassName());
                RemoteConfigStore remoteConfigStore = new RemoteConfigStore();

                // The stored value is Base64 text that StringCipher decrypts. When no value is
                // stored, the task goes straight to deleting the three old stores.
                String objectString = configPrefs.getString(OBJECT_KEY);
                if (objectString != null)
                {
                    try
                    {
                        objectString = StringCipher.decryptBase64String(objectString);
                        JSONObject object = new JSONObject(objectString);
                        // getJSONObject and getBoolean throw when privacy or opt_out is missing or
                        // has the wrong type, and that lands in the catch below.
                        JSONObject privacyObject = object.getJSONObject(PRIVACY_KEY);
                        boolean optOut = privacyObject.getBoolean(OPT_OUT_KEY);

                        // Only opt_out is kept. Example: a stored
                        // {"privacy":{"opt_out":true,...},...} becomes
                        // {ApiKeys.primaryKey:{"common":{"privacy":{"opt_out":true}}}}, and every
                        // other field is dropped.
                        JSONObject newPrivacyObject = new JSONObject();
                        newPrivacyObject.put(OPT_OUT_KEY, optOut);

                        JSONObject commonObject = new JSONObject();
                        commonObject.put(PRIVACY_KEY, newPrivacyObject);

                        JSONObject rootObject = new JSONObject();
                        rootObject.put(COMMON_KEY, commonObject);

                        JSONObject remoteRootObject = new JSONObject();
                        remoteRootObject.put(ApiKeys.primaryKey, rootObject);

                        // LocationJson.fromJson turns the wrapped object into the TimedPayload
                        // that RemoteConfigStore saves. The later "Migrate opt out config" task
                        // reshapes that payload again.
                        TimedPayload timedSdkConfig = LocationJson.fromJson(remoteRootObject);
                        remoteConfigStore.save(timedSdkConfig);
                    }
                    catch (Throwable throwable)
                    {
                        // Any failure in decrypting, parsing or converting empties the remote
                        // config instead of leaving a partial one.
                        remoteConfigStore.clear();
                    }
                }

                // The old stores are deleted whether the copy succeeded, failed or was skipped.
                loader.remove2(ConfigClassNames.getLocationSdkConfigClassName());
                loader.remove2(ConfigClassNames.getAdsSdkConfigClassName());
                loader.remove2(ConfigClassNames.getEngageSdkConfigClassName());
            }
        }));

        // Deletes the databases named by getCriticalErrorNames, using the runnable that
        // DatabaseDeleter builds.
        tasks.addImmediate(new ScheduledTask(1, "Delete DBs",
                DatabaseDeleter.createTask(context, ConfigClassNames.getCriticalErrorNames())));

        tasks.addDeferred(new ScheduledTask(1, "Encrypt Shared Preferences", new Runnable()
        {
            @Override
            public void run()
            {
                SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                try {
                    // Only loads every store through loadAll, and any Throwable it raises is
                    // swallowed.
                    loader.loadAll();
                } catch (Throwable e) {
                    // ignore
                }
            }
        }));

        // Writes the detailed consent into OptionsStore. It takes the value from the current
        // detailed consent, from the old preferences entry, or from the stored app versions,
        // depending on what exists.
        tasks.addDeferred(new ScheduledTask(2, "Migrates user consents", new Runnable()
        {
            @Override
            public void run()
            {
                OptionsStore optionsStore = OptionsStore.getInstance(context);
                // Already migrated: the current detailed consent is passed through withConsents
                // again, with consentTypes and "undefined".
                if (optionsStore.isOptionsMigrated())
                {
                    optionsStore.setDetailedConsent(ConsentRecord.withConsents(
                            optionsStore.getDetailedConsent(), consentTypes,
                            "undefined"));
                }
                else
                {
                    SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                    SharedPrefsStore.PrefsEditor prefsEditor =
                            loader.get(OptionsNames.getSdkPreferencesProviderClassName());
                    String encodedUserConsent =
                            prefsEditor.getString(ConfigMigrations.USER_CONSENT_KEY);

                    // With no stored consent string, consent is inferred from the stored app
                    // versions.
                    if (encodedUserConsent == null)
                    {
                        Set<Integer> appVersions =
                                DeviceUtils.getStoredVersions(AppContext.getContext());
                        // True only when exactly one version is stored, that version is 63301, and
                        // isPrivacyConsentRequired2 returns true. Example: {63301} with the
                        // requirement on gives true, while any second stored version gives false.
                        boolean userConsent = appVersions.size() == 1 &&
                                appVersions.contains(63301) &&
                                optionsStore.isPrivacyConsentRequired2();

                        optionsStore.setDetailedConsent(ConsentRecord.withConsents(
                                ConsentRecord.fromConsents(null, userConsent), consentTypes,
                                "undefined"));
                    }
                    else
                    {
                        try
                        {
                            // Expects {"consent_types":[...]}. Example:
                            // {"consent_types":["a","b","a"]} yields the granted set {"a","b"}
                            // because the set drops duplicates, and the flag is true.
                            JSONArray consentTypesArray = new JSONObject(encodedUserConsent)
                                    .getJSONArray(ConfigMigrations.CONSENT_TYPES_KEY);
                            Set<String> grantedConsentTypes = new HashSet<>();
                            for (int i = 0; i < consentTypesArray.length(); i++)
                                grantedConsentTypes.add(consentTypesArray.getString(i));
                            optionsStore.setDetailedConsent(ConsentRecord.withConsents(
                                    ConsentRecord.fromConsents(grantedConsentTypes, true), consentTypes,
                                    "undefined"));
                        }
                        catch (JSONException e)
                        {
                            // A malformed string or a missing consent_types key records no granted
                            // types and sets the flag to false.
                            optionsStore.setDetailedConsent(ConsentRecord.withConsents(
                                    ConsentRecord.fromConsents(null, false), consentTypes,
                                    "undefined"));
                        }
                    }
                }
            }
        }));

        // Removes only the IV entry from that store and commits it.
        tasks.addImmediate(new ScheduledTask(3, "Delete Installation ID IV",
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                        SharedPrefsStore.PrefsEditor prefsEditor = loader.get("7OLmdmz8vjKtQQKjEuy0");
                        prefsEditor.remove3(IV_KEY).commit();
                    }
                })
        );

        // Copies the user ID, user address, push flag and push provider from the old registry
        // stores into the properties store, then removes those keys from the old stores.
        tasks.addDeferred(new ScheduledTask(4, "Migrate user to registration properties",
                new Runnable() {
                    @Override
                    public void run() {
                        PropertiesSource propertiesStore = new PropertiesStore();
                        SharedPrefsStore.PrefsEditor deviceRegistryPrefs =
                                openDatabase(context, ConfigClassNames.getDeviceRegistryClassName());
                        SharedPrefsStore.PrefsEditor userRegistryPrefs =
                                openDatabase(context, ConfigClassNames.getUserRegistryClassName());

                        HashMap<String, Serializable> currentData = propertiesStore.getData();
                        // Starts from the properties already stored, so keys not touched below are
                        // kept and migrated values replace keys of the same name.
                        HashMap<String, Serializable> data = (currentData != null) ? currentData : new HashMap<String, Serializable>();

                        String userStr;
                        // The user registry takes priority over the device registry when both hold
                        // a user entry.
                        if (userRegistryPrefs.getString(USER_KEY) != null) {
                            userStr = userRegistryPrefs.getString(USER_KEY);
                        } else {
                            userStr = deviceRegistryPrefs.getString(USER_KEY);
                        }
                        if (userStr != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(userStr);
                                // Only user_id is copied, into KEY_PRIMARY. A parse error or a
                                // missing user_id leaves data unchanged.
                                String userIdStr = jsonObject.getString(USER_ID_KEY);
                                data.put(StorageKeys.KEY_PRIMARY, userIdStr);
                            } catch (Exception ignored) {
                            }
                        }

                        // An address stored as JSON is read with UserAddress.fromJson. Any other
                        // text goes to the UserAddress string constructor.
                        String userAddressStr = deviceRegistryPrefs.getString(USER_ADDRESS_KEY);
                        if (userAddressStr != null) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(userAddressStr);
                            } catch (JSONException ignored) {
                                // Not JSON: parse the stored address as its plain string form
                                try {
                                    UserAddress userAddress = new UserAddress(userAddressStr);
                                    data.put(StorageKeys.KEY_SECONDARY, userAddress.toMap());
                                } catch (Exception ignored1) {
                                }
                                // Set to null so that the JSON branch below runs only when parsing
                                // succeeded.
                                jsonObject = null;
                            }
                            try {
                                if (jsonObject != null) {
                                    UserAddress userAddress = new UserAddress();
                                    userAddress.fromJson(jsonObject);
                                    data.put(StorageKeys.KEY_SECONDARY, userAddress.toMap());
                                }
                            } catch (Exception ignored1) {
                            }
                        }
                        // Copied only when the key exists, so a missing flag does not turn into
                        // false.
                        if (deviceRegistryPrefs.contains(PUSH_NOTIFICATIONS_FLAG_KEY)) {
                            try {
                                boolean isEnabled = deviceRegistryPrefs.getBoolean(PUSH_NOTIFICATIONS_FLAG_KEY);

                                data.put(PUSH_NOTIFICATIONS_FLAG_KEY, isEnabled);
                            } catch (Exception ignored) {
                            }
                        }
                        String pushProviderStr = deviceRegistryPrefs.getString(PUSH_PROVIDER_KEY);
                        if (pushProviderStr != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(pushProviderStr);

                                // The name is stored before the token is read, so a provider
                                // object with a name but no token copies the name alone. Example:
                                // {"push_provider_name":"n"} adds only push_provider_name.
                                data.put(PUSH_PROVIDER_NAME_FIELD,
                                        jsonObject.getString(PUSH_PROVIDER_NAME_FIELD));
                                data.put(PUSH_PROVIDER_TOKEN_KEY,
                                        jsonObject.getString(PUSH_PROVIDER_TOKEN_KEY));
                            } catch (Exception ignored) {
                            }
                        }
                        // An empty map is never written, so with nothing to migrate and no
                        // existing properties the store is not touched.
                        if (!data.isEmpty()) {
                            propertiesStore.setData(data);
                        }
                        // The old keys are removed whether or not their values parsed, so a value
                        // that failed to parse is not kept anywhere.
                        userRegistryPrefs.remove3(USER_KEY);

                        deviceRegistryPrefs.remove3(USER_KEY);
                        deviceRegistryPrefs.remove3(USER_ADDRESS_KEY);
                        deviceRegistryPrefs.remove3(PUSH_NOTIFICATIONS_FLAG_KEY);
                        deviceRegistryPrefs.remove3(PUSH_PROVIDER_KEY);
                        deviceRegistryPrefs.remove3(PUSH_PROVIDER_NAME_KEY);
                        deviceRegistryPrefs.remove3(PUSH_TOKEN_KEY);

                        // The removals take effect only with these commits, which come after the
                        // new properties are saved.
                        userRegistryPrefs.commit();
                        deviceRegistryPrefs.commit();
                    }
                }));
        // Deletes two whole stores, not single keys.
        tasks.addImmediate(new ScheduledTask(5, "Delete old scheduling Shared Preferences",
                new Runnable()
                {
                    @Override
                    public void run()
                    {


                        SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                        loader.remove2(ConfigClassNames.getSchedulingPrefsClassName());
                        loader.remove2(ConfigClassNames.getCyclicReloaderClassName());
                    }
                })
        );

        tasks.addImmediate(new ScheduledTask(6, "Delete old wake up Shared Preferences",
                new Runnable()
                {
                    @Override
                    public void run()
                    {

                        SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                        loader.remove2(ConfigClassNames.getWakeUpDbClassName());
                    }
                })
        );

        // Removes two keys from the time provider store and keeps the store and its other keys.
        tasks.addImmediate(new ScheduledTask(6, "Delete old wake up Time Provider fields",
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        openDatabase(context, TimeProviderNames.getTimeProviderClassName())
                                .remove3(TIME_INTERVAL_KEY)
                                .remove3(SYSTEM_CURRENT_TIME_KEY)
                                .commit();
                    }
                })
        );

        tasks.addImmediate(new ScheduledTask(7, "Delete User Profile",
                new Runnable() {
                    @Override
                    public void run() {

                        SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                        loader.remove2(ConfigClassNames.getUserProfileClassName());
                    }
                })
        );

        // Only clears the stored alarm and job maps and cancels nothing with AlarmManager or
        // JobScheduler. The region task at the end cancels fixed IDs.
        tasks.addDeferred(new ScheduledTask(7, "Delete jobs and alarms",
                new Runnable() {
                    @Override
                    public void run() {

                        SharedPrefsStore.PrefsEditor alarmHelperConfigEditor = openDatabase(context,
                                SdkClassNames.AlarmHelperNames.getAlarmHelperClassName());
                        SharedPrefsStore.PrefsEditor jobSchedulerConfigEditor = openDatabase(context,
                                SdkClassNames.JobSchedulerNames.getJobSchedulerHelperClassName());

                        alarmHelperConfigEditor.remove3(DB_ALARM_MAP_KEY)
                                .commit();

                        jobSchedulerConfigEditor.remove3(JOBS_MAP_KEY)
                                .remove3(AGELESS_JOBS_KEY)
                                .commit();
                    }
                })
        );

        // Reduces the stored remote config payload to its opt-out flag alone.
        tasks.addDeferred(new ScheduledTask(8, "Migrate opt out config",
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        RemoteConfigStore remoteConfigStore = new RemoteConfigStore();
                        TimedPayload timedSdkConfig = remoteConfigStore.load();
                        // With no config or no payload, the store is left as it is.
                        if (timedSdkConfig != null && timedSdkConfig.getPayload() != null)
                        {
                            try
                            {
                                // Reads payload.common.privacy.opt_out, the shape that the
                                // "Migrate configs" task writes.
                                JSONObject payload = timedSdkConfig.getPayload()
                                        .getJSONObject(COMMON_KEY);

                                JSONObject privacyObject = payload.getJSONObject(PRIVACY_KEY);
                                boolean optOut = privacyObject.getBoolean(OPT_OUT_KEY);
                                JSONObject newPrivacyObject = new JSONObject();
                                // The new payload is the privacy object alone at the root, under
                                // PrivacyConfigKeys.OPT_OUT, and both TimedPayload longs are 0.
                                // Example: {"common":{"privacy":{"opt_out":false}}} becomes
                                // {OPT_OUT:false}.
                                newPrivacyObject.put(PrivacyConfigKeys.OPT_OUT, optOut);

                                timedSdkConfig = new TimedPayload(0L, 0L, newPrivacyObject);
                                remoteConfigStore.save(timedSdkConfig);
                            }
                            catch (Throwable throwable)
                            {
                                // A payload without that shape, or any other failure, clears the
                                // store.
                                remoteConfigStore.clear();
                            }
                        }
                    }
                })
        );


        // Removes one key from the user session store and one from the required events store, and
        // deletes the registration manager registry store.
        tasks.addImmediate(new ScheduledTask(9,
                "Delete old keys from databases and deprecated database (registration)",
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        SharedPrefsStore loader = SharedPrefsStore.getInstance(context);
                        SharedPrefsStore.PrefsEditor prefsEditor =
                                loader.get(UserSessionDbNames.getUserSessionDbClassName());
                        prefsEditor.remove3(LAST_APP_OPEN_TIMESTAMP_KEY)
                                .commit();
                        prefsEditor = loader.get("com.alvotia.core.requirements.RequiredEventsDb");
                        prefsEditor.remove3(HEALTH_EVENT_SENT_KEY)
                                .commit();
                        loader.remove2(ConfigClassNames.getRegistrationManagerRegistryClassName());
                    }
                }));

        // Rewrites the current and last-sent device state events so that each also carries consent
        // IDs.
        tasks.addImmediate(new ScheduledTask(10,
                "Migrate Device State Trigger Reasons",
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            SharedPrefsStore.PrefsEditor prefsEditor = SharedPrefsStore.getInstance(context).get(DEVICE_STATE_DB_NAME);

                            String currentEventString =
                                    prefsEditor.getString(CURRENT_DEVICE_STATE_EVENT_KEY);
                            // A missing string stays null, and that event is neither converted nor
                            // rewritten.
                            JSONObject currentDeviceStateEvent = currentEventString == null
                                    ? null : new JSONObject(currentEventString);
                            if (currentDeviceStateEvent != null)
                                migrateConsentNames(currentDeviceStateEvent);

                            String lastSentEventString =
                                    prefsEditor.getString(LAST_SENT_DEVICE_STATE_EVENT_KEY);
                            JSONObject lastSentDeviceStateEvent = lastSentEventString == null
                                    ? null : new JSONObject(lastSentEventString);
                            if (lastSentDeviceStateEvent != null)
                                migrateConsentNames(lastSentDeviceStateEvent);

                            // Both events are parsed and converted before either is written. A
                            // JSONException in either one therefore rewrites nothing and goes to
                            // the catch.
                            if (currentDeviceStateEvent != null)
                                prefsEditor.putString(CURRENT_DEVICE_STATE_EVENT_KEY,
                                        currentDeviceStateEvent.toString());
                            if (lastSentDeviceStateEvent != null)
                                prefsEditor.putString(LAST_SENT_DEVICE_STATE_EVENT_KEY,
                                        lastSentDeviceStateEvent.toString());
                            prefsEditor.commit();
                        }
                        catch (JSONException jsonException)
                        {
                            // On any JSON error both stored events are removed, including one that
                            // parsed without trouble.
                            SharedPrefsStore.PrefsEditor prefsEditor = SharedPrefsStore.getInstance(context).get(DEVICE_STATE_DB_NAME);
                            prefsEditor.remove3(CURRENT_DEVICE_STATE_EVENT_KEY);
                            prefsEditor.remove3(LAST_SENT_DEVICE_STATE_EVENT_KEY);
                            prefsEditor.commit();
                        }
                    }
                })
        );

        tasks.addImmediate(new ScheduledTask(11,
                "Migrate SDK Unification Jobs and Alarms",
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // When the fallback scope is null, nothing is cancelled.
                        String countryCode =
                                RegionConfigStore.getInstance().getFallbackScope();

                        if (countryCode != null)
                        {
                            // Exact, case-sensitive match: any other non-null code, "BR" included,
                            // takes the default branch.
                            if (countryCode.equals("br"))
                            {
                                cancelJobs(context, ConfigMigrations.getBrJobIds());
                                cancelAlarm(context, BR_ALARM_EVENT_ACTION, BR_ALARM_REQUEST_CODE);
                            }
                            else
                            {
                                cancelJobs(context, ConfigMigrations.getDefaultJobIds());
                                cancelAlarm(context, DEFAULT_ALARM_EVENT_ACTION, DEFAULT_ALARM_REQUEST_CODE);
                            }
                        }
                    }
                })
        );

        // Called once, after all fifteen tasks are registered.
        tasks.flush();
    }


    /**
     * Public entry to openStoreSafely, which the task bodies use to reach named stores.
     */
    public static SharedPrefsStore.PrefsEditor openDatabase(Context context, String databaseName)
    {
        return openStoreSafely(context, databaseName);
    }

    /**
     * A second IllegalArgumentException is not caught and reaches the caller.
     */
    private static SharedPrefsStore.PrefsEditor openStoreSafely(Context context, String storeName)
    {
        // Opening is retried once when it fails with an IllegalArgumentException
        try
        {
            return SharedPrefsStore.getInstance(context).get(storeName);
        }
        catch (IllegalArgumentException ignored)
        {
            return SharedPrefsStore.getInstance(context).get(storeName);
        }
    }

    /**
     * Does nothing when isAndroid8OrLater returns false. Otherwise it cancels every ID in the
     * list, in list order.
     */
    private static void cancelScheduledJobs(Context context, List<Integer> jobIds)
    {
        if (SdkUtils.isAndroid8OrLater())
        {
            final JobScheduler jobScheduler =
                    (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            for (Integer jobId : jobIds)
            {
                jobScheduler.cancel(jobId);
            }
        }
    }

    private static void cancelAlarmIntent(Context context, String eventType, int requestCode)
    {
        // The AlarmManager comes from AppContext's context, while the PendingIntent below is built
        // with the passed context.
        final AlarmManager alarmManager = (AlarmManager) AppContext.getContext().getSystemService(Context.ALARM_SERVICE);

        // This PendingIntent must match the one the alarm was set with, meaning the same receiver
        // class, action, package and request code, for AlarmManager.cancel to find the alarm.
        PendingIntent intent = createAlarmPendingIntent(context, eventType, requestCode);
        alarmManager.cancel(intent);
        // Also cancels the PendingIntent itself, which FLAG_UPDATE_CURRENT may have just created
        // if none existed.
        intent.cancel();
    }

    private static PendingIntent createAlarmPendingIntent(Context context, String eventType, int requestCode)
    {
        // Naming the receiver class and the package makes this an explicit broadcast to this app.
        // The flags are FLAG_UPDATE_CURRENT passed through IntentUtils.withMutableFlag.
        final Intent intent = new Intent(AppContext.getContext(), AlarmHelperReceiver.class);
        intent.setAction(eventType);
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, requestCode, intent,
                IntentUtils.withMutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Maps each name to the index of the matching ConsentNames constant, 0 through 8, in array
     * order. Unknown names are skipped and repeats are kept. Example: [CONSENT_NAME_2, "other",
     * CONSENT_NAME_0, CONSENT_NAME_2] gives [2, 0, 2].
     */
    public static  ArrayList<Integer> consentNamesToIds(JSONArray consentNames)
    {
        ArrayList<Integer> consentIds = new ArrayList<>();

        for (int i = 0; i < consentNames.length(); i++)
        {
            String consentName = consentNames.optString(i);
            if (consentName != null)
            {
                if (consentName.equals(ConsentNames.CONSENT_NAME_0))
                {
                    consentIds.add(0);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_1))
                {
                    consentIds.add(1);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_2))
                {
                    consentIds.add(2);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_3))
                {
                    consentIds.add(3);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_4))
                {
                    consentIds.add(4);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_5))
                {
                    consentIds.add(5);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_6))
                {
                    consentIds.add(6);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_7))
                {
                    consentIds.add(7);
                }
                else if (consentName.equals(ConsentNames.CONSENT_NAME_8))
                {
                    consentIds.add(8);
                }
            }
        }
        return consentIds;
    }
}
