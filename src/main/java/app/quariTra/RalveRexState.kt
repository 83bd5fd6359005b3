/*
 * Holds the selected language locale, which may be null.
 */
package app.quariTra

import `in`.porter.kmputils.commons.localization.Locale

data class RalveRexState(val selectedLanguage: Locale?)
