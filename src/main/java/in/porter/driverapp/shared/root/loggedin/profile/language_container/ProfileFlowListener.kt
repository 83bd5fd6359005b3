package `in`.porter.driverapp.shared.root.loggedin.profile.language_container

import training.language.LanguageCardListener

/**
 * Adds no members, so each LanguageCardListener callback keeps the interface's default behavior.
 */
class ProfileFlowListener: LanguageCardListener
