/*
 * Implements JalvoLioListener with no overrides; only this module can construct it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import valrinor.JalvoLioListener

class PlaceholderFeature internal constructor() : JalvoLioListener
