/*
 * Holds one JSON configuration payload for the driver app as an immutable object. Jackson builds
 * it through the annotated constructor, which matches each JSON key to a parameter, and reads it
 * back out through getters that carry the same key names, so serializing and then deserializing
 * keeps every key. The class does no parsing, defaulting or checking of its own. An absent key
 * becomes 0, 0.0 or false for primitive parameters, and null for String, boxed and nested-object
 * parameters. Callers therefore have to null-check every non-primitive getter.
 */
package com.zenrevan.android.driverapp.util.appconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.data.config.LocationConfig;
import com.zenrevan.android.driverapp.trackers.appopen.AppRunningTracker;
import com.zenrevan.android.driverapp.ui.helper_support.domain.ActAsHelperConfigV2;
import com.zenrevan.android.driverapp.ui.labour.domain.LabourVASConfig;
import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigV2;

import in.porter.kmputils.commons.entities.VehicleCategory;

public class AppConfigDetails {

    /* Basic Details */

    private final int driverId;
    /**
     * The String fields are stored exactly as received, so each is null when its key is missing
     * and may be empty when the key is sent empty.
     */
    private final String driverName;
    private final String driverMobile;
    private final String vehicleType;
    private final String vehicleNumber;
    private final int geoRegionId;
    private final String cityName;
    private final String lang;
    private final String customerCareNumber;
    /**
     * The long timing values are passed through unconverted, and nothing in this class fixes their
     * units.
     */
    private final long lastGpsAllowedTimegap;
    private final long gpsFastUpdateGap;
    /**
     * The start and end minute values are stored independently, and nothing here requires start to
     * be less than end.
     */
    private final int uploaderForegroundStartMins;
    private final int uploaderForegroundEndMins;
    /**
     * Because this is a primitive, a missing "rating" key reads back as 0.0, which looks the same
     * as a real rating of zero.
     */
    private final double rating;
    /**
     * Read from the camelCase key "okhttpRetriesEnabled", unlike the snake_case keys used
     * everywhere else. It is stored separately from networkRetriesEnabled, and nothing here
     * combines the two.
     */
    private final boolean okhttpRetriesEnabled;
    private final AppRunningTracker.Mode appRunningTrackerMode;
    private final boolean networkRetriesEnabled;

    /* Home Config */
    private final Home home;

    /* Location Config */
    private final LocationConfig locationConfig;

    /* Vehicle Branding */
    private final boolean talbeRaRequired;

    /* Premium Subscription */
    private final boolean premiumSubscriptionEnabled;

    /* Referral Things */
    private final boolean referralEnable;
    /**
     * Independent of referralEnable, so it may be null or empty even when referralEnable is true.
     */
    private final String referralCode;

    /* RnR Configurations */
    private final boolean rnrEnabled;

    /* Wallet withdraw revoked */
    private final boolean walletWithdrawRevoked;

    /* TDS Document Required */
    private final boolean tdsDocumentRequired;

    /* Firestore Mode */
    private final FirestoreLocationMode firestoreLocationMode;

    /* Training Configurations */
    private final TrainingConfig trainingConfig;

    /* Customer Referral Enabled */
    private final boolean customerReferralEnabled;

    /* In app ticketing enabled */
    private final boolean inAppTicketingEnabled;

    /* Act as Helper configuration */
    private final ActAsHelperConfigV2 actAsHelperConfig;

    /* Labour Value Added Service Configuration */
    private final LabourVASConfig labourVasConfig;

    /**
     * The value of "branding_config" is stored apart from talbeRaRequired, and no rule
     * here relates the two.
     */
    private final TalbeRaConfig brandingConfig;

    /* Outstation part */
    private final OutstationOrderConfigV2 dorteRa;

    /* Block at end trip */
    private final Boolean blockAtEndTrip;

    /* Use driver order details */
    private final boolean useDriverOrderDetails;

    /* Minimum number of completed orders before the in-app review is shown */
    private final Integer inAppReviewMinOrderCompleted;

    /* Http client config */
    private final HttpClientConfig httpClientConfig;

    /* Force Background Location permission */
    private final Boolean forceBackgroundLocationPermission;

    /* Show Rich Alert Dialog */
    private final Boolean showRichAlertDialog;

    /* Enable end trip in drop location vicinity */
    private final Boolean enableEndTripInDropLocationVicinity;

    /* Enable Background Location Permission on Master Checker */
    private final Boolean enableBackgroundLocationPermissionInFenviRex;

    /* Customer Support Config */
    private final CustomerSupportConfig supportConfig;

    /* Enable porter bubble */
    private final Boolean enablePorterBubble;

    /* Force enable GPS on go online */
    private final Boolean forceEnableGpsOnGoOnline;

    /* Enable Sqldelight location update */
    private final Boolean enableSqlDelightLocation;

    /* Enable Noticeboard System */
    private final Boolean enableNoticeboard;

    /* Enable ads space */
    private final Boolean enableAdsSpace;

    /* Communication service config */
    private final CommunicationConfig communicationConfig;

    /* Block go online if developer options on */
    private final Boolean blockGoOnlineIfDeveloperOptionsOn;

    /**
     * From here down the fields are boxed or object types with no default, so each one is null
     * whenever its key is absent from the payload.
     */
    private final Boolean vicinityUpdatesEnabled;
    private final Boolean enablePrimeProgram;

    /**
     * Deserialized by Jackson straight into the library type, with no mapping step in this class.
     */
    private final VehicleCategory vehicleCategory;
    private final Boolean shouldPushFbLocEveryMin;
    private final Boolean shouldInvokeNewOrderNotificationFlow;
    /**
     * Kept as the raw string, with no conversion to any state type.
     */
    private final String driverShiftState;
    /**
     * Null when absent, so unboxing it into an int throws a NullPointerException.
     */
    private final Integer heartbeatRepeatIntervalMins;

    /**
     * The only construction path: with every field final and no setters, Jackson must pass all
     * values through this constructor. It binds by key name, so the order of keys in the JSON does
     * not matter. Java callers, however, pass the arguments by position. Many neighbouring
     * parameters share a type, such as boolean or Boolean, so two swapped arguments still compile
     * and silently flip two flags.
     */
    @JsonCreator
    public AppConfigDetails(
            @JsonProperty("id") int driverId,
            @JsonProperty("driver_name") String driverName,
            @JsonProperty("driver_mobile") String driverMobile,
            @JsonProperty("vehicle_type") String vehicleType,
            @JsonProperty("vehicle_number") String vehicleNumber,
            @JsonProperty("geo_region_id") int geoRegionId,
            @JsonProperty("city_name") String cityName,
            @JsonProperty("lang") String lang,
            @JsonProperty("customer_care") String customerCareNumber,
            @JsonProperty("last_gps_allowed_timegap") long lastGpsAllowedTimegap,
            @JsonProperty("gps_fast_update_gap") long gpsFastUpdateGap,
            @JsonProperty("uploader_foreground_start_mins") int uploaderForegroundStartMins,
            @JsonProperty("uploader_foreground_end_mins") int uploaderForegroundEndMins,
            @JsonProperty("rating") double rating,
            @JsonProperty("okhttpRetriesEnabled") boolean okhttpRetriesEnabled,
            @JsonProperty("app_running_tracker_mode") AppRunningTracker.Mode appRunningTrackerMode,
            @JsonProperty("network_retries_enabled") boolean networkRetriesEnabled,
            @JsonProperty("home_config") Home home,
            @JsonProperty("location_config") LocationConfig locationConfig,
            @JsonProperty("vehicle_branding_required") boolean talbeRaRequired,
            @JsonProperty("premium_subscription_enable") boolean premiumSubscriptionEnabled,
            @JsonProperty("enable_referral") boolean referralEnable, @JsonProperty("referral_code") String referralCode,
            @JsonProperty("rnr_enabled") boolean rnrEnabled,
            @JsonProperty("wallet_withdraw_revoked") boolean walletWithdrawRevoked,
            @JsonProperty("tds_document_required") boolean tdsDocumentRequired,
            @JsonProperty("firestore_mode") FirestoreLocationMode firestoreLocationMode,
            @JsonProperty("training_config") TrainingConfig trainingConfig,
            @JsonProperty("customer_referral_enabled") boolean customerReferralEnabled,
            @JsonProperty("in_app_ticketing_enabled") boolean inAppTicketingEnabled,
            @JsonProperty("helper_config") ActAsHelperConfigV2 actAsHelperConfig,
            @JsonProperty(required = false, value = "labour_config") LabourVASConfig labourVasConfig,
            @JsonProperty("branding_config") TalbeRaConfig brandingConfig,
            @JsonProperty("outstation_config") OutstationOrderConfigV2 dorteRa,
            @JsonProperty("block_at_end_trip") Boolean blockAtEndTrip,
            @JsonProperty("use_driver_order_details") boolean useDriverOrderDetails,
            @JsonProperty("in_app_review_min_order_completed") Integer inAppReviewMinOrderCompleted,
            @JsonProperty("http_client_config") HttpClientConfig httpClientConfig,
            @JsonProperty("force_background_location_permission") Boolean forceBackgroundLocationPermission,
            @JsonProperty("show_rich_alert_dialog") Boolean showRichAlertDialog,
            @JsonProperty("enable_end_trip_in_drop_location_vicinity") Boolean enableEndTripInDropLocationVicinity,
            @JsonProperty("enable_background_location_permission_in_master_checker") Boolean enableBackgroundLocationPermissionInFenviRex,
            @JsonProperty("support_config") CustomerSupportConfig supportConfig,
            @JsonProperty("enable_porter_bubble") Boolean enablePorterBubble,
            @JsonProperty("force_enable_gps_on_go_online") Boolean forceEnableGpsOnGoOnline,
            @JsonProperty("enable_sql_delight_location") Boolean enableSqlDelightLocation,
            @JsonProperty("enable_noticeboard") Boolean enableNoticeboard,
            @JsonProperty("enable_ads_space") Boolean enableAdsSpace,
            @JsonProperty("communication_config") CommunicationConfig communicationConfig,
            @JsonProperty("block_go_online_if_developer_options_on") Boolean blockGoOnlineIfDeveloperOptionsOn,
            @JsonProperty("vicinity_updates_enabled") Boolean vicinityUpdatesEnabled,
            @JsonProperty("enable_prime_program") Boolean enablePrimeProgram,
            @JsonProperty("vehicle_category") VehicleCategory vehicleCategory,
            @JsonProperty("should_push_fb_loc_every_min") Boolean shouldPushFbLocEveryMin,
            @JsonProperty("should_invoke_new_order_notification_flow") Boolean shouldInvokeNewOrderNotificationFlow,
            @JsonProperty("driver_shift_state") String driverShiftState,
            @JsonProperty("heartbeat_repeat_interval_mins") Integer heartbeatRepeatIntervalMins
    ) {
        // Every parameter is assigned as is. Nested config objects are stored by reference, not
        // copied, and no null is replaced with a default.
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverMobile = driverMobile;
        this.vehicleType = vehicleType;
        this.vehicleNumber = vehicleNumber;
        this.geoRegionId = geoRegionId;
        this.cityName = cityName;
        this.lang = lang;
        this.customerCareNumber = customerCareNumber;
        this.lastGpsAllowedTimegap = lastGpsAllowedTimegap;
        this.gpsFastUpdateGap = gpsFastUpdateGap;
        this.uploaderForegroundStartMins = uploaderForegroundStartMins;
        this.uploaderForegroundEndMins = uploaderForegroundEndMins;
        this.rating = rating;
        this.okhttpRetriesEnabled = okhttpRetriesEnabled;
        this.appRunningTrackerMode = appRunningTrackerMode;
        this.networkRetriesEnabled = networkRetriesEnabled;
        this.home = home;
        this.locationConfig = locationConfig;
        this.talbeRaRequired = talbeRaRequired;
        this.premiumSubscriptionEnabled = premiumSubscriptionEnabled;

        this.referralEnable = referralEnable;
        this.referralCode = referralCode;

        this.rnrEnabled = rnrEnabled;

        this.walletWithdrawRevoked = walletWithdrawRevoked;

        this.tdsDocumentRequired = tdsDocumentRequired;

        this.firestoreLocationMode = firestoreLocationMode;

        this.trainingConfig = trainingConfig;

        this.customerReferralEnabled = customerReferralEnabled;

        this.inAppTicketingEnabled = inAppTicketingEnabled;

        this.actAsHelperConfig = actAsHelperConfig;

        this.labourVasConfig = labourVasConfig;

        this.brandingConfig = brandingConfig;

        this.dorteRa = dorteRa;

        this.blockAtEndTrip = blockAtEndTrip;
        this.useDriverOrderDetails = useDriverOrderDetails;
        this.inAppReviewMinOrderCompleted = inAppReviewMinOrderCompleted;
        this.httpClientConfig = httpClientConfig;
        this.forceBackgroundLocationPermission = forceBackgroundLocationPermission;
        this.showRichAlertDialog = showRichAlertDialog;
        this.enableEndTripInDropLocationVicinity = enableEndTripInDropLocationVicinity;
        this.enableBackgroundLocationPermissionInFenviRex = enableBackgroundLocationPermissionInFenviRex;
        this.supportConfig = supportConfig;
        this.enablePorterBubble = enablePorterBubble;
        this.forceEnableGpsOnGoOnline = forceEnableGpsOnGoOnline;
        this.enableSqlDelightLocation = enableSqlDelightLocation;
        this.enableNoticeboard = enableNoticeboard;
        this.enableAdsSpace = enableAdsSpace;
        this.communicationConfig = communicationConfig;
        this.blockGoOnlineIfDeveloperOptionsOn = blockGoOnlineIfDeveloperOptionsOn;
        this.vicinityUpdatesEnabled = vicinityUpdatesEnabled;
        this.enablePrimeProgram = enablePrimeProgram;
        this.vehicleCategory = vehicleCategory;
        this.shouldPushFbLocEveryMin = shouldPushFbLocEveryMin;
        this.shouldInvokeNewOrderNotificationFlow = shouldInvokeNewOrderNotificationFlow;
        this.driverShiftState = driverShiftState;
        this.heartbeatRepeatIntervalMins = heartbeatRepeatIntervalMins;
    }

    /**
     * Autoboxes the primitive field, so unlike the other Boolean getters this one never returns
     * null; a missing key gives false. The annotation keeps the key "rnr_enabled" even though the
     * method name does not follow the get/is pattern.
     */
    @JsonProperty("rnr_enabled")
    public Boolean showRNR() {
        return rnrEnabled;
    }

    /**
     * Bound to the key "helper_config", whose name differs from both the method and the field.
     */
    @JsonProperty("helper_config")
    public ActAsHelperConfigV2 getActAsHelperConfig() {
        return actAsHelperConfig;
    }

    @JsonProperty("app_running_tracker_mode")
    public AppRunningTracker.Mode getAppRunningTrackerMode() {
        return appRunningTrackerMode;
    }

    /**
     * Returns null when the key is missing. Boolean.TRUE.equals(getBlockAtEndTrip()) treats that
     * case as false, whereas plain unboxing would throw.
     */
    @JsonProperty("block_at_end_trip")
    public Boolean getBlockAtEndTrip() {
        return blockAtEndTrip;
    }

    @JsonProperty("block_go_online_if_developer_options_on")
    Boolean getBlockGoOnlineIfDeveloperOptionsOn() {
        return blockGoOnlineIfDeveloperOptionsOn;
    }

    /**
     * Returns the nested object or null. Its presence does not depend on isTalbeRaRequired().
     */
    @JsonProperty("branding_config")
    public TalbeRaConfig getBrandingConfig() {
        return brandingConfig;
    }

    @JsonProperty("city_name")
    public String getCityName() {
        return cityName;
    }

    /**
     * Package-private like several other getters below; the annotation alone keeps it in the
     * serialized output.
     */
    @JsonProperty("communication_config")
    CommunicationConfig getCommunicationConfig() {
        return communicationConfig;
    }

    @JsonProperty("customer_care")
    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    /**
     * The JSON key is plain "id", not a driver-prefixed name, and a missing key yields 0.
     */
    @JsonProperty("id")
    public int getDriverId() {
        return driverId;
    }

    @JsonProperty("driver_mobile")
    public String getDriverMobile() {
        return driverMobile;
    }

    @JsonProperty("driver_name")
    public String getDriverName() {
        return driverName;
    }

    /**
     * Returns the raw string from "driver_shift_state", or null when that key was absent.
     */
    @JsonProperty("driver_shift_state")
    String getDriverShiftState() {
        return driverShiftState;
    }

    @JsonProperty("enable_noticeboard")
    public Boolean getEnableNoticeboard() {
        return enableNoticeboard;
    }

    @JsonProperty("enable_porter_bubble")
    public Boolean getEnablePorterBubble() {
        return enablePorterBubble;
    }

    /**
     * Null when absent, so callers must decide what a missing flag means.
     */
    @JsonProperty("enable_prime_program")
    Boolean getEnablePrimeProgram() {
        return enablePrimeProgram;
    }

    @JsonProperty("enable_sql_delight_location")
    public Boolean getEnableSqlDelightLocation() {
        return enableSqlDelightLocation;
    }

    /**
     * The method name does not match the field or the key, so the annotation is what links this
     * getter to "enable_ads_space".
     */
    @JsonProperty("enable_ads_space")
    public Boolean getEnabledAdSpace() {
        return enableAdsSpace;
    }

    @JsonProperty("firestore_mode")
    public FirestoreLocationMode getFirestoreLocationMode() {
        return firestoreLocationMode;
    }

    @JsonProperty("force_background_location_permission")
    public Boolean getForceBackgroundLocationPermission() {
        return forceBackgroundLocationPermission;
    }

    @JsonProperty("force_enable_gps_on_go_online")
    public Boolean getForceEnableGpsOnGoOnline() {
        return forceEnableGpsOnGoOnline;
    }

    @JsonProperty("geo_region_id")
    public int getGeoRegionId() {
        return geoRegionId;
    }

    /**
     * A missing key yields 0, which cannot be told apart from an explicit zero.
     */
    @JsonProperty("gps_fast_update_gap")
    public long getGpsFastUpdateGap() {
        return gpsFastUpdateGap;
    }

    /**
     * For example, a payload without "heartbeat_repeat_interval_mins" makes this return null, and
     * int m = getHeartbeatRepeatIntervalMins() then fails.
     */
    @JsonProperty("heartbeat_repeat_interval_mins")
    Integer getHeartbeatRepeatIntervalMins() {
        return heartbeatRepeatIntervalMins;
    }

    @JsonProperty("home_config")
    public Home getHome() {
        return home;
    }

    @JsonProperty("http_client_config")
    public HttpClientConfig getHttpClientConfig() {
        return httpClientConfig;
    }

    /**
     * Null when absent, so a missing threshold is distinct from a threshold of 0.
     */
    @JsonProperty("in_app_review_min_order_completed")
    public Integer getInAppReviewMinOrderCompleted() {
        return inAppReviewMinOrderCompleted;
    }

    /**
     * Returns null when "labour_config" is absent; the constructor's required = false leaves that
     * case allowed.
     */
    @JsonProperty("labour_config")
    public LabourVASConfig getLabourVASConfig() {
        return labourVasConfig;
    }

    @JsonProperty("lang")
    public String getLang() {
        return lang;
    }

    /**
     * The capitalisation of this method name differs from the field's, and the annotation pins the
     * key to "last_gps_allowed_timegap".
     */
    @JsonProperty("last_gps_allowed_timegap")
    public long getLastGPSAllowedTimegap() {
        return lastGpsAllowedTimegap;
    }

    @JsonProperty("location_config")
    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    /**
     * Bound to "outstation_config" and returns the nested object, or null when the key is missing.
     */
    @JsonProperty("outstation_config")
    public OutstationOrderConfigV2 getDorteRa() {
        return dorteRa;
    }

    @JsonProperty("rating")
    public double getRating() {
        return rating;
    }

    /**
     * Returned as received, whatever isReferralEnable() says.
     */
    @JsonProperty("referral_code")
    public String getReferralCode() {
        return referralCode;
    }

    @JsonProperty("show_rich_alert_dialog")
    public Boolean getShowRichAlertDialog() {
        return showRichAlertDialog;
    }

    @JsonProperty("support_config")
    CustomerSupportConfig getSupportConfig() {
        return supportConfig;
    }

    @JsonProperty("training_config")
    public TrainingConfig getTrainingConfig() {
        return trainingConfig;
    }

    /**
     * Returns 0 when the key is missing, the same as for the start-minute getter.
     */
    @JsonProperty("uploader_foreground_end_mins")
    public int getUploaderForegroundEndMins() {
        return uploaderForegroundEndMins;
    }

    @JsonProperty("uploader_foreground_start_mins")
    public int getUploaderForegroundStartMins() {
        return uploaderForegroundStartMins;
    }

    /**
     * A primitive boolean exposed with a get prefix rather than is. The annotation fixes the key,
     * so the prefix does not affect the JSON name.
     */
    @JsonProperty("use_driver_order_details")
    public boolean getUseDriverOrderDetails() {
        return useDriverOrderDetails;
    }

    @JsonProperty("vehicle_number")
    public String getVehicleNumber() {
        return vehicleNumber;
    }

    @JsonProperty("vehicle_type")
    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * The lowercase letter after "get" makes the name irregular, but the explicit annotation still
     * binds it to the master-checker key.
     */
    @JsonProperty("enable_background_location_permission_in_master_checker")
    public Boolean getenableBackgroundLocationPermissionInFenviRex() {
        return enableBackgroundLocationPermissionInFenviRex;
    }

    @JsonProperty("enable_end_trip_in_drop_location_vicinity")
    public Boolean getenableEndTripInDropLocationVicinity() {
        return enableEndTripInDropLocationVicinity;
    }

    /**
     * Package-private with a "Field" suffix. The annotation keeps the key without that suffix,
     * matching the constructor parameter.
     */
    @JsonProperty("should_invoke_new_order_notification_flow")
    Boolean getshouldInvokeNewOrderNotificationFlowField() {
        return shouldInvokeNewOrderNotificationFlow;
    }

    @JsonProperty("should_push_fb_loc_every_min")
    Boolean getshouldPushFbLocEveryMinField() {
        return shouldPushFbLocEveryMin;
    }

    /**
     * Null when absent, like the other boxed flags that were added last.
     */
    @JsonProperty("vicinity_updates_enabled")
    Boolean getvicinityUpdatesEnabled() {
        return vicinityUpdatesEnabled;
    }

    /**
     * The is-getters from here to the end return primitives, so they never return null; a missing
     * key reads as false.
     */
    @JsonProperty("customer_referral_enabled")
    public boolean isCustomerReferralEnabled() {
        return customerReferralEnabled;
    }

    @JsonProperty("in_app_ticketing_enabled")
    public boolean isInAppTicketingEnabled() {
        return inAppTicketingEnabled;
    }

    @JsonProperty("network_retries_enabled")
    public boolean isNetworkRetriesEnabled() {
        return networkRetriesEnabled;
    }

    /**
     * Uses the camelCase key that the constructor reads, so a round trip keeps this flag.
     */
    @JsonProperty("okhttpRetriesEnabled")
    public boolean isOkhttpRetriesEnabled() {
        return okhttpRetriesEnabled;
    }

    @JsonProperty("premium_subscription_enable")
    public boolean isPremiumSubscriptionEnabled() {
        return premiumSubscriptionEnabled;
    }

    @JsonProperty("enable_referral")
    public boolean isReferralEnable() {
        return referralEnable;
    }

    @JsonProperty("tds_document_required")
    public boolean isTdsDocumentRequired() {
        return tdsDocumentRequired;
    }

    /**
     * Bound to "vehicle_branding_required", a key name unlike the method's.
     */
    @JsonProperty("vehicle_branding_required")
    public boolean isTalbeRaRequired() {
        return talbeRaRequired;
    }

    @JsonProperty("wallet_withdraw_revoked")
    public boolean isWalletWithdrawRevoked() {
        return walletWithdrawRevoked;
    }
}
