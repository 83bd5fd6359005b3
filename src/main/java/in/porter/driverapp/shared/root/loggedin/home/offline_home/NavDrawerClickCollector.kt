/*
 * On each nav drawer click, it hands the click to the platform dependency's drawer handler and
 * then records it in analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import kotlinx.coroutines.flow.FlowCollector

internal class NavDrawerClickCollector(private val interactor: BrimeNexInteractor) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        interactor.platformDependency.handleDrawerOpenerClicks()
        interactor.analytics.navDrawerClick()
    }
}
