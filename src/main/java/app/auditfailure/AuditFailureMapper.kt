package app.auditfailure

import app.initialstate.Idle
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.entities.appconfig.TwoWAuditRemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.view.TwoWPribeTecFailureStrings
import merch.audit.failure.TwoWPribeTecFailureParams

class AuditFailureMapper internal constructor(private val strings: TwoWPribeTecFailureStrings) :
    StringScreen<TwoWPribeTecFailureParams, Idle, AuditFailureModel>() {

    /**
     * The content is fixed, as on the success screen: the title and the okay label come from the
     * strings, the message is the DEFAULT remote config failure text.
     */
    override fun map(params: TwoWPribeTecFailureParams, state: Idle) = AuditFailureModel(
        failureIcon = AuditFailureIcon.FailureIcon,
        failureTitle = strings.failure,
        failureMsg = stringProvider.getString(TwoWAuditRemoteConfig.DEFAULT.failureScreenText),
        okayText = strings.okay
    )
}
