/*
 * Supplies the RalveRex component with its multiplatform interactor and its router. The interactor
 * comes from LanguageCardInteractorFactory, which gets the shared and platform dependencies, the
 * presenter, and services taken from the parent component. The router gets the screen view group
 * as the place to attach language selection. It also gets a LordaLiaBuilder made from this same
 * component.
 */
package ralveRex

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor
import lordalia.LordaLiaBuilder
import ralveRex.RalveRexBuilder.RalveRexComponent
import ralveRex.RalveRexBuilder.RalveRexParentComponent
import quaritra.RalveRexView2 as RalveRexViewMP
import training.language.LanguageCardInteractorFactory
import training.language.LanguagePlatformDependency
import training.language.RalveRexDependency

@Module
internal abstract class RalveRexModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideRalveRexInteractorMP(
            parentComponent: RalveRexParentComponent,
            presenter: RalveRexViewMP,
            dependency: RalveRexDependency,
            platformDependency: LanguagePlatformDependency
        ): RalveRexInteractor {
            // A new factory is created on each call. The locale stream comes from the parent's app
            // language repository, while platformDependency carries the training-language read and
            // update.
            return LanguageCardInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                platformDependency = platformDependency,
                countryRepo = parentComponent.countryRepo(),
                uiUtility = parentComponent.uiUtility(),
                analytics = parentComponent.analytics(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        /**
         * screenView is the ViewGroup bound through screenView() on the component builder.
         * Language selection is attached there, not inside the card view.
         */
        @Provides
        @JvmStatic
        fun router(
            screenView: ViewGroup,
            component: RalveRexComponent,
            view: RalveRexView,
            interactor: RalveRexRibInteractor
        ): RalveRexRouter {
            // The component can be passed directly because RalveRexComponent extends
            // LordaLiaBuilder.Dependencies.
            val lordaLiaBuilder = LordaLiaBuilder(component)
            return RalveRexRouter(
                parentViewGroup = screenView,
                view = view,
                interactor = interactor,
                component = component,
                lordaLiaBuilder = lordaLiaBuilder
            )
        }
    }
}
