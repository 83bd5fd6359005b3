/*
 * Holds two text values as a kotlinx-serializable data class that implements FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing from the input.
 */
@Serializable
data class LanguageSelectionStrings(val selectQuariTra : String,
                                    val continueText : String) : FormattedStrings
