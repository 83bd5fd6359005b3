/*
 * Supplies the Dagger bindings for the LanbeNex component. One is the shared interactor, which
 * LanbeNexFactory builds from the caller's dependency plus services read off the parent component.
 * The other is the router, which joins the view, the Android-side interactor and the component.
 */
package app.lanbenex

import analytics10.AnalyticsTracker
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexInteractor
import language.LocaleManager
import payment.termination.LanbeNexActions
import payment.termination2.LanbeNexDependency
import payment.termination2.LanbeNexFactory

@Module
abstract class LanbeNexModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideInteractorMP(
            parentComponent: LanbeNexBuilder.LanbeNexParentComponent,
            appLanguageSelectionRepositoryMP: LocaleManager,
            presenter: LanbeNexActions,
            dependency: LanbeNexDependency,
            analytics: AnalyticsTracker
        ): LanbeNexInteractor {
            // Apart from presenter, dependency and analytics, every argument here is read off the
            // parent component, including the locale stream.
            return LanbeNexFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                dependency,
                analytics,
                parentComponent.stringsRepo(),
                parentComponent.eventRecorder(),
                parentComponent.rolesRepo(),
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: LanbeNexBuilder.LanbeNexComponent,
            view: LanbeNexView,
            interactor: LanbeNexRibInteractor
        ): LanbeNexRouter {
            // The router receives the very component that provides it.
            return LanbeNexRouter(view, interactor, component)
        }

    }
}
