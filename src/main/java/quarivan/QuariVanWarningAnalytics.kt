/*
 * Declares a single hook for recording add-money click analytics events.
 */
package quarivan

interface QuariVanWarningAnalytics {
    fun recordAddMoneyClickEvents()
}
