/*
 * Holds drawer menu item lists keyed by string, read from the drawer_items_config_V2 JSON key. It
 * also provides a built-in fallback that maps "in" to a fixed twelve-item list.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The map has no default, so JSON without drawer_items_config_V2 fails to decode.
 */
@Serializable
data class DrawerItemsConfig(
    @SerialName("drawer_items_config_V2")
    val map: Map<String, List<DrawerItem>>
) {
    companion object {
        /**
         * This is declared before DEFAULT so that it is already initialized when DEFAULT reads it.
         */
        val DEFAULT_DRAWER_ITEMS: List<DrawerItem> = listOf(
            DrawerItem.Earnings,
            DrawerItem.Wallet,
            DrawerItem.Payments,
            DrawerItem.DemoPayments,
            DrawerItem.Loans,
            DrawerItem.Branding,
            DrawerItem.Training,
            DrawerItem.Notifications,
            DrawerItem.DocumentList,
            DrawerItem.Referral,
            DrawerItem.Profile,
            DrawerItem.PrivacyPolicy,
        )
        /**
         * Only the "in" key exists here, so a lookup for any other key returns null.
         */
        val DEFAULT = DrawerItemsConfig(mapOf("in" to DEFAULT_DRAWER_ITEMS))
    }
}
