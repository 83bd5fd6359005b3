/*
 * Routes the back button for the document error screen. If a child router is attached, the press
 * goes to that child. Otherwise the shared interactor's onBackClick handles it. Both paths report
 * the press as consumed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror

import documenterror.ui.DocumentErrorPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import rib.Router
import documenterrorrouter.DocumentErrorRouter
import kotlinx.coroutines.launch
import documenterrorshared.DocumentErrorInteractorMP

class DocumentErrorInteractor(
    private val interactorMP: DocumentErrorInteractorMP
) : BaseInteractor2<DocumentErrorInteractorMP, DocumentErrorPresenter, DocumentErrorRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        val childRouter = router.getAttachedRouter()
        if (childRouter != null) {
            return handleBackClickOnChild(childRouter)
        } else {
            interactorMP.onBackClick()
            return true
        }
    }

    // Detaches the child when it does not consume the back press itself.
    fun handleBackClickOnChild(childRouter: Router<*, *, *>): Boolean {
        val conversion = childRouter.handleBackPress()
        if (!conversion) {
            // The detach runs in a coroutine launched on interactorMP, so it can happen after this
            // method has already returned true.
            interactorMP.launch {
                router.detachRouter()
            }
        }
        return true
    }
}
