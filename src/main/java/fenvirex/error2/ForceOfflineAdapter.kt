/*
 * Implements FenviRexErrorActions by running the injected ForceGoOfflineAction each time goOffline
 * is called.
 */
package fenvirex.error2

import app.usecases.ForceGoOfflineAction
import fenvirex.error.FenviRexErrorActions

class ForceOfflineAdapter(private val forceGoOffline: ForceGoOfflineAction) :
    FenviRexErrorActions {

    override fun goOffline() {
        forceGoOffline()
    }
}
