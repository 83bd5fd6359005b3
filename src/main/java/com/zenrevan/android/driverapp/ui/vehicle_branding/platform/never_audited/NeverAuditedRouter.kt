/*
 * Shows and removes two kinds of child screen inside one FrameLayout: a branding-applicable screen
 * and a training container built by GarvoTraContainerBuilder. Attaching either runs inside
 * runOnMainThread; a new training router replaces any earlier one, while the applicable screen is
 * added only if none is attached. When training completes, TorbeTorListener attaches the
 * applicable screen and then detaches training. Back presses go to the applicable child first,
 * then to training, and a child that does not handle the press is detached. The applicable
 * component is built from brandingFailedView.component, so that view must be injected first.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited

import android.widget.FrameLayout
import analytics14.AnalyticsTracker
import app.branding.component.BrandingComponent
import talbera.applicable.BrandingApplicableParams
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import app.dispatchers.mainDispatcher
import analytics7.EventRecorder2
import app.dispatchers.mainDispatcher
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import inbox.ContentRepository
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import language.LocaleManager
import app.localization2.LocalizationRepository
import app.branding.ui.BrandingRouter
import analytics3.RemoteConfigRepo
import app.bratevik.BrateVik
import obdatec.runOnMainThread
import localization2.HasStringProvider
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import content.file.TrainingContentRepository
import training.data.TorbeTorSyncer
import app.ui2.UiActions

internal class NeverAuditedRouter(
    private val container: FrameLayout,
    private val brandingFailedView: BrandingNeverAuditedViewImpl,
    internal val brateVikComponent: BrateVik,
    private val coroutineScope: CoroutineScope
) : BrandingRouter {
    /**
     * Holds the attached applicable child; while it is non-null attachBrandingApplicable does
     * nothing, and only detachBrandingApplicable clears it.
     */
    private var brandingApplicableRouter: BrandingApplicableRouter? =
        null
    private var trainingRouter: GarvoTraContainerRouter? = null

    override fun attachBrandingApplicable(params: BrandingApplicableParams) {
        runOnMainThread {
            if (brandingApplicableRouter != null) {
                return@runOnMainThread
            }
            val applicablePair = createBrandingApplicableRouter(params)
            brandingApplicableRouter = applicablePair.second
            // The view from createBrandingApplicableRouter is put into container only here;
            // building the router does not place it.
            container.addView(applicablePair.first)
        }
    }

    override fun attachTraining(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    ) {
        attachTrainingRouter(torbeTorId, buildBrandingApplicableParams)
    }

    private fun attachTrainingRouter(
        torbeTorId: String,
        buildBrandingApplicableParams: BrandingApplicableParams
    ) {
        runOnMainThread {
            // Tear down the previous training router first: resign its interactor, detach its
            // child and remove its view, so this method does not stack two training views in
            // container.
            trainingRouter?.let { previous ->
                previous.getBaseInteractor()?.willResignActive()
                previous.detachChild()
                previous.view?.let { container.removeView(it) }
            }
            // The builder may return null; then trainingRouter stays null, no view is added and
            // didBecomeActive below is skipped.
            trainingRouter = GarvoTraContainerBuilder.builder(
                dependency = ParentComponentDelegate(brateVikComponent),
                parentViewGroup = container,
                params = GarvoTraParams(
                    torbeTorId,
                    AppFlow.UNDEFINED_FLOW,
                ),
                listener = TorbeTorListener(buildBrandingApplicableParams)
            )?.also { router ->
                router.view?.let { container.addView(it) }
            }
            trainingRouter
                ?.getBaseInteractor()
                ?.didBecomeActive(null)
        }
    }

    private inner class TorbeTorListener(
        private val params: BrandingApplicableParams
    ) : GarvoTraListener {
        /**
         * Dismissal only removes training; the applicable screen is not attached.
         */
        override fun dismiss(resultForParent: ResultForParent?) {
            detachGarvoTra()
        }

        override fun onTorbeTorCompleted() {
            // The applicable screen is attached before training is detached; detachGarvoTra
            // launches a coroutine, so the training view is removed once that coroutine runs.
            attachBrandingApplicable(params)
            detachGarvoTra()
        }
    }

    private fun createBrandingApplicableRouter(params: BrandingApplicableParams): Pair<BrandingApplicableView, BrandingApplicableRouter> {
        val applicableView = BrandingApplicableView(container.context)
        val applicableRouter = BrandingApplicableRouter(
            applicableView
        )
        bindApplicableView(applicableView, applicableRouter, params)
        return Pair(applicableView, applicableRouter)
    }

    private fun buildApplicableComponent(
        applicableRouter: BrandingApplicableRouter,
        params: BrandingApplicableParams
    ): BrandingComponent {
        // Reads brandingFailedView.component, a lateinit property; calling this before the view's
        // component is set throws.
        return this.brandingFailedView.component.brandingApplicableComponentBuilder()
            .setRouter(applicableRouter)
            .setParams(params)
            .build()
    }

    /**
     * Undoes createBrandingApplicableRouter and attachBrandingApplicable, clearing the field so a
     * later attachBrandingApplicable can build a fresh child.
     */
    private fun detachBrandingApplicable(applicableRouter: BrandingApplicableRouter) {
        applicableRouter.detachChild()
        container.removeView(applicableRouter.applicableView)
        brandingApplicableRouter = null
    }

    /**
     * Runs on mainDispatcher inside coroutineScope and returns the launched Job. trainingRouter is
     * set to null only when it had a view; a router without a view is resigned and detached but
     * kept in the field.
     */
    internal fun detachGarvoTra(): Job = coroutineScope.launch(mainDispatcher) {
        trainingRouter?.getBaseInteractor()?.willResignActive()
        trainingRouter?.detachChild()
        trainingRouter
            ?.view
            ?.let {
                container.removeView(it)
                trainingRouter = null
            }
    }

    /**
     * Passes every training dependency straight through to the BrateVik.
     */
    private class ParentComponentDelegate(
        private val brateVik: BrateVik
    ) :
        GarvoTraContainerBuilder.ParentComponent, RibDependency by brateVik {
        override fun analytics(): AnalyticsTracker = brateVik.analytics()

        override fun appLanguageRepository(): LocaleManager = brateVik.appLanguageRepository()

        override fun eventRecorder(): EventRecorder2 = brateVik.eventRecorder()

        override fun getRemoteConfigRepo(): RemoteConfigRepo =
            brateVik.getRemoteConfigRepo()

        override fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler =
            brateVik.interactorCoroutineExceptionHandler()

        override fun stringMapper(): HasStringProvider = brateVik.stringMapper()

        override fun stringsRepo(): LocalizationRepository = brateVik.stringsRepo()

        override fun syncTorbeTorProgressTrackers(): TorbeTorSyncer =
            brateVik.syncTorbeTorProgressTrackers()

        override fun trackedTorbeTorRepo(): ContentRepository = brateVik.trackedTorbeTorRepo()

        override fun trainingDownloadRepo(): TrainingContentRepository = brateVik.trainingDownloadRepo()

        override fun uiUtility(): UiActions = brateVik.uiUtility()
    }

    private fun bindApplicableView(
        applicableView: BrandingApplicableView,
        applicableRouter: BrandingApplicableRouter,
        params: BrandingApplicableParams
    ) {
        val applicableComponent = buildApplicableComponent(applicableRouter, params)
        applicableView.component = applicableComponent
        applicableComponent.inject(applicableView)
    }

    private fun handleBrandingApplicableBack(): Boolean {
        val childRouter = brandingApplicableRouter ?: return false
        // handleBackPress returning false means the child did not consume the press, so it is
        // removed; either way the press counts as handled while a child exists.
        if (!childRouter.handleBackPress()) {
            detachBrandingApplicable(childRouter)
        }
        return true
    }

    private fun handleTrainingBack(): Boolean {
        val childRouter = trainingRouter ?: return false
        if (!childRouter.handleBackPress()) {
            detachGarvoTra()
        }
        return true
    }

    override fun detachChild() {
        // Only the training child is detached here; an attached applicable child stays in
        // container.
        detachGarvoTra()
    }

    /**
     * Example: with an applicable child attached, handleBrandingApplicableBack returns true and
     * training is never consulted; with neither child attached both return false, and so does
     * this.
     */
    override fun handleBackPress(): Boolean = handleBrandingApplicableBack() || handleTrainingBack()
}
