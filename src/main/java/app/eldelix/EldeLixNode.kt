/*
 * Wraps the shared EldeLixInteractor in BaseInteractor, typed to the router, for use as this RIB's
 * node.
 */
package app.eldelix

import app.dalrivik.EldeLixView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor

class EldeLixNode (
   interactorMP: EldeLixInteractor
): BaseInteractor<EldeLixInteractor, EldeLixView2, EldeLixRouter>(
  interactorMP
)
