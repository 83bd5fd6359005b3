package locale

import `in`.porter.kmputils.commons.localization.Locale

/**
 * The app's locale under the name the screens import.
 */
typealias LocaleModel = Locale
