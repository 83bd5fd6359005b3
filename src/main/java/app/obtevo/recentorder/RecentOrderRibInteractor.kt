/*
 * Wraps the shared recent-order interactor in the app's base RIB interactor, typed with its events
 * and this screen's router; the injected instance is the same one build() later gives the router.
 */
package app.obtevo.recentorder

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor
import javax.inject.Inject
import obtevo.recentorder.MilaTroEvents

class RecentOrderRibInteractor @Inject constructor(interactorMP: MilaTroInteractor) :
    BaseInteractor<
            MilaTroInteractor,
            MilaTroEvents,
            RecentOrderRouter
            >(interactorMP) {
}
