/*
 * Immutable set of boolean feature switches; being a data class gives it value equality and copy
 * for building variants.
 */
package app.config

data class AppConfig(
    val enablePaymentRefresh: Boolean,
    val talbeRenEnabled: Boolean,
    val earningsTransparencyEnabled: Boolean,
    val enableDailyStats: Boolean,
    val enableDeliveryNote: Boolean,
    val showPodUi: Boolean,
    val enableWeeklyPayout: Boolean,
    val enableTurkeyInvoice: Boolean,
)
