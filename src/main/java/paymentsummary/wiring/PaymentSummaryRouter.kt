/*
 * Navigation for the payment summary screen: attaching a list dialog, an assistant or a VAS info
 * popup, and detaching the list dialog or the attached router. Every method suspends, so callers
 * must run inside a coroutine.
 */
package paymentsummary.wiring

import app.listdialog2.ListDialogDependency
import paymentsummary.PaymentSummaryRouting
import popup.bulletitems.PopupWithBulletItemsDependency

internal interface PaymentSummaryRouter {
    suspend fun attachListDialog(dependency: ListDialogDependency)
    suspend fun detachListDialog()
    suspend fun attachAssistant(params: PaymentSummaryRouting)
    suspend fun attachVasInfoPopup(dependency: PopupWithBulletItemsDependency)
    suspend fun detachAttachedRouter()
}
