package displaysize

/**
 * Declares reason for suppression of campaign display
 */
enum class SuppressionReason() {
    /**
     * Suppressed by the global display delay
     */
    GLOBAL_DELAY,

    /**
     * Campaign has expired
     */
    EXPIRY,

    /**
     * Current screen is not valid for display
     */
    INVALID_SCREEN,

    /**
     * Context provided is invalid therefore no campaign can be displayed on it.
     */
    INVALID_CONTEXT,

    /**
     * Enum ordinals follow declaration order, so inserting an entry shifts every later ordinal,
     * and any stored ordinal would then read as a different reason. The set also holds SUCCESS, so
     * a value from this enum does not always mean the campaign was held back.
     */
    PERSISTENT,

    /**
     * Campaign display count has crossed set limit
     */
    MAX_COUNT,

    /**
     * Suppressed by the delay set on the campaign itself
     */
    CAMPAIGN_DELAY,

    /**
     * When the current screen is blocked
     */
    BLOCKED_ON_SCREEN,

    /**
     * When campaign is successfully shown
     */
    SUCCESS,

    /**
     * When the current screen's orientation is not supported
     */
    ORIENTATION_NOT_SUPPORTED,

    /**
     * If campaign is part of portal for which one of the campaigns has already been displayed
     */
    CAMPAIGN_PURPOSE_SERVED,

    /**
     * If campaign is cancelled before its delay has elapsed
     */
    CANCELLED_BEFORE_DELAY,


    /**
     * If max nudge/tooltip is displayed on same screen limit is reached
     */
    MAX_NUDGES_DISPLAY_ON_SCREEN_LIMIT_REACHED,

    /**
     * If nudge position cannot be determined
     */
    NUDGE_POSITION_UNAVAILABLE,

    /**
     * For secondary path, event has been triggered but campaign has already expired
     */
    TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED,

    /**
     * For secondary path, event has been triggered but the user is not on the app
     */
    TRIGGERED_CONDITION_USER_NOT_ON_APP
}
