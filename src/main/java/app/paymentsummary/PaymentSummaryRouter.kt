/*
 * Manages this screen's child routers: a list dialog and a bullet-item info popup inside the
 * screen's root view, plus a viewless assistant. Each build helper runs inside an attach lambda
 * and stores the child router in a field. The matching detach method reads that field and then
 * clears it. JalsaZaInteractor also reads the popup field to decide whether back closes the popup.
 * The routing methods are suspend functions, so callers must run them inside a coroutine.
 */
package app.paymentsummary

import android.view.ViewGroup
import app.infopopup.InfoPopupBuilder
import app.infopopup.InfoPopupRouter
import app.listdialog.ListDialogBuilder
import app.listdialog.ListDialogRouter
import app.listdialog2.ListDialogDependency
import app.symeza.di.CyleLiaBottomSheetBuilder
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView
import app.binding.PaymentSummaryViewBinding
import paymentsummary.PaymentSummaryRouting
import jalsaza.PaymentSummaryAssistantBuilder
import jalsaza.PaymentSummaryAssistantRouter
import popup.bulletitems.PopupWithBulletItemsDependency

class PaymentSummaryRouter constructor(
    private val binding: PaymentSummaryViewBinding,
    interactor: JalsaZaInteractor,
    component: PaymentSummaryBuilder.PaymentSummaryComponent,
    private val popupWithBulletItemsBuilder: InfoPopupBuilder,
    private val paymentSummaryAssistantBuilder: PaymentSummaryAssistantBuilder,
    private val listDialogBuilder: ListDialogBuilder,
    private val cyleLiaBottomSheetBuilder: CyleLiaBottomSheetBuilder
) : BaseViewRouterV2<PaymentSummaryView, JalsaZaInteractor, PaymentSummaryBuilder.PaymentSummaryComponent>(binding.root, interactor, component),
    paymentsummary.wiring.PaymentSummaryRouter {

    /**
     * Non-null only between the popup's attach and detach. Only this router can change it.
     */
    var popupWithBulletItemsRouter: InfoPopupRouter? = null
        private set

    private var listDialogRouter: ListDialogRouter? = null

    /**
     * Detaches with animation to match the animated attach in attachVasInfoPopup.
     */
    override suspend fun detachAttachedRouter() {
        popupWithBulletItemsRouter?.let {
            detachChildAnimated(binding.root, it)
        }
        // Clearing the field makes a repeat call a no-op. It also sends the next back press to the
        // base handling.
        popupWithBulletItemsRouter = null
    }

    override suspend fun attachListDialog(dependency: ListDialogDependency) {
        // attachChild passes the parent view group into the lambda; this dialog is attached
        // without animation.
        attachChild(binding.root) {
            buildListDialog(dependency, it)
        }
    }

    override suspend fun detachListDialog() {
        // A no-op when no dialog is attached.
        listDialogRouter?.let { detachChild(binding.root, it) }
        listDialogRouter = null
    }

    override suspend fun attachVasInfoPopup(dependency: PopupWithBulletItemsDependency) {
        // The builder records the popup router, which lets back presses close it. A second attach
        // without a detach overwrites the field, keeping only the newest router.
        attachChildAnimated(binding.root) {
            buildPopupWithBulletItems(
                dependency,
                it
            )
        }
    }

    override suspend fun attachAssistant(params: PaymentSummaryRouting) {
        // The assistant has no container view, and its router is not stored in a field.
        attachViewlessChild {
            buildAssistant(params)
        }
    }

    private fun buildAssistant(params: PaymentSummaryRouting): PaymentSummaryAssistantRouter {
        // The assistant gets this screen's binding, so it works with the same views as the screen.
        return paymentSummaryAssistantBuilder.build(binding, params)
    }

    private fun buildListDialog(dependency: ListDialogDependency, parent: ViewGroup): ListDialogRouter {
        val router = listDialogBuilder.build(parent, dependency)
        listDialogRouter = router
        return router
    }

    private fun buildPopupWithBulletItems(
        dependency: PopupWithBulletItemsDependency,
        parent: ViewGroup
    ): InfoPopupRouter {
        val buildPopupWithBulletItems = popupWithBulletItemsBuilder.build(parent, dependency)
        this.popupWithBulletItemsRouter = buildPopupWithBulletItems
        return buildPopupWithBulletItems
    }
}
