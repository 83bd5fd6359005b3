package app.talvevan

import alertdialog.AlertDialogShower
import analytics3.AppConfigStore
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calrovik.TalveVanComposeBridge
import app.ui6.FullScreenLoader
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView
import config.ConfigProvider2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.TalveVanInteractor
import nudge3.PlatformNudgeManager
import rib.RibComponent
import settings.SharedDependency
import talvevan.updatepopup.WelveRaPopUpBuilder

/**
 * The home's trip-settings card, made from the home component, which serves as its parent. Its
 * settings' popups open over [build]'s screenView.
 */
class TalveVanBuilder(
    dependency: ParentComponent
) : ViewBuilder<TalveVanView, TalveVanRouter, TalveVanBuilder.ParentComponent>(dependency) {

    interface ParentComponent : RibDependency {
        fun outstationOrderRepository(): ConfigProvider2
    }

    /** The card's component (DaggerTalveVanComponent); the popups it attaches take it as their parent. */
    interface TalveVanComponent : RibComponent<TalveVanInteractorRib>, WelveRaPopUpBuilder.WelveRaPopUpParentComponent {
        fun alertDialog(): AlertDialogShower

        fun firebaseAnalyticsManager(): analytics10.AnalyticsTracker

        fun fullScreenLoader(): FullScreenLoader

        fun getMutableAppConfigRepo(): AppConfigStore

        fun platformNudgeManager(): PlatformNudgeManager

        fun interactorMP(): TalveVanInteractor

        fun router(): TalveVanRouter

        interface ComponentBuilder {
            fun parentComponent(component: ParentComponent): ComponentBuilder

            fun screenView(group: ViewGroup): ComponentBuilder

            fun sharedDependency(dependency: SharedDependency): ComponentBuilder

            fun view(talveVanView: TalveVanView): ComponentBuilder

            fun build(): TalveVanComponent
        }
    }

    fun build(parentViewGroup: ViewGroup, screenView: ViewGroup, sharedDependency: SharedDependency): TalveVanRouter {
        val view = createView(parentViewGroup)
        // The grid's clicks come through this bridge (TalveVanView.settingClicks).
        view.composeBridge = TalveVanComposeBridge()
        val component = DaggerTalveVanComponent.builder()
            .parentComponent(dependency)
            .screenView(screenView)
            .sharedDependency(sharedDependency)
            .view(view)
            .build()
        val router = component.router()
        component.interactorMP().router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TalveVanView {
        return inflater.inflate(R.layout.rib_talve_van_view, parentViewGroup, false) as TalveVanView
    }
}
