/*
 * Routes the audit home screen to one of two child screens, a start screen and a result screen. It
 * builds each child on demand from the dependency object its TwoWPribeTecAttacher caller passes
 * in. Attaching and detaching go through the SingleRibRouter base, which is given
 * Dispatchers.Main.
 */
package app.merch.audit

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView
import kotlinx.coroutines.Dispatchers
import loggedin.zalriro.di.TwoWPribeTecBuilder
import app.calsatro.AuditStartBuilder
import pribetec.twowheeler.TwoWPribeTecResultDependency
import zalriro.start.TwoWPribeTecStartDependency
import ribs.base.routers.SingleRibRouter
import renlatec.TwoWPribeTecAttacher

class TwoWZalriRoHomeRouter constructor(
    view: RenlaTecView,
    interactor: TwoWAuditHomeBackPressInteractor,
    component: RenlaTecBuilder.TwoWAuditHomeComponent,
    private val twoWPribeTecStartBuilder: AuditStartBuilder,
    private val twoWPribeTecResultBuilder: TwoWPribeTecBuilder,
) : SingleRibRouter<
        RenlaTecView,
        TwoWAuditHomeBackPressInteractor,
        RenlaTecBuilder.TwoWAuditHomeComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), TwoWPribeTecAttacher {
    override suspend fun attachTwoWPribeTecResult(twoWPribeTecResultDependency: TwoWPribeTecResultDependency) {
        // The builder receives whatever attachRouter passes as it, together with the caller's
        // dependency. The start screen below is built the same way.
        attachRouter {
            twoWPribeTecResultBuilder.build(
                it,
                twoWPribeTecResultDependency
            )
        }
    }

    override suspend fun attachTwoWPribeTecStart(twoWPribeTecStartDependency: TwoWPribeTecStartDependency) {
        attachRouter {
            twoWPribeTecStartBuilder.build(it, twoWPribeTecStartDependency)
        }
    }

    /**
     * Both detach methods call the same argument-free detachRouter, so neither names which child
     * it removes.
     */
    override suspend fun detachTwoWPribeTecResult() = detachRouter()

    override suspend fun detachTwoWPribeTecStart() = detachRouter()
}
