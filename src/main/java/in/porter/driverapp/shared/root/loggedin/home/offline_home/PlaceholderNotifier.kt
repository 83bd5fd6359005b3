/*
 * Implements LanguageCardListener with no overrides; only this module can construct it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import training.language.LanguageCardListener

class PlaceholderNotifier internal constructor() : LanguageCardListener
