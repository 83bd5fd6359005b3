/*
 * Holds five localized text fields for one screen.
 */
package `in`.porter.driverapp.shared.root.loggedin.eoi.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer from these fields.
 */
@Serializable
data class PelnoVexStrings(
    val title: String,
    val desc: String,
    val documentDesc: String,
    val uaeOfficeAddressLabel: String,
    val officeHoursLabel: String
) : FormattedStrings
