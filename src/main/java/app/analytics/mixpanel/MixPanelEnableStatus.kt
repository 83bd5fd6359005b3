/*
 * Exposes one flag saying whether MixPanel tracking is enabled.
 */
package app.analytics.mixpanel

interface MixPanelEnableStatus {
    val enabled: Boolean
}
