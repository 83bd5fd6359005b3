/*
 * Holds the data for one drawer row, pairing its display with an optional DrawerItem.
 */
package drawer

import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem

data class DrawerItemVM(
    val image: Int,
    val title: String,
    val extra: String?,
    val drawerItem: DrawerItem?,
    val isNew: Boolean = false,
)
