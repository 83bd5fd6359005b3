/*
 * Forwards the container's dismiss callback to the interactor, launching a coroutine in its scope
 * that detaches the VeldeNor details through the router; resultForParent is ignored.
 */
package app.dorlavo

import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor
import kotlinx.coroutines.launch

class GarvoTixContainerListenerImpl(
    private val interactor: ZendeTorInteractor,
) : app.obvovio.container.GarvoTixContainerListener {
    override fun dismiss(resultForParent: ResultForParent?) {
        interactor.launch {
            interactor.router.detachVeldeNorDetails()
        }
    }
}
