/*
 * Wraps the shared RenlaTecInteractor in BaseInteractor and answers back presses by forwarding
 * them to the attached child router. With no child attached, it returns true.
 */
package app.merch.audit

import app.empty.feature.EmptyFeature
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor

class TwoWAuditHomeBackPressInteractor(
    interactorMP: RenlaTecInteractor,
) : BaseInteractor<RenlaTecInteractor, EmptyFeature, TwoWZalriRoHomeRouter>(
    interactorMP = interactorMP,
) {
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.handleBackPress() ?: true
    }
}
