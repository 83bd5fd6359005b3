package lantarex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessInteractor
import merchandise.audit.success.AuditSuccessActions

class AuditSuccessInteractor(interactorMP: TwoWPribeTecSuccessInteractor) :
    BaseInteractor<TwoWPribeTecSuccessInteractor, AuditSuccessActions, LantaRexRouter>(interactorMP) {
    /**
     * Back press goes to the attached child router. With no child attached it returns false, so
     * the press is left unconsumed.
     */
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
