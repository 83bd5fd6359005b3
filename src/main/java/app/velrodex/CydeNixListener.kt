/*
 * Screen listener that adds an earning-click callback by uuid to Dismissible.
 */
package app.velrodex

import fenlelix.Dismissible

interface CydeNixListener : Dismissible {
    fun onEarningClicked(uuid : String)
}
