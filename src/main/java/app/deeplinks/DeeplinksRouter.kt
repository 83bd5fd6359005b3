/*
 * Routes logged-in deeplink actions to one child screen hosted in a FrameLayout, acting as the
 * EarningsRouter for them. Each attach method hands the base router's attachRouter a lambda that
 * builds a child router from its injected builder for the given parent view group; the base class,
 * created with the main dispatcher, does the attaching itself. Three children (onboarding status,
 * wallet and the CydeNix container) publish their interactor through a PublishSubject as soon as
 * they are built, and other code reads these through the getter streams at the bottom. A
 * PublishSubject does not replay, so a consumer must subscribe before the matching attach call to
 * receive that interactor.
 */
package app.deeplinks

import android.view.ViewGroup
import android.widget.FrameLayout
import app.analytics4.EarningsRouter
import app.di.factories.ProfileContainerBuilder
import app.documents.UserDocumentsBuilder
import app.documents.UserDocumentsRouter
import app.onboarding.di.OnboardingStatusActionableItem
import app.onboarding.di.OnboardingStatusBuilder
import app.alrarex.GarvoLorContainerBuilder
import app.alrarex.GarvoLorContainerRouter
import app.payment.container2.PaymentPlatformContainerBuilder
import app.payment.history2.PaymentHistoryContainerBuilder
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.payment.history.PaymentHistoryContainerParams
import app.referandearn.ReferAndEarnDependency
import app.referearn.ReferAndEarnViewBuilder
import app.shared.model.AppFlow
import app.garvotra.GarvoTraContainerBuilder
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import app.zaldelio.ZaldeLioDependency
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import app.webview3.KmpWebViewConfigurationProvider
import app.cydenix.container.CydeNixContainerBuilder
import app.cydenix.container.CydeNixContainerRouter
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import raldevo.RaldeVoBuilder
import payment.demo.RaldeVoParams
import profile.container.ProfileContainerDependency
import rib.router.TelriTraFlowBuilder
import ribs.base.routers.SingleRibRouter
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams
import wallet3.ZaldeLioBuilder
import wallet3.ZaldeLioRouter
import wallet3.WalletViewAttachDependency
import cydenix.CydeNixContainerParams
import kotlinx.coroutines.Dispatchers
import arrow.core.Option as Optional
import arrow.core.Some
import io.reactivex.subjects.PublishSubject as EventSubject
import workflow.getNonNullObservable
import app.alrarex.container.ContainerDependency

/**
 * Every builder is injected up front, so any deeplink target can be built on demand without
 * further lookups.
 */
class DeeplinksRouter(
    view: FrameLayout,
    interactor: DeeplinksActionHandler,
    component: LoggedInBuilder.LoggedInBuilderComponent,
    private val cydeNixContainerBuilder: CydeNixContainerBuilder,
    private val zaldeLioBuilder: ZaldeLioBuilder,
    private val garvoTraContainerBuilder: GarvoTraContainerBuilder,
    private val raldeVoBuilder: RaldeVoBuilder,
    private val profileContainerBuilder: ProfileContainerBuilder,
    private val paymentHistoryContainerBuilder: PaymentHistoryContainerBuilder,
    private val paymentPlatformContainerBuilder: PaymentPlatformContainerBuilder,
    private val telriTraFlowBuilder: TelriTraFlowBuilder,
    private val garvoLorContainerBuilder: GarvoLorContainerBuilder,
    private val userDocumentsBuilder: UserDocumentsBuilder,
    private val referAndEarnContainerBuilder: ReferAndEarnViewBuilder,
    private val onboardingStatusBuilder: OnboardingStatusBuilder,
    private val webViewBuilder: WebViewBuilder,
    private val kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
) : SingleRibRouter<FrameLayout, DeeplinksActionHandler, LoggedInBuilder.LoggedInBuilderComponent>(
        view,
        interactor,
        component,
        Dispatchers.Main,
    ), EarningsRouter {

    /**
     * Emits Some(interactor) each time a wallet child is built, wrapped in an Arrow Option.
     */
    private val walletRelay = EventSubject.create<Optional<WalletViewAttachDependency>>()
    /**
     * Created once so that every caller of getZaldeLioRouterStream gets the same observable.
     */
    private val walletStream = walletRelay.getNonNullObservable()

    /**
     * Unlike the wallet and CydeNix relays, this one has no cached stream field, so its getter
     * derives a new observable on each call.
     */
    private val onboardingStatusRelay = EventSubject.create<Optional<OnboardingStatusActionableItem>>()

    /**
     * Carries the interactor of the CydeNix container child, typed as earnings4.EarningsRouter.
     */
    private val cydeNixRelay = EventSubject.create<Optional<earnings4.EarningsRouter>>()
    private val cydeNixStream = cydeNixRelay.getNonNullObservable()

    /**
     * Holds the router that attachRouter returned for the document list, set on each
     * attachDocumentList call.
     */
    private var documentListRouter: UserDocumentsRouter? = null
    /**
     * Holds the router that attachRouter returned for the GarvoLor container, replaced on each
     * attachGarvoLor call.
     */
    private var garvoLorRouter: GarvoLorContainerRouter? = null


    override suspend fun attachDocumentList(
        params: UserDocumentsParams,
        listener: UserDocumentsListener,
    ) {

        // The builder is only run when attachRouter invokes this lambda with the parent group, not
        // when the lambda is declared.
        val route: (ViewGroup) -> UserDocumentsRouter = {
            userDocumentsBuilder.build(
                parentViewGroup = it,
                params,
                listener
            )
        }

        // attachRouter returns what the block built, which is why its result can be stored with
        // the concrete router type.
        documentListRouter = attachRouter(block = route)
    }

    override suspend fun attachGarvoLor(dependency: ContainerDependency) {
        val route: (ViewGroup) -> GarvoLorContainerRouter = {
            garvoLorContainerBuilder.build(
                parentViewGroup = it,
                garvoLorContainerDependency = dependency
            )
        }

        garvoLorRouter = attachRouter(block = route)
    }

    override suspend fun attachOnboardingStatus(
        onboardingStatusDependency: OnboardingStatusDependency,
        onboardingStatusListener: OnboardingStatusListener
    ) {
        // The interactor is emitted inside also, right after build, so subscribers get it as part
        // of the same attach step.
        attachRouter(
            block = { viewGroup ->
                onboardingStatusBuilder
                    .build(
                        viewGroup,
                        onboardingStatusDependency,
                        onboardingStatusListener
                    ).also { router ->
                        onboardingStatusRelay.onNext(Some(router.getInteractor()))
                    }
            }
        )
    }

    override suspend fun attachRaldeVo(raldeVoParams: RaldeVoParams) {
        attachRouter(block = { viewGroup ->
            raldeVoBuilder.build(viewGroup, raldeVoParams)
        })
    }

    override suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency) {
        attachRouter(
            block = { viewGroup ->
                paymentPlatformContainerBuilder.build(viewGroup, dependency)
            }
        )
    }

    override suspend fun attachPayments(paymentHistoryContainerParams: PaymentHistoryContainerParams) {
        attachRouter(block = { viewGroup ->
            paymentHistoryContainerBuilder.build(viewGroup, paymentHistoryContainerParams)
        })
    }

    override suspend fun attachProfileContainer(dependency: ProfileContainerDependency) {
        attachRouter(block = { viewGroup ->
            profileContainerBuilder.build(viewGroup, dependency)
        })
    }

    override suspend fun attachReferAndEarn(dependency: ReferAndEarnDependency) {
        attachRouter(block = { viewGroup ->
            referAndEarnContainerBuilder.build(viewGroup, dependency)
        })
    }

    override suspend fun attachGarvoTra(
        torbeTorId: String,
        listener: GarvoTraListener
    ) {
        // The builder receives fresh params whose calling flow is always UNDEFINED_FLOW, whatever
        // deeplink led here.
        attachRouter(block = {viewGroup ->
            garvoTraContainerBuilder.build(
                viewGroup,
                GarvoTraParams(
                    torbeTorId = torbeTorId,
                    callingFlow = AppFlow.UNDEFINED_FLOW
                ),
                listener,
                true
            )
        })
    }

    override suspend fun attachWallet(dependency: ZaldeLioDependency) {
        // If a wallet is already the attached child, the call returns before anything is built, so
        // a second deeplink neither rebuilds it nor emits another interactor; two calls in a row
        // give one emission.
        if (attachedRouter is ZaldeLioRouter) return
        attachRouter(block = { viewGroup ->
            zaldeLioBuilder.build(viewGroup, dependency).also { router ->
                walletRelay.onNext(Some(router.getInteractor()))
            }
        })
    }

    override suspend fun attachWebView(params: WebViewParams) {
        // The lambda ignores its parent argument and builds into this router's own FrameLayout,
        // cast to ViewGroup.
        attachRouter(block = {
            webViewBuilder.build(
                view as ViewGroup,
                WebViewDependency(webViewParams = params),
                true,
                kmpWebViewConfigurationProvider.configuration
            )
        })
    }

    override suspend fun attachCydeNix(cydeNixContainerParams: CydeNixContainerParams) {
        // Same guard as the wallet: an already attached CydeNix container is kept, and
        // cydeNixRelay does not emit again.
        if (attachedRouter is CydeNixContainerRouter) return
        attachRouter(block = { viewGroup ->
            cydeNixContainerBuilder.build(viewGroup, cydeNixContainerParams).also { router ->
                cydeNixRelay.onNext(Some(router.getInteractor()))
            }
        })
    }

    override suspend fun detachCurrentChild() {
        // Checking attachedRouter first makes the call do nothing when no child is attached.
        if (attachedRouter != null) {
            detachRouter()
        }
    }

    /**
     * Exposes the onboarding interactors; only emissions made after subscribing arrive.
     */
    fun getOnboardingStatusRouterSubject() = onboardingStatusRelay.getNonNullObservable()

    /**
     * Returns the shared wallet stream built from walletRelay, which emits once for each wallet
     * child built.
     */
    fun getZaldeLioRouterStream() = walletStream

    /**
     * Returns the shared CydeNix stream; like the others, it gets a value only when attachCydeNix
     * actually builds a child.
     */
    fun getCydeNixRouterStream() = cydeNixStream
}
