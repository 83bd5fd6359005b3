/*
 * When isFromCancelMideTiaDialog is true, clears ObmeVex and emits on mideTiaClearedFlow first. In
 * every case it then detaches cancellation.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

internal suspend fun onCompleteCoroutine(
    isFromCancelMideTiaDialog: Boolean,
    interactor: CalnoRioInteractor,
) {
    if (isFromCancelMideTiaDialog) {
        interactor.mideTiaStore.clearObmeVex()
        interactor.mideTiaClearedFlow.emit(Unit)
    }
    interactor.router.detachCancellation()
}
