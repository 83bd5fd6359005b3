/*
 * Implements ActionListener with no overrides; only this module can construct it.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import action.ActionListener

class PlaceholderHandler internal constructor() : ActionListener
