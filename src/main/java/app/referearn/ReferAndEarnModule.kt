/*
 * Supplies the static factory functions that wire the refer-and-earn screen together: a web view
 * listener, the router and the shared interactor. The router takes child builders for contact
 * selection and the web view, and both use the root component as their parent. The interactor is
 * built by ReferAndEarnFactory from values pulled off the parent component, plus the presenter,
 * dependency and repositories passed in here.
 */
package app.referearn

import analytics3.AppConfigStore
import analytics14.AnalyticsTracker
import app.contactselection.ContactSelectionBuilder
import app.localization2.LocalizationRepository
import app.referandearn.ReferAndEarnDependency
import app.referandearn.ReferAndEarnFactory
import app.referandearn.ReferAndEarnPresenter
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor

abstract class ReferAndEarnModule {
    companion object {
        @JvmStatic
        fun provideWebViewListener(interactorMP: ReferAndEarnInteractor): WebViewListener {
            // WebViewListenerImpl is an inner class of the interactor, so the listener is bound to
            // this interactor instance.
            return interactorMP.WebViewListenerImpl()
        }

        @JvmStatic
        fun router(
            component: ReferAndEarnViewBuilder.ReferAndEarnRootComponent,
            view: ReferAndEarnView,
            interactor: ReferAndEarnRouterBuilder
        ): ReferAndEarnRouter {

            return ReferAndEarnRouter(
                interactor, component, view,
                ContactSelectionBuilder(component), WebViewBuilder(component)
            )
        }

        @JvmStatic
        fun interactorMP(
            parentComponent: ReferAndEarnViewBuilder.ReferAndEarnParentComponent,
            dependency: ReferAndEarnDependency,
            presenter: ReferAndEarnPresenter,
            appConfigRepo: AppConfigStore,
            featureEncounterManager: EncounterTracker,
            analytics: AnalyticsTracker,
            stringsRepo: LocalizationRepository
        ): ReferAndEarnInteractor {
            // build takes positional arguments, so they must stay in this order. The exception
            // handler, locale stream, HTTP client and UI utility all come from the parent
            // component.
            return ReferAndEarnFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency,
                appConfigRepo, parentComponent.omsHttpClient(), featureEncounterManager, analytics,
                parentComponent.uiUtility(), stringsRepo
            )

        }


    }


}
