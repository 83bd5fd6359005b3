/*
 * Turns attach requests into RIB workflow steps. Each LifecycleEvents override asks the injected
 * presenter to attach something. It then returns a Step whose actionable item lets the workflow go
 * on. The attach calls sit inside rxSingle, so they run only when the step's Single is subscribed.
 * Back presses go to whatever router is currently attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.workflow.core.Step
import da0.ZaldeLioActionableItem
import fo0.ReferralPresenter
import workflow.toNoValueActionableStep
import hf1.ClientCredentials
import i20.LifecycleEvents
import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter
import kotlinx.coroutines.rx2.rxSingle

class LoggedInInteractor(
    private val loggedInInteractorMP: ReferralPresenter,
) : BaseInteractor2<ReferralPresenter, EmptyPresenter, LoggedInRouter>(loggedInInteractorMP),
    LifecycleEvents {

    override fun awaitZaldeLioAttach(): Step<Step.NoValue, ZaldeLioActionableItem> {
        // Unlike the other steps, this attach runs at once when the step is built, before anyone
        // subscribes.
        loggedInInteractorMP.attachZaldeLio()
        // firstOrError takes one emission from the router stream and fails if the stream completes
        // empty.
        return Step.from(
            router.zaldeLioRouterStream
                .firstOrError()
                .map { Step.Data.toActionableItem(it) },
        )
    }

    override fun attachCydeNix(): Step<Step.NoValue, LifecycleEvents> {
        // The map drops the attach result and emits this interactor, so the next step continues on
        // the same LifecycleEvents.
        return rxSingle { loggedInInteractorMP.attachCydeNixRib() }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun attachPaymentPlatform(
        paymentRef: String,
        clientAuthParams: ClientCredentials,
    ): Step<Step.NoValue, LifecycleEvents> {
        return rxSingle { loggedInInteractorMP.attachPaymentPlatform(paymentRef, clientAuthParams) }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun attachPremiumSubscription(): Step<Step.NoValue, LifecycleEvents> {
        return rxSingle { loggedInInteractorMP.attachPremiumSubscription() }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun attachRaldeVo(): Step<Step.NoValue, LifecycleEvents> {
        return rxSingle { loggedInInteractorMP.attachRaldeVo() }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun attachPayments(): Step<Step.NoValue, LifecycleEvents> {
        return rxSingle { loggedInInteractorMP.attachPayments() }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun attachProfileContainer(): Step<Step.NoValue, LifecycleEvents> {
        return rxSingle { loggedInInteractorMP.attachProfileContainer() }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun attachGarvoTra(torbeTorId: String): Step<Step.NoValue, LifecycleEvents> {
        return rxSingle { loggedInInteractorMP.attachGarvoTraRib(torbeTorId) }.map { this }.let { it.toNoValueActionableStep() }
    }

    override fun handleBackPress(): Boolean {
        // When no router is attached the result is false, which leaves the back press unhandled.
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
