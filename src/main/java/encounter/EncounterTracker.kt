package encounter

/**
 * This tracks per-feature encounter counts so a feature can stop being treated as new.
 */
interface EncounterTracker {

    /**
     * @param localStorageKey The key used to store the encounter count in the local storage
     * @param encounterThreshold The threshold after which the feature is no longer considered a new to the driver
     */
    enum class EncounterFeature(val localStorageKey: String, val encounterThreshold: Int) {
        /**
         * Keys must stay unique and unchanged, because renaming one strands counts already stored
         * under the old key.
         */
        END_TRIP_HELPER_CHARGE("end_trip_helper_charge_encounter_count", 3),
        END_TRIP_HELPER_LABOUR_CHARGE("end_trip_helper_labour_charge_encounter_count", 3),
        WAITLIST_ENCOUNTER("waitlist_encounter_count", 1),
        ACT_AS_HELPER_SETTING("act_as_helper_setting_encountered", 1),
        LABOUR_VAS_SETTING("labour_vas_setting", 1),
        RENTAL_VAS_SETTING("rental_vas_setting_encountered", 1),
        OUTSTATION_ORDER_SETTING("outstation_order_setting_encountered", 1),
        DOWNGRADE_SETTING("downgrade_setting_encountered", 1),
        VEHICLE_BRANDING_MENU_CLICK("is_vehicle_branding_menu_clicked", 1),
        LOANS_MENU_CLICK("is_loans_menu_clicked", 1),
        REFER_CUSTOMER_TAB_CLICK("refer_customer_tab_clicked", 1),
        ADD_MONEY_LIGHT_BULB_INFO_SHOWN("add_money_light_bulb_info_shown", 1),
        SUCCESSFUL_ADD_MONEY_COUNT("successful_add_money_count", 3),
        NORMAL_ORDER_ACCEPT_HINT("normal_order_accept_hint_shown_count", 3),
        PREMIUM_SUBSCRIPTION("premium_subscription", 1),
        VOICE_ASSISTANCE_CONSENT("voice_assistance_consent", 1);
    }

    /**
     * initialises the encounter tracker
     */
    suspend fun begin()

    /**
     * Increments the encounter count of the given feature by 1
     * @param feature The feature for which the encounter count is to be incremented
     */
    suspend fun incrementEncounter(feature: EncounterFeature)

    /**
     * This stores the given count for the feature instead of adding one to it. The count is a Long
     * while thresholds are Int.
     */
    suspend fun saveEncounters(feature: EncounterFeature, encounterCount: Long)

    /**
     * @return true if the encounter count is still within the encounter threshold
     * false otherwise
     * @param feature The feature for which the encounter count is to be checked
     */
    suspend fun isFeatureStillNew(feature: EncounterFeature): Boolean
}
