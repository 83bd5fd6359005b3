/*
 * Router for the result screen. It implements the shared TwoWPribeTecRouter so the shared
 * interactor can show a failure child or a success child. Each attach call gives a builder lambda
 * to the base SingleRibRouter. All three detach methods call the same argument-less
 * detachRouter(), so each one removes whatever child is attached, whichever name is used.
 */
package loggedin.zalriro.di

import app.elridor.TwoWPribeTecFailureBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView
import kotlinx.coroutines.Dispatchers
import merch.audit.failure.TwoWPribeTecFailureDependency
import dependency.TwoWPribeTecSuccessDependency
import pribetec.twowheeler.TwoWPribeTecRouter
import lantarex.LantaRexBuilder
import ribs.base.routers.SingleRibRouter

class Router(
    view: TwoWPribeTecResultView,
    interactor: Interactor,
    component: TwoWPribeTecBuilder.Component,
    private val twoWPribeTecSuccessBuilder: LantaRexBuilder,
    private val twoWPribeTecFailBuilder: TwoWPribeTecFailureBuilder
) : SingleRibRouter<TwoWPribeTecResultView, Interactor, TwoWPribeTecBuilder.Component>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), TwoWPribeTecRouter {

    override suspend fun attachTwoWPribeTecFailure(twoWPribeTecFailureDependency: TwoWPribeTecFailureDependency) {
        // attachRouter supplies the parent ViewGroup. The builder inflates the failure child into
        // it and returns that child's router.
        attachRouter { parentViewGroup ->
            twoWPribeTecFailBuilder.build(parentViewGroup, twoWPribeTecFailureDependency)
        }
    }

    override suspend fun attachTwoWPribeTecSuccess(twoWPribeTecSuccessDependency: TwoWPribeTecSuccessDependency) {
        // Same path as the failure case, except the success builder receives the success
        // dependency.
        attachRouter { parentViewGroup ->
            twoWPribeTecSuccessBuilder.build(parentViewGroup, twoWPribeTecSuccessDependency)
        }
    }

    override suspend fun detachTwoWPribeTecFailure() = detachRouter()

    override suspend fun detachTwoWPribeTecSuccess() = detachRouter()

    override suspend fun detachAttachedRouter() = detachRouter()
}
