/*
 * Builds the audit success view model from fixed inputs and ignores both the flow params and the
 * idle state. The title and done label come from the injected strings. The message is looked up
 * through the inherited string provider.
 */
package merchandise.audit.success

import app.mvi.StringScreen
import dependency.FlowNameParams
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.view.TwoWPribeTecSuccessStrings
import `in`.porter.driverapp.shared.entities.appconfig.TwoWAuditRemoteConfig
import app.initialstate.Idle

class AuditSuccessMapper(private val twoWPribeTecSuccessStrings: TwoWPribeTecSuccessStrings) :
    StringScreen<FlowNameParams, Idle, TwoWPribeTecSuccessVM>() {

    override fun map(
        params: FlowNameParams,
        state: Idle
    ): TwoWPribeTecSuccessVM {
        return TwoWPribeTecSuccessVM(
            icon = AuditSuccessIcon.SuccessIcon,
            title = twoWPribeTecSuccessStrings.thankYou,
            message = stringProvider.getString(TwoWAuditRemoteConfig.DEFAULT.successScreenText),
            doneText = twoWPribeTecSuccessStrings.done
        )
    }
}
