package drawer

import analytics3.RemoteConfigRepo
import country.CountryRepo
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItemsConfig

/** The drawer's rows: the remote config's list for the driver's country, else the default list. */
class GetDrawerItems(
    private val remoteConfigRepo: RemoteConfigRepo,
    private val countryRepo: CountryRepo
) {
    operator fun invoke(): List<DrawerItem> =
        remoteConfigRepo.remoteConfig.drawerItemConfig.map[countryRepo.country.countryCode.serverCode]
            ?: DrawerItemsConfig.DEFAULT_DRAWER_ITEMS
}
