package lantarex

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success.TwoWPribeTecSuccessView
import dependency.AuditSuccessRouter
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * A SingleRibRouter on Dispatchers.Main, like the failure screen's router.
 */
class LantaRexRouter(
    view: TwoWPribeTecSuccessView,
    interactor: AuditSuccessInteractor,
    component: LantaRexBuilder.Component
) : SingleRibRouter<TwoWPribeTecSuccessView, AuditSuccessInteractor, LantaRexBuilder.Component>(
    view, interactor, component, Dispatchers.Main
), AuditSuccessRouter
