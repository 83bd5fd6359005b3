/*
 * Wraps the shared TwoWPribeTecFailureInteractor for the RIB tree.
 */
package app.elridor

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureInteractor
import app.auditfailure.AuditFailureView

class AuditFailureInteractor(interactorMP: TwoWPribeTecFailureInteractor) :
    BaseInteractor<TwoWPribeTecFailureInteractor, AuditFailureView, AuditFailureRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        // Back presses go to the attached child router, and with none attached this returns false.
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
