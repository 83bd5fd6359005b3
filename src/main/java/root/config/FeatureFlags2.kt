package root.config

/**
 * Every flag suspends, so reading one needs a coroutine.
 */
interface FeatureFlags2 {

    /**
     * @return true if accept screen address title is enabled
     * else false
     */
    suspend fun isAcceptScreenAddressTitleEnabled(): Boolean

    /**
     * @return true if pod feature is enabled in the app
     */
    suspend fun canShowPodUi(): Boolean

    /**
     * @return true if mark online feature is enabled for order notification flow
     */
    suspend fun isMarkOnlineEnabledForOrderNotification(): Boolean

    /**
     * @return force go offline config from order notification
     */
    suspend fun forceGoOfflineConfigForOrderNotification(): Pair<Boolean, Long>

    /**
     * @return true if payload sent in order events should be logged in analytics
     */
    suspend fun isOrderEventAnalyticsEnabled(): Boolean

    /**
     * @return true if TurkeyInvoice  is enabled
     */
    suspend fun isTurkeyInvoiceEnabled(): Boolean

    /**
     * @return true if mark online feature is enabled for login flow for particular driver
     */
    suspend fun isMarkOnlineEnabledForLogin(msisdn: String?): Boolean

    /**
     * @return true if delivery note is enabled
     */
    suspend fun isDeliveryNoteEnabled(): Boolean

    /**
     * @return true if weekly payout card is enabled
     */
    suspend fun isLorbeTroEnabled(): Boolean

    /**
     * @return Check if device clock sync state should be validated or is exempted
     */
    suspend fun shouldCheckDeviceClockSyncState(): Boolean

    /**
     * @return true if the cash collection is enabled
     */
    suspend fun isTalbeRenEnabled(): Boolean
}
