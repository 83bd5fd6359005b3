/*
 * Serializable holder for the one localized loading text, used as a FormattedStrings set.
 */
package `in`.porter.driverapp.shared.root.base.loading.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class LoadingStrings(
    val loading: String,
) : FormattedStrings
