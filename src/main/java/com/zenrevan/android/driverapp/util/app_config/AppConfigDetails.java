/*
 * Holds one immutable snapshot of configuration read from JSON: driver and vehicle identity, GPS
 * timing values, feature switches and nested config objects. Jackson builds it through the
 * annotated constructor, mapping each JSON key to one field, and every getter carries the same
 * key, so writing the object back produces the keys it was read from. Under Jackson's default
 * settings primitive fields fall back to 0 or false when a key is absent, while Boolean, Integer
 * and object fields stay null, so callers must check those. Nothing is validated or derived here.
 */
package com.zenrevan.android.driverapp.util.app_config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.data.config.LocationConfig;
import com.zenrevan.android.driverapp.http.notificationservices.UseMode;
import com.zenrevan.android.driverapp.trackers.appopen.AppRunningTracker;
import com.zenrevan.android.driverapp.ui.helper_support.domain.ActAsHelperConfigV2;
import com.zenrevan.android.driverapp.ui.labour.domain.LabourVASConfig;
import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigV2;

/**
 * Has no setters and every field is final, so changing any value means building a new instance.
 */
public class AppConfigDetails {

    /**
     * Read from the plain key "id"; an absent key leaves 0, which cannot be told apart from a 0
     * that was sent.
     */
    private final int driverId;
    private final String driverName;
    private final String driverMobile;
    private final String vehicleType;
    private final String vehicleNumber;
    private final int geoRegionId;
    private final String lang;
    /**
     * Filled from the key "customer_care", so renaming the field does not change the JSON it
     * reads.
     */
    private final String customerCareNumber;
    /**
     * Both GPS values are longs kept exactly as sent; no unit is applied or checked here.
     */
    private final long lastGpsAllowedTimegap;
    private final long gpsFastUpdateGap;
    /**
     * Start and end are stored independently; nothing checks that start is below end, or that
     * either lies in any range.
     */
    private final int uploaderForegroundStartMins;
    private final int uploaderForegroundEndMins;
    /**
     * Stored as a double exactly as sent, with no rounding or range check.
     */
    private final double rating;
    /**
     * Its JSON key is the camelCase "okhttpRetriesEnabled", unlike the snake_case keys around it,
     * so the payload must use that exact spelling.
     */
    private final boolean okhttpRetriesEnabled;
    /**
     * Enum-typed, like pusherUseMode below; under Jackson's defaults an unrecognised string for
     * either makes reading the whole object fail.
     */
    private final AppRunningTracker.Mode appRunningTrackerMode;
    private final UseMode pusherUseMode;
    private final boolean networkRetriesEnabled;
    /**
     * Read from "home_config" as a nested Home, and null when that key is absent.
     */
    private final Home home;
    private final LocationConfig locationConfig;

    /**
     * Filled from the key "vehicle_branding_required", and brandingConfig from "branding_config";
     * the JSON keys, not these field names, are what the payload must match.
     */
    private final boolean talbeRaRequired;
    private final boolean premiumSubscriptionEnabled;

    /**
     * The referral switch and code are separate keys and nothing ties them, so the code may be
     * present while the switch is false, or absent while it is true.
     */
    private final boolean referralEnable;
    private final String referralCode;

    /**
     * Read from "rnr_enabled"; an absent key leaves false.
     */
    private final boolean rnrEnabled;

    private final boolean walletWithdrawRevoked;

    private final boolean tdsDocumentRequired;

    /**
     * Read from the shorter key "firestore_mode".
     */
    private final FirestoreLocationMode firestoreLocationMode;
    /**
     * Nested objects such as this are built by Jackson from their own classes; an absent key
     * leaves null.
     */
    private final TrainingConfig trainingConfig;

    private final boolean customerReferralEnabled;
    private final boolean inAppTicketingEnabled;

    /**
     * The only constructor argument marked required, so Jackson rejects a payload without
     * "helper_config" instead of leaving this null.
     */
    private final ActAsHelperConfigV2 actAsHelperConfig;

    /**
     * Explicitly not required, which matches the default: an absent "labour_config" simply leaves
     * null.
     */
    private final LabourVASConfig labourVASConfig;

    /**
     * Typed TalbeRaConfig but read from "branding_config".
     */
    private final TalbeRaConfig brandingConfig;

    /**
     * Filled from "outstation_config", and null when that key is missing.
     */
    private final OutstationOrderConfigV2 dorteRa;

    /**
     * Boxed, unlike useDriverOrderDetails below, so an absent "block_at_end_trip" stays null while
     * an absent "use_driver_order_details" becomes false.
     */
    private final Boolean blockAtEndTrip;
    private final boolean useDriverOrderDetails;

    // Show in app review after these many orders
    private final Integer inAppReviewMinOrderCompleted;

    /**
     * Holds one HttpClientConfig constant, or null when "http_client_config" is absent.
     */
    private final HttpClientConfig httpClientConfig;

    /**
     * This and the Boolean switches after it are all null when their keys are missing, so callers
     * have to decide what null means.
     */
    private final Boolean forceBackgroundLocationPermission;

    private final Boolean showRichAlertDialog;
    private final Boolean enable2wNavigation;
    private final Boolean enableEndTripInDropLocationVicinity;
    /**
     * Read from "enable_background_location_permission_in_master_checker", a key not shaped like
     * the field name.
     */
    private final Boolean enableBackgroundLocationPermissionInFenviRex;

    /**
     * Its getter is package-private but still annotated, so Jackson writes it out under
     * "support_config" along with the public getters.
     */
    private final CustomerSupportConfig supportConfig;

    private final Boolean enablePorterBubble;

    private final Boolean forceEnableGpsOnGoOnline;

    private final Boolean enableSqlDelightLocation;
    private final Boolean enableNoticeboard;

    /**
     * Jackson matches arguments by key, so parameter order matters only to direct Java callers,
     * who must pass every value in the listed order.
     */
    @JsonCreator
    public AppConfigDetails(
            @JsonProperty("id") int driverId,
            @JsonProperty("driver_name") String driverName,
            @JsonProperty("driver_mobile") String driverMobile,
            @JsonProperty("vehicle_type") String vehicleType,
            @JsonProperty("vehicle_number") String vehicleNumber,
            @JsonProperty("geo_region_id") int geoRegionId,
            @JsonProperty("lang") String lang,
            @JsonProperty("customer_care") String customerCareNumber,
            @JsonProperty("last_gps_allowed_timegap") long lastGpsAllowedTimegap,
            @JsonProperty("gps_fast_update_gap") long gpsFastUpdateGap,
            @JsonProperty("uploader_foreground_start_mins") int uploaderForegroundStartMins,
            @JsonProperty("uploader_foreground_end_mins") int uploaderForegroundEndMins,
            @JsonProperty("rating") double rating,
            @JsonProperty("okhttpRetriesEnabled") boolean okhttpRetriesEnabled,
            @JsonProperty("app_running_tracker_mode") AppRunningTracker.Mode appRunningTrackerMode,
            @JsonProperty("pusher_use_mode") UseMode pusherUseMode,
            @JsonProperty("network_retries_enabled") boolean networkRetriesEnabled,
            @JsonProperty("home_config") Home home,
            @JsonProperty("location_config") LocationConfig locationConfig,
            @JsonProperty("vehicle_branding_required") boolean talbeRaRequired,
            @JsonProperty("premium_subscription_enable") boolean premiumSubscriptionEnabled,
            @JsonProperty("enable_referral") boolean referralEnable,
            @JsonProperty("referral_code") String referralCode,
            @JsonProperty("rnr_enabled") boolean rnrEnabled,
            @JsonProperty("wallet_withdraw_revoked") boolean walletWithdrawRevoked,
            @JsonProperty("tds_document_required") boolean tdsDocumentRequired,
            @JsonProperty("firestore_mode") FirestoreLocationMode firestoreLocationMode,
            @JsonProperty("training_config") TrainingConfig trainingConfig,
            @JsonProperty("customer_referral_enabled") boolean customerReferralEnabled,
            @JsonProperty("in_app_ticketing_enabled") boolean inAppTicketingEnabled,
            @JsonProperty(value = "helper_config", required = true) ActAsHelperConfigV2 actAsHelperConfig,
            @JsonProperty(value = "labour_config", required = false) final LabourVASConfig labourVASConfig,
            @JsonProperty(value = "branding_config") TalbeRaConfig brandingConfig,
            @JsonProperty("outstation_config") OutstationOrderConfigV2 dorteRa,
            @JsonProperty("block_at_end_trip") Boolean blockAtEndTrip,
            @JsonProperty("use_driver_order_details") boolean useDriverOrderDetails,
            @JsonProperty("in_app_review_min_order_completed") Integer inAppReviewMinOrderCompleted,
            @JsonProperty("http_client_config") HttpClientConfig httpClientConfig,
            @JsonProperty("force_background_location_permission") Boolean forceBackgroundLocationPermission,
            @JsonProperty("show_rich_alert_dialog") Boolean showRichAlertDialog,
            @JsonProperty("enable_2w_navigation") Boolean enable2wNavigation,
            @JsonProperty("enable_end_trip_in_drop_location_vicinity") Boolean enableEndTripInDropLocationVicinity,
            @JsonProperty("enable_background_location_permission_in_master_checker") Boolean enableBackgroundLocationPermissionInFenviRex,
            @JsonProperty("support_config") CustomerSupportConfig supportConfig,
            @JsonProperty("enable_porter_bubble") Boolean enablePorterBubble,
            @JsonProperty("force_enable_gps_on_go_online") Boolean forceEnableGpsOnGoOnline,
            @JsonProperty("enable_sql_delight_location") Boolean enableSqlDelightLocation,
            @JsonProperty("enable_noticeboard") Boolean enableNoticeboard
    ) {
        // Each argument is stored as given; no copying, defaulting or null check happens here.
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverMobile = driverMobile;
        this.vehicleType = vehicleType;
        this.vehicleNumber = vehicleNumber;
        this.geoRegionId = geoRegionId;
        this.lang = lang;
        this.customerCareNumber = customerCareNumber;
        this.lastGpsAllowedTimegap = lastGpsAllowedTimegap;
        this.gpsFastUpdateGap = gpsFastUpdateGap;
        this.uploaderForegroundStartMins = uploaderForegroundStartMins;
        this.uploaderForegroundEndMins = uploaderForegroundEndMins;
        this.rating = rating;
        this.okhttpRetriesEnabled = okhttpRetriesEnabled;
        this.appRunningTrackerMode = appRunningTrackerMode;
        this.pusherUseMode = pusherUseMode;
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
        this.labourVASConfig = labourVASConfig;
        this.brandingConfig = brandingConfig;
        this.dorteRa = dorteRa;
        this.blockAtEndTrip = blockAtEndTrip;
        this.useDriverOrderDetails = useDriverOrderDetails;
        this.inAppReviewMinOrderCompleted = inAppReviewMinOrderCompleted;
        this.httpClientConfig = httpClientConfig;
        this.forceBackgroundLocationPermission = forceBackgroundLocationPermission;
        this.showRichAlertDialog = showRichAlertDialog;
        this.enable2wNavigation = enable2wNavigation;
        this.enableEndTripInDropLocationVicinity = enableEndTripInDropLocationVicinity;
        this.enableBackgroundLocationPermissionInFenviRex = enableBackgroundLocationPermissionInFenviRex;
        this.supportConfig = supportConfig;
        this.enablePorterBubble = enablePorterBubble;
        this.forceEnableGpsOnGoOnline = forceEnableGpsOnGoOnline;
        this.enableSqlDelightLocation = enableSqlDelightLocation;
        this.enableNoticeboard = enableNoticeboard;
    }

    /**
     * When a JSON key changes, both this getter's annotation and the matching constructor
     * parameter must change, or reading and writing will use different keys.
     */
    @JsonProperty(value = "helper_config")
    public ActAsHelperConfigV2 getActAsHelperConfig() {
        return actAsHelperConfig;
    }

    @JsonProperty("app_running_tracker_mode")
    public AppRunningTracker.Mode getAppRunningTrackerMode() {
        return appRunningTrackerMode;
    }

    /**
     * Returns null, not false, when the key was absent.
     */
    @JsonProperty("block_at_end_trip")
    public Boolean getBlockAtEndTrip() {
        return blockAtEndTrip;
    }

    @JsonProperty(value = "branding_config")
    public TalbeRaConfig getBrandingConfig() {
        return brandingConfig;
    }

    @JsonProperty("customer_care")
    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    /**
     * Returns 0 when the payload carried no "id".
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

    @JsonProperty("enable_noticeboard")
    public Boolean getEnableNoticeboard() {
        return enableNoticeboard;
    }

    @JsonProperty("enable_porter_bubble")
    public Boolean getEnablePorterBubble() {
        return enablePorterBubble;
    }

    @JsonProperty("enable_sql_delight_location")
    public Boolean getEnableSqlDelightLocation() {
        return enableSqlDelightLocation;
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

    @JsonProperty("gps_fast_update_gap")
    public long getGpsFastUpdateGap() {
        return gpsFastUpdateGap;
    }

    @JsonProperty("home_config")
    public Home getHome() {
        return home;
    }

    @JsonProperty("http_client_config")
    public HttpClientConfig getHttpClientConfig() {
        // Null when the key was absent, a case that no HttpClientConfig constant stands for.
        return httpClientConfig;
    }

    @JsonProperty("in_app_review_min_order_completed")
    public Integer getInAppReviewMinOrderCompleted() {
        // Null when the key was absent; unboxing it straight into an int then throws
        // NullPointerException.
        return inAppReviewMinOrderCompleted;
    }

    @JsonProperty(value = "labour_config")
    public LabourVASConfig getLabourVASConfig() {
        return labourVASConfig;
    }

    @JsonProperty("lang")
    public String getLang() {
        return lang;
    }

    /**
     * The getter spells GPS in capitals unlike the field, but the JSON key stays
     * "last_gps_allowed_timegap".
     */
    @JsonProperty("last_gps_allowed_timegap")
    public long getLastGPSAllowedTimegap() {
        return lastGpsAllowedTimegap;
    }

    @JsonProperty("location_config")
    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    @JsonProperty("outstation_config")
    public OutstationOrderConfigV2 getDorteRa() {
        return dorteRa;
    }

    @JsonProperty("pusher_use_mode")
    public UseMode getPusherUseMode() {
        return pusherUseMode;
    }

    @JsonProperty("rating")
    public double getRating() {
        return rating;
    }

    @JsonProperty("referral_code")
    public String getReferralCode() {
        return referralCode;
    }

    @JsonProperty("show_rich_alert_dialog")
    public Boolean getShowRichAlertDialog() {
        return showRichAlertDialog;
    }

    @JsonProperty("enable_2w_navigation")
    public Boolean getEnable2wNavigation() {
        return enable2wNavigation;
    }

    /**
     * Package-private, so only code in this package can read the support config, though the
     * explicit annotation still includes it in serialised output.
     */
    @JsonProperty("support_config")
    CustomerSupportConfig getSupportConfig() {
        return supportConfig;
    }

    @JsonProperty("training_config")
    public TrainingConfig getTrainingConfig() {
        return trainingConfig;
    }

    @JsonProperty("uploader_foreground_end_mins")
    public int getUploaderForegroundEndMins() {
        return uploaderForegroundEndMins;
    }

    @JsonProperty("uploader_foreground_start_mins")
    public int getUploaderForegroundStartMins() {
        return uploaderForegroundStartMins;
    }

    /**
     * Uses get rather than is, yet its explicit key keeps it a single "use_driver_order_details"
     * property.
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
     * The lower-case letter after get does not matter to Jackson here, because the explicit key
     * names the property.
     */
    @JsonProperty("enable_background_location_permission_in_master_checker")
    public Boolean getenableBackgroundLocationPermissionInFenviRex() {
        return enableBackgroundLocationPermissionInFenviRex;
    }

    @JsonProperty("enable_end_trip_in_drop_location_vicinity")
    public Boolean getenableEndTripInDropLocationVicinity() {
        return enableEndTripInDropLocationVicinity;
    }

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
     * Returns false both when the switch is off and when the camelCase key was missing.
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

    @JsonProperty("vehicle_branding_required")
    public boolean isTalbeRaRequired() {
        return talbeRaRequired;
    }

    @JsonProperty("wallet_withdraw_revoked")
    public boolean isWalletWithdrawRevoked() {
        return walletWithdrawRevoked;
    }

    /**
     * Named unlike a getter, so only its annotation makes Jackson write it as "rnr_enabled"; it
     * boxes a primitive and therefore never returns null.
     */
    @JsonProperty("rnr_enabled")
    public Boolean showRNR() {
        return rnrEnabled;
    }

}
