package drawer

import com.zenrevan.android.driverapp.R
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem

/**
 * A drawer row's view model. The rows' own titles and icons are in no file of the tree (the
 * "drawer_item" strings group is empty), so a row shows its item's name and the app's icon.
 */
class DrawerItemVMMapper {
    fun map(item: DrawerItem): DrawerItemVM = DrawerItemVM(R.mipmap.ic_launcher, item.name, null, item)
}
