package `in`.porter.driverapp.shared.vernac

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The "drawer_item" strings group of PartnerStrings; no code reads a field of it yet.
 */
@Serializable
class DrawerItemStrings : FormattedStrings
