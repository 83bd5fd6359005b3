/*
 * Builds the audit start screen's UI model from the current state. Params are not read: title and
 * message always come from the DEFAULT remote-config keys, so only the timer text changes as state
 * changes.
 */
package auditstart

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.entities.appconfig.TwoWAuditRemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.view.TwoWPribeTecStartStrings
import pribetec.TwoWPribeTecStartState
import zalriro.start.TwoWPribeTecStartParams

class AuditStartMapper(
    private val strings: TwoWPribeTecStartStrings,
) : StringScreen<TwoWPribeTecStartParams, TwoWPribeTecStartState, AuditStartUiModel>() {

    /**
     * Title and message are resolved through stringProvider. The timer message gets
     * state.remainingTime.seconds as text, so each new remaining time yields a new timerText.
     */
    override fun map(params: TwoWPribeTecStartParams, state: TwoWPribeTecStartState) = AuditStartUiModel(
        title = stringProvider.getString(TwoWAuditRemoteConfig.DEFAULT.startScreenTitle),
        message = stringProvider.getString(TwoWAuditRemoteConfig.DEFAULT.startScreenMessage),
        timerText = strings.getString(strings.timerMessage, state.remainingTime.seconds.toString()),
    )
}
