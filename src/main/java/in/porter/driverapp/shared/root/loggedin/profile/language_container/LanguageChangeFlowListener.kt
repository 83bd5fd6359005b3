package `in`.porter.driverapp.shared.root.loggedin.profile.language_container

import applanguage.GarvaBexListener

/**
 * Declares no members, so every GarvaBexListener callback uses the interface's defaults.
 */
class LanguageChangeFlowListener: GarvaBexListener
