/*
 * Routes the audit failure screen on Dispatchers.Main and carries TwoWPribeTecFailureMarker.
 */
package app.elridor

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureView
import kotlinx.coroutines.Dispatchers
import merch.audit.failure.TwoWPribeTecFailureMarker
import ribs.base.routers.SingleRibRouter

/**
 * SingleRibRouter supplies attachedRouter, which AuditFailureInteractor forwards back presses to.
 */
class AuditFailureRouter(
    view: TwoWPribeTecFailureView,
    interactor: AuditFailureInteractor,
    component: TwoWPribeTecFailureBuilder.ComponentBuilder
) : SingleRibRouter<TwoWPribeTecFailureView, AuditFailureInteractor, TwoWPribeTecFailureBuilder.ComponentBuilder>(
    view, interactor, component, Dispatchers.Main
), TwoWPribeTecFailureMarker
