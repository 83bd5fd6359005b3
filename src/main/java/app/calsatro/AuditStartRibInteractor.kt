package app.calsatro

import auditstart.AuditStartActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.TwoWPribeTecStartInteractor

class AuditStartRibInteractor(interactorMP: TwoWPribeTecStartInteractor) :
    BaseInteractor<
            TwoWPribeTecStartInteractor,
            AuditStartActions,
            AuditStartRouter
            >(interactorMP) {
    // Elvis only covers the no-child case; a child returning false is passed through, so the press
    // then bubbles past this screen.
    override fun handleBackPress(): Boolean {
        // Delegate to the attached child; consume the press when none is attached
        return router.attachedRouter?.handleBackPress() ?: true
    }
}
