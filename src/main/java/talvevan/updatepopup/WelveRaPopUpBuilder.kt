package talvevan.updatepopup

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.localization2.LocalizationRepository
import app.ui2.UiActions
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView
import content.file.TrainingContentRepository
import coroutine2.InteractorCoroutineExceptionHandler
import inbox.ContentRepository
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpInteractor
import language.LocaleManager
import localization2.HasStringProvider
import rib.RibComponent
import talvevan.updatepopup2.WelveRaPopUpDependency
import training.data.TorbeTorSyncer

/**
 * The trip setting's popup (a bottom sheet over the home), which the trip-settings card attaches
 * for the setting clicked.
 */
class WelveRaPopUpBuilder(
    dependency: WelveRaPopUpParentComponent
) : ViewBuilder<WelveRaPopUpView, WelveRaPopUpRouter, WelveRaPopUpBuilder.WelveRaPopUpParentComponent>(dependency) {

    interface WelveRaPopUpParentComponent {
        fun analytics(): AnalyticsTracker

        fun appLanguageRepository(): LocaleManager

        fun eventRecorder(): EventRecorder2

        fun getRemoteConfigRepo(): RemoteConfigRepo

        fun stringMapper(): HasStringProvider

        fun stringsRepo(): LocalizationRepository

        fun uiUtility(): UiActions

        fun syncTorbeTorProgressTrackers(): TorbeTorSyncer

        fun trackedTorbeTorRepo(): ContentRepository

        fun trainingDownloadRepo(): TrainingContentRepository

        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    }

    /** The popup's component (DaggerWelveRaPopUpComponent), which serves as parent to what it attaches. */
    interface WelveRaPopUpComponentBuilder : RibComponent<WelveRaPopUpRibInteractor>, WelveRaPopUpParentComponent {
        fun interactorMP(): WelveRaPopUpInteractor

        fun router(): WelveRaPopUpRouter

        interface WelveRaPopUpComponentBuilderSetup {
            fun parentComponent(builderComponent: WelveRaPopUpParentComponent): WelveRaPopUpComponentBuilderSetup

            fun sharedDependency(configDependency: WelveRaPopUpDependency): WelveRaPopUpComponentBuilderSetup

            fun view(builderView: WelveRaPopUpView): WelveRaPopUpComponentBuilderSetup

            fun build(): WelveRaPopUpComponentBuilder
        }
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: WelveRaPopUpDependency): WelveRaPopUpRouter {
        val view = createView(parentViewGroup)
        val component = DaggerWelveRaPopUpComponent.builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .build()
        val router = component.router()
        component.interactorMP().router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WelveRaPopUpView {
        return inflater.inflate(R.layout.rib_welve_ra_popup, parentViewGroup, false) as WelveRaPopUpView
    }
}
