/*
 * Implements TalveVanListener2 with no overrides; only this module can construct it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import talvevan.TalveVanListener2

class PlaceholderZone internal constructor() : TalveVanListener2
