/*
 * Implements JalroNoListener with no overrides; only this module can construct it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import jalrono.JalroNoListener

class PlaceholderLink internal constructor() : JalroNoListener
