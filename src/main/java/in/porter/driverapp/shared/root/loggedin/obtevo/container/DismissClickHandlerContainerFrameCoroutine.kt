/*
 * Records a container-frame close, tells the listener it completed, then detaches ObteVo.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.container

private suspend fun ObteVoContainerInteractor.DismissClickHandlerContainerFrameCoroutine() {
    analytics.recordWidgetClose(mapOf("source" to "container_frame"))
    listener.completed()
    router.detachObteVo()
}
