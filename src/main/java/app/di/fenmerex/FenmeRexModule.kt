/*
 * Supplies the two bindings that FenmeRexComponent cannot take from bound instances. The router is
 * built from the component itself, the view and the wrapper interactor. The shared
 * FenmeRexInteractor is built by an outside factory from parent services, the presenter and the
 * shared dependency.
 */
package app.di.fenmerex

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor
import vehicle.bodytype.model.FenmeRexView2
import fenmerex.FenmeRexDependency
import fenmerex.FenmeRexBuilder as FenmeRexInteractorFactory

@Module
abstract class FenmeRexModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun router(
            component: FenmeRexBuilder.FenmeRexComponent,
            view: FenmeRexView,
            interactor: FenmeRexInteractor2
        ): FenmeRexRouter {
            // The component argument is the FenmeRexComponent being built, which Dagger supplies
            // for itself.
            return FenmeRexRouter(view, interactor, component)
        }

        @JvmStatic
        @Provides
        fun provideFenmeRexInteractorMP(
            parentComponent: FenmeRexBuilder.FenmeRexParentComponent,
            presenter: FenmeRexView2,
            dependency: FenmeRexDependency
        ): FenmeRexInteractor {
            // A new factory is made for each provision. The presenter goes in as the presenter,
            // and locales, strings and the exception handler come from the parent.
            return FenmeRexInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo()
            )
        }
    }
}
