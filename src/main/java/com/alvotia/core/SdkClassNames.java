/*
 * Supplies every flavour-dependent identifier the SDK needs as a literal: fully qualified class
 * names, option keys in "ClassName#FIELD" form, database, table, log and preference names, intent
 * action and extra keys, integer codes, and service base URLs with request paths. Static nested
 * classes group related getters, and each getter picks one of two literals from
 * RegionConfigStore.getInstance().isGlobal(). No getter caches anything and none holds state, so
 * the singleton store's answer at call time is the only input. A few members do not consult the
 * store: the constant in SecretNames, the call-state permission name, and both getters in
 * GeofencingNames.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Class, storage, key and endpoint names whose value depends on the SDK flavour selected by
 * {@code RegionConfigStore}.
 */
public class SdkClassNames {

    /**
     * No base URL here ends in a slash, and both request paths begin with one. Plain string
     * concatenation of any base with getVisitsPath() or getBulkVisitsPath() therefore gives
     * exactly one separator. When a base already ends in a version segment, the appended path goes
     * after that segment.
     */
    public static class ServiceUrlNames {

        /**
         * The store is queried on every call and the result is not remembered here. A caller that
         * keeps the returned string keeps whatever the flavour was when it asked, and a later call
         * can return the other literal if isGlobal() then answers differently.
         */
        public static String getServiceUrl1() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "https://service1.us.sdk-host.example";
            }

            return "https://service1.br.sdk-host.example";
        }

        public static String getServiceUrl2() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "https://service2.us.sdk-host.example";
            }

            return "https://service2.br.sdk-host.example";
        }

        public static String getServiceUrl3() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "https://service3.us.sdk-host.example";
            }

            return "https://service3.br.sdk-host.example";
        }

        /**
         * Both branches end in the same version segment. A path appended to this base therefore
         * lands under that version in either flavour.
         */
        public static String getServiceUrl4() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "https://service4.us.sdk-host.example/v5";
            }

            return "https://service4.br.sdk-host.example/v5";
        }

        public static String getServiceUrl5() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "https://service5.us.sdk-host.example";
            }

            return "https://service5.br.sdk-host.example/v3";
        }

        /**
         * Each branch returns a single path segment with a leading slash. getBulkVisitsPath()
         * returns the same segment followed by /bulk in both flavours, so the two methods must be
         * edited together to stay in step.
         */
        public static String getVisitsPath() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "/visits";
            }

            return "/notify";
        }

        /**
         * Worked case: when isGlobal() is false, getVisitsPath() gives /notify and this gives
         * /notify/bulk. When it is true, the pair is /visits and /visits/bulk. Appending either
         * pair to a base URL adds one or two segments respectively.
         */
        public static String getBulkVisitsPath() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "/visits/bulk";
            }

            return "/notify/bulk";
        }
    }

    public static class SecretNames {

        /**
         * This is a static final String set from a literal, which makes it a compile-time constant
         * that javac copies into each class that reads it. Changing it reaches only callers that
         * are recompiled, whereas the getter methods elsewhere in this file are resolved at run
         * time.
         */
        public static final String secretToken = "7OMcwqu0snBuIIMmLhg7";
    }

    public static class LimitedModeNames {

        /**
         * Returns a class name as a plain string, not a Class reference, so nothing here loads the
         * class or checks that it exists. A misspelt name shows up only when a caller resolves it,
         * for instance Class.forName throwing ClassNotFoundException.
         */
        public static String getLimitedModeManagerClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.privacy.LimitedModeManager";
            }

            return "com.inlocomedia.android.location.privacy.LimitedModeManager";
        }
    }

    public static class LocationReceiverNames {

        /**
         * The two literals differ in root package and also in the sub-package path that follows
         * it. The non-global name cannot be produced from the global one by swapping
         * getPackagePrefix() alone, and the same holds for most class-name pairs in this file.
         */
        public static String getLocationBroadcastReceiverClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.receiver.LocationBroadcastReceiver";
            }

            return "com.inlocomedia.android.location.receiver.LocationBroadcastReceiver";
        }
    }

    public static class PackagePrefixNames {
        /**
         * Each branch ends in a dot, and getPackageName() of the same flavour starts with this
         * prefix. A String.startsWith test against it accepts that package name. Because of the
         * trailing dot, a first segment that merely begins with the same letters does not match.
         */
        public static String getPackagePrefix() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.";
            }

            return "com.inlocomedia.";
        }
    }

    public static class PropertiesRegistryNames {
        /**
         * Class-name getter with the same two-branch shape as the others. The non-global name sits
         * under a common sub-package that the global name does not have.
         */
        public static String getPropertiesRegistryClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.registration.properties.PropertiesRegistry";
            }

            return "com.inlocomedia.android.common.core.registration.properties.PropertiesRegistry";
        }
    }

    public static class PeriodicRequestNames {
        /**
         * Both literals end in '$', the separator Java uses in binary names of nested classes. The
         * string is therefore not a complete class name by itself, and Class.forName on it
         * unchanged would not find a top-level class.
         */
        public static String getPeriodicRequestRegistryClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.scheduling.PeriodicRequestRegistry$";
            }

            return "com.inlocomedia.android.common.core.scheduling.PeriodicRequestRegistry$";
        }
    }

    public static class PrivacyEventManagerNames {

        /**
         * Like the other class-name getters, it returns a non-null literal in both branches, so
         * callers need no null check.
         */
        public static String getPrivacyEventManagerClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.PrivacyEventManager";
            }

            return "com.inlocomedia.android.common.core.PrivacyEventManager";
        }
    }

    public static class JobSchedulerNames {

        /**
         * Global and non-global names keep the same trailing schedulers.jobscheduler path and
         * class. Only the leading root before it differs.
         */
        public static String getJobSchedulerHelperClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedulers.jobscheduler.JobSchedulerHelper";
            }

            return "com.inlocomedia.android.core.schedulers.jobscheduler.JobSchedulerHelper";
        }
    }

    /**
     * Each key is a distinct literal per flavour, and keys from the two flavours never compare
     * equal. Code that reads an extra must resolve the key under the same flavour as the code that
     * put it, or the lookup misses.
     */
    public static class JobExtraNames {

        public static String getExtraJobActionKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedulers.jobscheduler.EXTRA_JOB_ACTION";
            }

            return "com.inlocomedia.android.core.schedulers.jobscheduler.EXTRA_JOB_ACTION";
        }

        public static String getExtraJobDescriptionKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedules.jobscheduler.EXTRA_JOB_DESCRIPTION";
            }

            return "com.inlocomedia.android.core.schedules.jobscheduler.EXTRA_JOB_DESCRIPTION";
        }

        public static String getExtraJobBundleKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE";
            }

            return "com.inlocomedia.android.core.schedulers.jobscheduler.EXTRA_JOB_BUNDLE";
        }
    }

    /**
     * Database names chosen per flavour. A database created under one branch's name is a different
     * name from the other branch's, so data written in one flavour is not found when the other
     * name is used.
     */
    public static class DbNameNames {

        public static String getDbNameA() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "alvotia_byyuif";
            }

            return "inlocomedia_byyuif";
        }

        /**
         * The global literal shares its leading word with getDbNameA's global literal, but the
         * non-global literal uses a shorter leading word than getDbNameA's non-global one. Neither
         * pair can be derived from the other by substituting a common prefix.
         */
        public static String getDbNameB() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "alvotia_geofences";
            }

            return "inloco_geofences";
        }
    }

    public static class AlarmHelperNames {
        public static String getAlarmHelperClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedulers.alarm.AlarmHelper";
            }

            return "com.inlocomedia.android.core.schedulers.alarm.AlarmHelper";
        }
    }

    public static class AlarmEventNames {
        /**
         * Returns only a class name. Whether an event class by this name exists is not checked
         * here.
         */
        public static String getAlarmTriggeredEventClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlarmTriggeredEvent";
            }

            return "com.inlocomedia.android.core.AlarmTriggeredEvent";
        }

        /**
         * Returns 88 when isGlobal() is true and 99 otherwise. It is a bare int, so a caller
         * comparing it with a stored or received code must fetch it under the same flavour that
         * produced that code.
         */
        public static int getAlarmEventCode() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 88;
            }

            return 99;
        }
    }

    public static class PackageNames {

        /**
         * In each flavour the returned name begins with getPackagePrefix() from the same branch.
         * It has no trailing dot, unlike the prefix, so the two are not interchangeable in
         * startsWith or concatenation.
         */
        public static String getPackageName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core";
            }

            return "com.inlocomedia.android";
        }
    }

    public static class CommonPeriodicEventsNames {

        /**
         * Class-name getter following the same rule: the first literal when isGlobal() is true,
         * the second otherwise.
         */
        public static String getCommonPeriodicEventsManagerClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.events.CommonPeriodicEventsManager";
            }

            return "com.inlocomedia.android.common.core.events.CommonPeriodicEventsManager";
        }
    }

    public static class SharedPreferencesNames {

        /**
         * One branch returns a dotted name and the other an upper-case name with underscores, so
         * neither follows from getPackagePrefix(). Values saved under one name live apart from
         * those saved under the other.
         */
        public static String getSharedPreferencesName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.prefs";
            }

            return "SDK_SHARED_PREFERENCES";
        }
    }

    public static class CallStatePermissionNames {
        // Same name for every flavour.
        public static String getCallStatePermissionRegistryClassName() {
            // Because this literal is fixed, in the non-global flavour it does not start with that
            // flavour's getPackagePrefix(), unlike the other class names returned there.
            return "com.alvotia.core.location.lifecycle.CallStatePermissionLifecycleRegistry";
        }
    }

    public static class UserSessionDbNames {

        /**
         * Class-name getter. The non-global literal includes a common sub-package that the global
         * one omits, as with the other registry and database class names.
         */
        public static String getUserSessionDbClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.usersession.data.local.UserSessionDb";
            }

            return "com.inlocomedia.android.common.core.usersession.data.local.UserSessionDb";
        }
    }

    public static class TimeProviderNames {

        /**
         * Class-name getter with the usual two-branch selection on isGlobal().
         */
        public static String getTimeProviderClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.util.time.TimeProvider";
            }

            return "com.inlocomedia.android.core.util.time.TimeProvider";
        }
    }

    /**
     * The three getAlphaKey methods keep the same trailing token in both branches and change only
     * the leading package path. The service-started and service-stopped actions follow that same
     * pattern with readable suffixes. Action strings from different flavours never match, so a
     * sender and a receiver must resolve them under the same flavour.
     */
    public static class ServiceActionNames {

        public static String getAlphaKeyA() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.0C8IAB1C6YVYJBPGX6HF";
            }

            return "com.inlocomedia.android.0C8IAB1C6YVYJBPGX6HF";
        }

        /**
         * In the non-global branch this key carries an extra location segment that getAlphaKeyA's
         * non-global literal lacks. The leading parts are not uniform across the three keys.
         */
        public static String getAlphaKeyB() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.35P9UYOU7RMPTCR0VX7B";
            }

            return "com.inlocomedia.android.location.35P9UYOU7RMPTCR0VX7B";
        }

        public static String getAlphaKeyC() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.WOWU9PITIJ3GUZ4438X0";
            }

            return "com.inlocomedia.android.location.WOWU9PITIJ3GUZ4438X0";
        }

        /**
         * In each flavour the stopped and started actions differ only in their last segment. Code
         * that handles both must test for both strings.
         */
        public static String getServiceStoppedAction() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.service_stopped";
            }

            return "com.inlocomedia.android.location.service_stopped";
        }

        public static String getServiceStartedAction() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.service_started";
            }

            return "com.inlocomedia.android.location.service_started";
        }
    }

    public static class ScheduleExtraNames {

        /**
         * In each flavour both keys sit under the same schedulers path used by JobExtraNames, one
         * segment shorter, without the jobscheduler part.
         */
        public static String getExtraOriginalTimestampKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP";
            }

            return "com.inlocomedia.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP";
        }

        public static String getExtraTriggerTypeKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.schedulers.EXTRA_TRIGGER_TYPE";
            }

            return "com.inlocomedia.android.core.schedulers.EXTRA_TRIGGER_TYPE";
        }
    }

    public static class IrregularityBitmapNames {

        /**
         * Class-name getter. The non-global literal places the class under a security sub-package
         * of the common path.
         */
        public static String getIrregularityBitmapDbClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.security.IrregularityBitmapDb";
            }

            return "com.inlocomedia.android.common.core.security.IrregularityBitmapDb";
        }
    }

    public static class ActivityTransitionNames {

        /**
         * The global and non-global class names share the activityRecognition sub-package and
         * differ in the root before it.
         */
        public static String getActivityTransitionsDbClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.activityRecognition.ActivityTransitionsDb";
            }

            return "com.inlocomedia.android.location.activityRecognition.ActivityTransitionsDb";
        }
    }

    public static class LocationPermissionNames {

        /**
         * Class-name getter. The global literal sits under a location.lifecycle path that also
         * appears in the fixed name returned by getCallStatePermissionRegistryClassName().
         */
        public static String getLocationPermissionRegistryClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.location.lifecycle.LocationPermissionLifecycleRegistry";
            }

            return "com.inlocomedia.android.common.location.lifecycle.LocationPermissionLifecycleRegistry";
        }
    }

    public static class SdkCodeNames {

        /**
         * Returns one of two positive int literals, both well below Integer.MAX_VALUE. The result
         * is whatever isGlobal() reports at the moment of the call.
         */
        public static int getSdkCode() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 15240081;
            }

            return 26351192;
        }
    }

    public static class RemoteConfigStorageNames {

        /**
         * Class-name getter with the usual two-branch selection.
         */
        public static String getRemoteConfigStorageClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.config.remote.RemoteConfigStorage";
            }

            return "com.inlocomedia.android.common.config.remote.RemoteConfigStorage";
        }
    }

    /**
     * Each key is an options class name from this group, then '#', then a field-style name. Worked
     * case: in the global branch getLogsEnabledKey() equals getOptionsClassName() +
     * "#LOGS_ENABLED", and the same holds in the other branch. The engagement and ads keys pair
     * with getEngagementOptionsClassName() and getAdsOptionsClassName() in the same way. Renaming
     * an options class therefore means editing every matching key literal by hand.
     */
    public static class OptionsNames {

        public static String getOptionsClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions";
            }

            return "com.inlocomedia.android.location.InLocoOptions";
        }

        /**
         * In the global branch the simple class name matches the one from getOptionsClassName(),
         * but the package differs. Only the fully qualified string tells them apart, and every ads
         * key built on it inherits that distinction.
         */
        public static String getAdsOptionsClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.ads.AlvotiaOptions";
            }

            return "com.inlocomedia.android.ads.InLocoMediaOptions";
        }

        /**
         * Its field part matches getLocationTrackingEnabledKey() and only the class part differs,
         * so the engagement and location options keep separate entries for the same setting.
         */
        public static String getEngagementLocationTrackingEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#LOCATION_TRACKING_ENABLED";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#LOCATION_TRACKING_ENABLED";
        }

        /**
         * Pairs with getAdsRequiresUserPrivacyConsentKey() and
         * getEngagementRequiresUserPrivacyConsentKey(), which share this field name but differ in
         * the class prefix.
         */
        public static String getRequiresUserPrivacyConsentKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#REQUIRES_USER_PRIVACY_CONSENT";
            }

            return "com.inlocomedia.android.location.InLocoOptions#REQUIRES_USER_PRIVACY_CONSENT";
        }

        public static String getLocationTrackingEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#LOCATION_TRACKING_ENABLED";
            }

            return "com.inlocomedia.android.location.InLocoOptions#LOCATION_TRACKING_ENABLED";
        }

        public static String getEngagementUserPrivacyConsentGivenKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#USER_PRIVACY_CONSENT_GIVEN";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#USER_PRIVACY_CONSENT_GIVEN";
        }

        public static String getAdsUserPrivacyConsentGivenKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.ads.AlvotiaOptions#USER_PRIVACY_CONSENT_GIVEN";
            }

            return "com.inlocomedia.android.ads.InLocoMediaOptions#USER_PRIVACY_CONSENT_GIVEN";
        }

        public static String getAdsLogsEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.ads.AlvotiaOptions#LOGS_ENABLED";
            }

            return "com.inlocomedia.android.ads.InLocoMediaOptions#LOGS_ENABLED";
        }

        public static String getAdsRequiresUserPrivacyConsentKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.ads.AlvotiaOptions#REQUIRES_USER_PRIVACY_CONSENT";
            }

            return "com.inlocomedia.android.ads.InLocoMediaOptions#REQUIRES_USER_PRIVACY_CONSENT";
        }

        /**
         * The field name after '#' is ADS_KEY rather than a flag name, but the key follows the
         * same ClassName#FIELD form as its neighbours.
         */
        public static String getAdsOptionsKeyName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.ads.AlvotiaOptions#ADS_KEY";
            }

            return "com.inlocomedia.android.ads.InLocoMediaOptions#ADS_KEY";
        }

        public static String getUserPrivacyConsentGivenKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#USER_PRIVACY_CONSENT_GIVEN";
            }

            return "com.inlocomedia.android.location.InLocoOptions#USER_PRIVACY_CONSENT_GIVEN";
        }

        public static String getBackgroundWakeupEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#BACKGROUND_WAKEUP_ENABLED";
            }

            return "com.inlocomedia.android.location.InLocoOptions#BACKGROUND_WAKEUP_ENABLED";
        }

        /**
         * Although it sits among option keys, this returns a plain class name with no '#' part, so
         * it cannot be split like the keys around it.
         */
        public static String getSdkPrivacyProviderClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.privacy.SdkPrivacyProvider";
            }

            return "com.inlocomedia.android.core.privacy.SdkPrivacyProvider";
        }

        public static String getEngagementRequiresUserPrivacyConsentKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#REQUIRES_USER_PRIVACY_CONSENT";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#REQUIRES_USER_PRIVACY_CONSENT";
        }

        public static String getEngagementBackgroundWakeupEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#BACKGROUND_WAKEUP_ENABLED";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#BACKGROUND_WAKEUP_ENABLED";
        }

        /**
         * Worked case: when isGlobal() is false the result is the non-global getOptionsClassName()
         * followed by "#LOGS_ENABLED". getAdsLogsEnabledKey() and getEngagementLogsEnabledKey()
         * use the same suffix on their own class names.
         */
        public static String getLogsEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#LOGS_ENABLED";
            }

            return "com.inlocomedia.android.location.InLocoOptions#LOGS_ENABLED";
        }

        public static String getEngagementLocationKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#LOCATION_KEY";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#LOCATION_KEY";
        }

        public static String getEngagementLogsEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#LOGS_ENABLED";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#LOGS_ENABLED";
        }

        public static String getScreenTrackingEnabledKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#SCREEN_TRACKING_ENABLED";
            }

            return "com.inlocomedia.android.location.InLocoOptions#SCREEN_TRACKING_ENABLED";
        }

        /**
         * Every getEngagement key in this group starts with this method's literal plus '#', in
         * each flavour. Renaming this class name requires editing those keys as well.
         */
        public static String getEngagementOptionsClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions";
        }

        /**
         * Same field name as getEngagementLocationKey(), but built on getOptionsClassName()
         * instead of the engagement class name.
         */
        public static String getLocationKey() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.AlvotiaOptions#LOCATION_KEY";
            }

            return "com.inlocomedia.android.location.InLocoOptions#LOCATION_KEY";
        }

        public static String getEngagementScreenTrackingEnabledKey() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.InlocoOptions#SCREEN_TRACKING_ENABLED";
            }

            return "com.inlocomedia.android.engagement.InLocoEngagementOptions#SCREEN_TRACKING_ENABLED";
        }

        /**
         * Like getSdkPrivacyProviderClassName(), this returns a bare class name with no '#' field
         * part.
         */
        public static String getSdkPreferencesProviderClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.data.local.SdkPreferencesProvider";
            }

            return "com.inlocomedia.android.core.data.local.SdkPreferencesProvider";
        }
    }

    /**
     * Mixes string keys and int values. In each flavour the string keys keep one trailing token
     * and change only the leading path. The int getters return primitives, so there is no null
     * case, and every value is positive.
     */
    public static class StorageKeyNames {

        public static String getStorageKeyA() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.ZB6QFY2T71HZ3D7XXHKA";
            }

            return "com.inlocomedia.android.common.ZB6QFY2T71HZ3D7XXHKA";
        }

        public static String getStorageKeyB() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.8L74OZECJGZELMEXIVLN";
            }

            return "com.inlocomedia.android.common.8L74OZECJGZELMEXIVLN";
        }

        /**
         * Returns 4624263 when isGlobal() is true and 7349223 otherwise. Being a bare int, it
         * could be swapped with another int getter without a compile error, so callers must pick
         * the getter by name with care.
         */
        public static int getIntKeyA() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 4624263;
            }

            return 7349223;
        }

        public static int getIntKeyB() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 2032347;
            }

            return 3143458;
        }
    }

    /**
     * getKeyA's non-global literal has an extra location segment, while getKeyB through getKeyH
     * sit directly under the package name in that branch. In the global branch all eight share one
     * leading path, and in every getter the trailing token is the same in both branches.
     */
    public static class KeyNamesA {

        public static String getKeyA() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.MSY0AJP77I4S62CTELCR";
            }

            return "com.inlocomedia.android.location.MSY0AJP77I4S62CTELCR";
        }

        public static String getKeyB() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.5RN8XU5GXB0Z0JTAMPL6";
            }

            return "com.inlocomedia.android.5RN8XU5GXB0Z0JTAMPL6";
        }

        public static String getKeyC() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.R5QZEM0C1IBORY9IJJVG";
            }

            return "com.inlocomedia.android.R5QZEM0C1IBORY9IJJVG";
        }

        public static String getKeyD() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.OA2HSMW8HPZXK5Q6RNIW";
            }

            return "com.inlocomedia.android.OA2HSMW8HPZXK5Q6RNIW";
        }

        public static String getKeyE() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.TZFJN0TP8SSVZ739B3I5";
            }

            return "com.inlocomedia.android.TZFJN0TP8SSVZ739B3I5";
        }

        public static String getKeyF() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.YX7U1M9MF8KLAKRJMY7A";
            }

            return "com.inlocomedia.android.YX7U1M9MF8KLAKRJMY7A";
        }

        public static String getKeyG() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.NMBCO7ZCAZ8N7NFA0B9D";
            }

            return "com.inlocomedia.android.NMBCO7ZCAZ8N7NFA0B9D";
        }

        public static String getKeyH() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.1GVJUGFYNW7C06YPZEXT";
            }

            return "com.inlocomedia.android.1GVJUGFYNW7C06YPZEXT";
        }
    }

    public static class IntCodeNamesB {

        /**
         * Single int getter following the usual branch on isGlobal(). Both literals fit in an int
         * with room to spare.
         */
        public static int getCodeB() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 702363469;
            }

            return 813474580;
        }
    }

    /**
     * Holds string keys and int codes side by side. In the non-global branch every string key sits
     * under the common sub-package, while global keys sit directly under the package root.
     */
    public static class KeyNamesB {

        public static String getKeyI() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.DNYNW94VYG9WGL12N8Z0";
            }

            return "com.inlocomedia.android.common.DNYNW94VYG9WGL12N8Z0";
        }

        public static String getKeyJ() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.IDC6GL1SJLA3YKSHRLLS";
            }

            return "com.inlocomedia.android.common.IDC6GL1SJLA3YKSHRLLS";
        }

        public static String getKeyK() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.OJH6JZ4BW8PLVCMXLPFM";
            }

            return "com.inlocomedia.android.common.OJH6JZ4BW8PLVCMXLPFM";
        }

        public static String getKeyL() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.6NH0GJ7LDZ1OZ3QB7IBO";
            }

            return "com.inlocomedia.android.common.6NH0GJ7LDZ1OZ3QB7IBO";
        }

        public static String getKeyM() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.1WWDRBGQB1DXFRHOHO6C";
            }

            return "com.inlocomedia.android.common.1WWDRBGQB1DXFRHOHO6C";
        }

        public static String getKeyN() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.FQUWPCT6JTFCEWBRS9M2";
            }

            return "com.inlocomedia.android.common.FQUWPCT6JTFCEWBRS9M2";
        }

        /**
         * The first of six int getters in this group. Each returns a positive literal chosen per
         * call by isGlobal().
         */
        public static int getCodeH() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 224004822;
            }

            return 335115933;
        }

        public static int getCodeI() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 85920825;
            }

            return 97031936;
        }

        public static int getCodeJ() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 612694889;
            }

            return 723806000;
        }

        public static int getCodeK() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 404554476;
            }

            return 515665587;
        }

        public static int getCodeL() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 32270060;
            }

            return 43381171;
        }

        public static int getCodeM() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 231412449;
            }

            return 342523560;
        }
    }

    public static class IntCodeNamesC {

        /**
         * Single int getter. A caller caching the result takes on the flavour reported at the time
         * of the first call.
         */
        public static int getCodeC() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 712634734;
            }

            return 823745845;
        }
    }

    public static class IntCodeNamesD {

        public static int getCodeD() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 354515;
            }

            return 465626;
        }
    }

    /**
     * Its literals are distinct from getCodeC's. Both methods return a bare int, so calling one in
     * place of the other still compiles and only shows up as a wrong value at run time.
     */
    public static class IntCodeNamesE {

        public static int getCodeE() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 712634712;
            }

            return 823745823;
        }
    }

    public static class IntCodeNamesF {

        /**
         * This group has two int getters. Each picks its literal independently on every call.
         */
        public static int getCodeF() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 888615;
            }

            return 5478087;
        }

        public static int getCodeG() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 7612174;
            }

            return 2650888;
        }
    }

    /**
     * Holds two int codes followed by two string keys. In the non-global branch the string keys
     * sit under the same common sub-package as those in KeyNamesB.
     */
    public static class KeyNamesC {

        public static int getCodeN() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 1389226;
            }

            return 2500337;
        }

        public static int getCodeO() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return 4283777;
            }

            return 5394888;
        }

        public static String getKeyO() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.2GDQQWW6GVZMEZ8Y4TIQ";
            }

            return "com.inlocomedia.android.common.2GDQQWW6GVZMEZ8Y4TIQ";
        }

        public static String getKeyP() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.DNEH518RGEHWPI0HL5RC";
            }

            return "com.inlocomedia.android.common.DNEH518RGEHWPI0HL5RC";
        }
    }

    /**
     * Names of logs and databases per flavour. The Logs and DB variants for one subsystem share a
     * stem and differ in the suffix, so pairs must be kept consistent when renaming.
     */
    public static class LogNameNames {

        public static String getAnalyticsLogsName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaAnalyticsLogs";
            }

            return "InLocoMediaAnalyticsLogs";
        }

        public static String getErrorNotifierDbName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaErrorNotifierDB";
            }

            return "InLocoErrorNotifierDB";
        }

        public static String getCriticalEventsLogsName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaCriticalEventsLogs";
            }

            return "InLocoMediaCriticalEventsLogs";
        }

        public static String getErrorNotifierLogsName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaErrorNotifierLogs";
            }

            return "InLocoErrorNotifierLogs";
        }

        /**
         * Returns exactly the same literals as getAnalyticsLogsName() in both flavours. The two
         * names coincide, and editing one without the other makes them diverge.
         */
        public static String getAnalyticsLogsTableName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaAnalyticsLogs";
            }

            return "InLocoMediaAnalyticsLogs";
        }

        public static String getCriticalEventsDbName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaCriticalEventsDB";
            }

            return "InLocoMediaCriticalEventsDB";
        }
    }

    public static class ConfigClassNames {

        /**
         * The first four getters here return names only two segments deep in each flavour, while
         * the registry, database and manager names further down sit in deeper packages.
         */
        public static String getUserProfileClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.UserProfile";
            }

            return "com.inlocomedia.UserProfile";
        }

        public static String getLocationSdkConfigClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.LocationSdkConfig";
            }

            return "com.inlocomedia.LocationSdkConfig";
        }

        public static String getEngageSdkConfigClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.InlocoSdkConfig";
            }

            return "com.inlocomedia.EngageSdkConfig";
        }

        public static String getAdsSdkConfigClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.AdsSdkConfig";
            }

            return "com.inlocomedia.AdsSdkConfig";
        }

        /**
         * Collections.singletonList returns an immutable one-element list. Calling add, remove or
         * set on the result throws UnsupportedOperationException, so a caller that needs to extend
         * it must copy it first.
         */
        public static List<String> getCriticalErrorNames() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return Collections.singletonList("AlvotiaCriticalError");
            }

            return Collections.singletonList("InLocoMediaCriticalError");
        }

        public static String getUserRegistryClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.user.UserRegistry";
            }

            return "com.inlocomedia.android.common.core.user.UserRegistry";
        }

        /**
         * In each flavour this name begins with the same engagement root as
         * getEngagementOptionsClassName(). The non-global branch uses a longer common path than
         * the global one.
         */
        public static String getDeviceRegistryClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.inl.core.data.local.DeviceRegistry";
            }

            return "com.inlocomedia.android.engagement.core.data.local.DeviceRegistry";
        }

        public static String getRemoteConfigFetcherRegistryClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.remoteconfig.fetcher.RemoteConfigFetcherRegistry";
            }

            return "com.inlocomedia.android.common.core.remoteconfig.fetcher.RemoteConfigFetcherRegistry";
        }

        public static String getRegistrationManagerRegistryClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.registration.RegistrationManagerRegistry";
            }

            return "com.inlocomedia.android.common.core.registration.RegistrationManagerRegistry";
        }

        public static String getWakeUpDbClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.util.wakeup.WakeUpDb";
            }

            return "com.inlocomedia.android.core.util.wakeup.WakeUpDb";
        }

        public static String getCyclicReloaderClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.config.CyclicReloader";
            }

            return "com.inlocomedia.android.core.config.CyclicReloader";
        }

        /**
         * Pairs with getLocationMigrationManagerClassName() in GeofencingStorageNames. Both end in
         * the same migration sub-package under different roots.
         */
        public static String getCommonMigrationManagerClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.migration.CommonMigrationManager";
            }

            return "com.inlocomedia.android.common.core.migration.CommonMigrationManager";
        }
    }

    public static class GeofencingStorageNames {

        /**
         * Returns a different literal from GeofencingNames.getGeofencingManagerClassName(), which
         * does not depend on the flavour. The two methods are not interchangeable.
         */
        public static String getGeofencingManagerClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.geofencing.GeofencingManager";
            }

            return "com.inlocomedia.android.location.geofencing.GeofencingManager";
        }

        /**
         * The trailing token is the same in both branches, and only the leading path changes, as
         * with the other prefixed keys.
         */
        public static String getLocationPrefixedKey() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.VYPMR7UMDYXOIDEUDJT3";
            }

            return "com.inlocomedia.android.location.VYPMR7UMDYXOIDEUDJT3";
        }

        public static String getHealthDbClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.health.HealthDb";
            }

            return "com.inlocomedia.android.location.health.HealthDb";
        }

        public static String getGeofencingConfigClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.geofencing.GeofencingConfig";
            }

            return "com.inlocomedia.android.location.geofencing.GeofencingConfig";
        }

        public static String getVisitsModeDbClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.visits.VisitsModeDb";
            }

            return "com.inlocomedia.android.location.visits.VisitsModeDb";
        }

        /**
         * Arrays.asList returns a fixed-size list backed by a new array on each call: set works,
         * but add and remove throw UnsupportedOperationException. A change made through set does
         * not carry over to the next call. Both branches list three names in the same order,
         * critical-error logs, then a lower-case table name, then analytics logs, so index-based
         * callers see matching roles in either flavour.
         */
        public static List<String> getLogTableNames() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return Arrays.asList(
                        "AlvotiaLocationCriticalErrorLogs",
                        "alvotia_bxxuif",
                        "AlvotiaLocationAnalyticsLogs"
                );
            }

            return Arrays.asList(
                    "InLocoMediaLocationCriticalErrorLogs",
                    "inlocomedia_bxxuif",
                    "InLocoMediaLocationAnalyticsLogs"
            );
        }

        public static String getLocationMigrationManagerClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.migration.LocationMigrationManager";
            }

            return "com.inlocomedia.android.location.core.migration.LocationMigrationManager";
        }

        /**
         * A dotted preferences name per flavour. The two branches differ in root and in the
         * location segment.
         */
        public static String getVisitsPreferencesName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.visits.preferences";
            }

            return "com.inlocomedia.android.location.visits.preferences";
        }

        /**
         * The non-global class sits under the common sub-package, while the global one sits under
         * a doubled core path, as with the other registry and database names.
         */
        public static String getPovDbClassName() {

            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.core.pov.PovDb";
            }

            return "com.inlocomedia.android.common.core.pov.PovDb";
        }
    }

    public static class RuntimePermissionNames {

        /**
         * The three getters in this group share one package per flavour and differ only in the
         * class suffix: Set, Timestamp or none. Renaming the package means editing all three
         * together.
         */
        public static String getRuntimePermissionsSetClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.RuntimePermissionsSet";
            }

            return "com.inlocomedia.android.location.RuntimePermissionsSet";
        }

        public static String getRuntimePermissionsTimestampClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.RuntimePermissionsTimestamp";
            }

            return "com.inlocomedia.android.location.RuntimePermissionsTimestamp";
        }

        public static String getRuntimePermissionsClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.RuntimePermissions";
            }

            return "com.inlocomedia.android.location.RuntimePermissions";
        }
    }

    public static class LocationStateNames {

        /**
         * Each state class name in this group is paired with a Timestamp variant. Both names of a
         * pair must change together to keep that suffix relationship.
         */
        public static String getWifiStateTimestampClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.WifiStateInfoTimestamp";
            }

            return "com.inlocomedia.android.location.WifiStateInfoTimestamp";
        }

        public static String getWifiStateInfoClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.WifiStateInfo";
            }

            return "com.inlocomedia.android.location.WifiStateInfo";
        }

        public static String getLocationStateInfoClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.LocationStateInfo";
            }

            return "com.inlocomedia.android.location.LocationStateInfo";
        }

        /**
         * Unlike WifiStateInfo and LocationStateInfo, this class name has no Timestamp companion
         * here.
         */
        public static String getSensorsStateClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.SensorsState";
            }

            return "com.inlocomedia.android.location.SensorsState";
        }

        public static String getLocationStateInfoTimestampClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.LocationStateInfoTimestamp";
            }

            return "com.inlocomedia.android.location.LocationStateInfoTimestamp";
        }
    }

    /**
     * Neither getter consults RegionConfigStore, so both return the same value under every
     * flavour.
     */
    public static class GeofencingNames {

        public static String getGeofencingManagerClassName() {
            return "com.alvotia.core.geofencing.GoogleGeofencingManager";
        }

        /**
         * Unlike the prefixed keys elsewhere, this key has no package part and is identical under
         * both flavours. Anything stored under it is not separated by flavour.
         */
        public static String getUnregisteredStatusKey() {
            return "has_unregistered";
        }
    }

    public static class VisitsStorageNames {

        /**
         * The class name and the database name from getVisitsStorageDbName() are chosen
         * independently. Each call re-checks isGlobal().
         */
        public static String getVisitsStorageClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.visits.VisitsStorage";
            }

            return "com.inlocomedia.android.location.visits.VisitsStorage";
        }

        /**
         * The database name follows the same ...DB suffix convention as the error-notifier and
         * critical-events names in LogNameNames.
         */
        public static String getVisitsStorageDbName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "AlvotiaVisitsStorageDB";
            }

            return "InLocoVisitsStorageDB";
        }
    }

    public static class StandbyBucketNames {

        /**
         * Class-name getter. It uses the same two-branch selection as every other
         * flavour-dependent getter in this file.
         */
        public static String getStandbyBucketRegistryClassName() {
            if (RegionConfigStore.getInstance().isGlobal()) {
                return "com.alvotia.core.usagestats.StandbyBucketRegistry";
            }

            return "com.inlocomedia.android.location.usagestats.StandbyBucketRegistry";
        }
    }
}
