/*
 * Hosts two child screens inside one FrameLayout, a branding-applicable screen and a training
 * container, and moves the user from training to branding. attachTraining builds a fresh training
 * container on the main thread and tears down any earlier one first; when that training reports
 * completion, it attaches the branding screen with the params it was given and detaches itself.
 * Back presses go to the branding child first and then to training, and a child that does not
 * consume the press is detached. The two nullable router fields are the shared state that every
 * attach, detach and back-press path reads and clears.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting

import android.widget.FrameLayout
import analytics14.AnalyticsTracker
import app.shared.model.AppFlow
import talbera.applicable.BrandingApplicableParams
import app.branding.ui.BrandingApplicableContract as BlacklistingRouter
import app.branding.component.BrandingComponent
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import app.dispatchers.mainDispatcher
import analytics7.EventRecorder2
import coroutine2.InteractorCoroutineExceptionHandler
import app.interactor.getBaseInteractor
import language.LocaleManager
import app.localization2.LocalizationRepository
import analytics3.RemoteConfigRepo
import app.bratevik.BrateVik
import localization2.HasStringProvider
import inbox.ContentRepository
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams
import content.file.TrainingContentRepository
import training.data.TorbeTorSyncer
import app.ui2.UiActions
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import obdatec.runOnMainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView

internal class BrandingBlacklistingRouter(
    private val container: FrameLayout,
    private val view: BrandingBlacklistingViewImpl,
    private val brateVikComponent: BrateVik,
    private val coroutineScope: CoroutineScope,
) : BlacklistingRouter {

    /**
     * Non-null while a branding-applicable view sits in the container; it stops a second attach
     * and is the first target for back presses. detachBrandingApplicable sets it back to null.
     */
    private var brandingRouter: BrandingApplicableRouter? = null
    /**
     * Current training container; replaced on each attachTraining and cleared by detachGarvoTra
     * once its view is removed.
     */
    private var trainingRouter: GarvoTraContainerRouter? = null

    /**
     * Hops to the main thread because it adds a view; a call while a branding screen is already
     * attached changes nothing.
     */
    override fun attachBrandingApplicable(params: BrandingApplicableParams) {
        runOnMainThread {
            attachBrandingApplicableView(params)
        }
    }

    /**
     * The params are not used now; they are captured so the branding screen can be built when
     * training completes.
     */
    override fun attachTraining(torbeTorId: String, buildBrandingApplicableParams: BrandingApplicableParams) {
        startTrainingOnMainThread(torbeTorId, buildBrandingApplicableParams)
    }

    private fun attachBrandingApplicableView(params: BrandingApplicableParams) {
        // Checked before anything is built, so repeated calls never stack a second branding view
        // in the container.
        if (brandingRouter == null) {
            val (brandingApplicableView, brandingApplicableRouter) = createBrandingApplicableRouter(params)
            this.brandingRouter = brandingApplicableRouter
            container.addView(brandingApplicableView)
        }
    }

    private fun startTrainingOnMainThread(torbeTorId: String, params: BrandingApplicableParams) {
        runOnMainThread { attachTrainingRouter(torbeTorId, params) }
    }

    private fun attachTrainingRouter(torbeTorId: String, params: BrandingApplicableParams) {
        // Resigns the earlier interactor, detaches its children and removes its view before the
        // replacement is built, so two training views never share the container.
        trainingRouter?.let { previous ->
            previous.getBaseInteractor()?.willResignActive()
            previous.detachChild()
            previous.getView()?.let { container.removeView(it) }
        }
        // The parent component delegates RibDependency to brateVikComponent and forwards each
        // listed dependency to the matching brateVikComponent getter.
        trainingRouter = GarvoTraContainerBuilder.builder(
            object :
                GarvoTraContainerBuilder.ParentComponent,
                RibDependency by brateVikComponent {
                override fun analytics(): AnalyticsTracker = brateVikComponent.analytics()
                override fun eventRecorder(): EventRecorder2 = brateVikComponent.eventRecorder()
                override fun uiUtility(): UiActions = brateVikComponent.uiUtility()
                override fun getRemoteConfigRepo(): RemoteConfigRepo = brateVikComponent.getRemoteConfigRepo()
                override fun syncTorbeTorProgressTrackers(): TorbeTorSyncer = brateVikComponent.syncTorbeTorProgressTrackers()
                override fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler = brateVikComponent.interactorCoroutineExceptionHandler()
                override fun trainingDownloadRepo(): TrainingContentRepository = brateVikComponent.trainingDownloadRepo()
                override fun trackedTorbeTorRepo(): ContentRepository = brateVikComponent.trackedTorbeTorRepo()
                override fun stringsRepo(): LocalizationRepository = brateVikComponent.stringsRepo()
                override fun stringMapper(): HasStringProvider = brateVikComponent.stringMapper()
                override fun appLanguageRepository(): LocaleManager = brateVikComponent.appLanguageRepository()
            },
            container,
            GarvoTraParams(torbeTorId, AppFlow.UNDEFINED_FLOW),
            object : GarvoTraListener {

                // Attaches the branding screen with the params captured from attachTraining, then
                // tears the training container down.
                override fun onTorbeTorCompleted() {
                    attachBrandingApplicable(params)
                    detachGarvoTra()
                }

                // Tears the training container down without attaching the branding screen.
                override fun dismiss(resultForParent: ResultForParent?) {
                    // ignore
                    detachGarvoTra()
                }
            },
        )
        // The view is added only after the builder returns, and the interactor is activated last,
        // mirroring teardown, which resigns before removing the view.
        trainingRouter?.getView()?.let {
            container.addView(it)
        }
        trainingRouter?.getBaseInteractor()?.didBecomeActive(null)
    }

    /**
     * Builds the view from the container's context, wraps it in a router and injects both before
     * returning; the caller adds the view to the container.
     */
    private fun createBrandingApplicableRouter(params: BrandingApplicableParams): Pair<BrandingApplicableView, BrandingApplicableRouter> {
        val context = container.context
        val brandingApplicableView = BrandingApplicableView(context)
        val brandingApplicableRouter = BrandingApplicableRouter(brandingApplicableView)
        injectBrandingApplicable(brandingApplicableView, brandingApplicableRouter, params)
        return Pair(brandingApplicableView, brandingApplicableRouter)
    }

    override fun detachChild() {
        detachGarvoTra()
    }

    /**
     * The branding child takes precedence. The result is true whenever either child exists,
     * whether it consumed the press or was detached, and false only when neither exists. Example:
     * a branding screen whose router returns false is detached and the method still returns true.
     */
    override fun handleBackPress(): Boolean {
        return handleBrandingApplicableBackPress() || handleTrainingBackPress()
    }

    /**
     * Built from the blacklisting view's component, so view.component must already be set before
     * any branding screen is created.
     */
    private fun buildBrandingApplicableComponent(
        router: BrandingApplicableRouter,
        params: BrandingApplicableParams,
    ): BrandingComponent = view.component.brandingApplicableComponentBuilder()
        .setRouter(router)
        .setParams(params)
        .build()

    /**
     * Clearing the field last lets the next attachBrandingApplicable build a new screen.
     */
    private fun detachBrandingApplicable(router: BrandingApplicableRouter) {
        router.detachChild()
        container.removeView(router.applicableView)
        brandingRouter = null
    }

    private fun injectBrandingApplicable(
        view: BrandingApplicableView,
        router: BrandingApplicableRouter,
        params: BrandingApplicableParams,
    ) {
        val component = buildBrandingApplicableComponent(router, params)
        // Assigned before inject so the view can reach its component from the moment it is
        // injected.
        view.component = component
        component.inject(view)
    }

    private fun handleBrandingApplicableBackPress(): Boolean {
        val router = brandingRouter ?: return false
        if (!router.handleBackPress()) {
            detachBrandingApplicable(router)
        }
        return true
    }

    private fun handleTrainingBackPress(): Boolean {
        // Same pattern as the branding case: consume, or detach and still report the press as
        // handled.
        val router = trainingRouter ?: return false
        if (!router.handleBackPress()) {
            detachGarvoTra()
        }
        return true
    }

    /**
     * Runs as a coroutine on mainDispatcher, so callers on any thread can use it; teardown follows
     * the same order as in attachTrainingRouter.
     */
    private fun detachGarvoTra() = coroutineScope.launch(mainDispatcher) {
        trainingRouter?.getBaseInteractor()?.willResignActive()
        trainingRouter?.detachChild()
        trainingRouter?.getView()?.let {
            container.removeView(it)
            this@BrandingBlacklistingRouter.trainingRouter = null
        }
    }
}
