/*
 * Records a dismiss-icon close, tells the listener it completed, then detaches ObteVo.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

private suspend fun ObteVoContainerInteractor.ContainerClickHandlerDismissIconCoroutine() {
    analytics.recordWidgetClose(mapOf("source" to "dismiss_icon"))
    listener.completed()
    router.detachObteVo()
}
