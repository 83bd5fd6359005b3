package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix

import synolio.SynoLioListener

/**
 * Has no body, so every SynoLioListener member must have a default implementation.
 */
class SynoLioNoOpListener : SynoLioListener
