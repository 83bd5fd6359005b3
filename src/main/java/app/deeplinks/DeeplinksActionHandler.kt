/*
 * Turns each deep-link destination into a RIBs workflow step, so a deep link can attach a screen
 * and then carry on from it. Three methods ask the shared interactor to attach a child, then wait
 * for that child's router or item on a router stream. The rest run the interactor's attach call
 * inside a coroutine-backed Single and return this handler as the next attachment point. Back
 * presses go to the attached child first, and the child is detached if it does not consume them.
 */
package app.deeplinks

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import earnings4.EarningsRouter
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import `in`.porter.driverapp.shared.root.loggedin.DeeplinksInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import app.onboarding.di.OnboardingStatusActionableItem
import app.payment2.PaymentClientAuthParams
import rib.RibView
import wallet3.WalletViewAttachDependency
import com.uber.rib.workflow.core.Step as ActionableItemSource
import workflow.toNoValueActionableStep

class DeeplinksActionHandler(
    private val deeplinksInteractorMP: DeeplinksInteractor
) : BaseInteractor<DeeplinksInteractor, RibView, DeeplinksRouter>(deeplinksInteractorMP), LoggedInAttachments {

    /**
     * The attach call runs as soon as this method is called, before the step is subscribed.
     * firstOrError keeps only the first router the stream emits, and the step fails if the stream
     * completes without emitting.
     */
    override fun awaitCydeNixAttach(): ActionableItemSource<ActionableItemSource.NoValue, EarningsRouter> {
        deeplinksInteractorMP.attachCydeNixRib()
        return ActionableItemSource.from(
            router.getCydeNixRouterStream()
                .firstOrError()
                .map { ActionableItemSource.Data.toActionableItem(it) }
        )
    }

    /**
     * Same eager-attach pattern as the CydeNix step, but it waits for the first value on the
     * ZaldeLio router stream.
     */
    override fun awaitZaldeLioAttach(): ActionableItemSource<ActionableItemSource.NoValue, WalletViewAttachDependency> {
        deeplinksInteractorMP.attachZaldeLio()
        return ActionableItemSource.from(
            router.getZaldeLioRouterStream()
                .firstOrError()
                .map { ActionableItemSource.Data.toActionableItem(it) }
        )
    }

    override fun attachDocumentList(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        // rxSingle starts the suspending attach only when the step is subscribed, and an exception
        // thrown there becomes an onError. The attach result is discarded, and the handler itself
        // is passed on so later steps can chain further attachments.
        return rxSingle {
            deeplinksInteractorMP.attachDocumentList()
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    /**
     * Attaches first, then takes the first item from the onboarding-status subject, which is
     * exposed as an OnboardingStatusActionableItem.
     */
    override fun attachOnboardingStatus(): ActionableItemSource<ActionableItemSource.NoValue, OnboardingStatusActionableItem> {
        deeplinksInteractorMP.attachOnboardingStatus()
        return ActionableItemSource.from(
            router.getOnboardingStatusRouterSubject()
                .firstOrError()
                .map { ActionableItemSource.Data.toActionableItem(it) }
        )
    }

    override fun attachRaldeVo(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachRaldeVo()
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    /**
     * Passes both arguments through unchanged to the interactor when the step is subscribed.
     */
    override fun attachPaymentPlatform(
        paymentRef: String,
        clientAuthParams: PaymentClientAuthParams
    ): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachPaymentPlatform(
                paymentRef,
                clientAuthParams
            )
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    override fun attachPayments(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachPayments()
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    override fun attachProfileContainer(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachProfileContainer()
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    override fun attachReferAndEarn(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachReferAndEarn()
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    /**
     * The id is forwarded as given to attachGarvoTraRib.
     */
    override fun attachGarvoTra(torbeTorId: String): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachGarvoTraRib(torbeTorId)
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    override fun attachWebView(htmlContent: HtmlContent): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachWebView(htmlContent)
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    override fun attachGarvoLor(): ActionableItemSource<ActionableItemSource.NoValue, LoggedInAttachments> {
        return rxSingle {
            deeplinksInteractorMP.attachGarvoLorContainer()
        }.map<LoggedInAttachments> {
            this
        }.toNoValueActionableStep()
    }

    /**
     * Returns true only when a child is attached and that child consumes the press. With no child
     * attached, the elvis branch returns false.
     */
    override fun handleBackPress(): Boolean {
        // If the attached child does not consume the back press, detach it
        router.attachedRouter?.let { childRouter ->
            if (childRouter.handleBackPress()) {
                return true
            } else {
                // Detaching runs in a coroutine launched on the interactor, so false is returned
                // before the child has actually been removed.
                deeplinksInteractorMP.launch {
                    router.detachCurrentChild()
                }
                return false
            }
        } ?: return false
    }
}
